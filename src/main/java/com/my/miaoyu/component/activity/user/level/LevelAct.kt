/*
 * Shows the user's current grade, the progress toward the next grade and a list of powers. On
 * start it wires the views first: the back button, the grade-introduction web page and a
 * RecyclerView backed by LevelAdapter. It then asks LevelActVM for JWDetails and fills the header,
 * the progress view, the texts and the list from the result. The failure callback is empty here
 * because the view model already shows a toast.
 */
package com.my.miaoyu.component.activity.user.level

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.my.base.util.imageCommon
import com.my.base.util.SettingUtil
import com.my.base.view.BaseActivity
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActLevelBinding

class LevelAct : BaseActivity<ActLevelBinding>() {

    companion object {
        fun entrance(context: Context) = context.startActivity(Intent(context, LevelAct::class.java))
    }

    private val mLevelActVM: LevelActVM by viewModels()

    private val mAdapter: LevelAdapter by lazy { LevelAdapter() }

    override fun layoutId(): Int = R.layout.act_level

    override fun entrance(savedInstanceState: Bundle?) {
        // Views and the adapter are set up before the request starts, so the result callback can
        // fill them directly.
        loadViews()
        loadData()
    }

    private fun loadData() {
        mLevelActVM.getJWDetails({
            // A missing grade or icon yields an empty URL, and the gray placeholder drawable is
            // given for that case.
            mBinding.ivGrade.imageCommon(it.grade?.currentGrade?.icon.orEmpty(), R.drawable.ic_default_rect_gray)

            mBinding.tvName.text = it.grade?.currentGrade?.name ?: "无爵位"
            mBinding.tvNameNext.text = it.grade?.nextGrade?.name.orEmpty()

            val currentScore = it.currentScore
            // With no next grade, nextScore falls back to currentScore, so the remaining gap shown
            // below becomes 0.
            val nextScore = it.grade?.nextGrade?.score ?: it.currentScore
            mBinding.jwLevelView.loadData(currentScore, nextScore)

            // Builds HTML text that highlights the gap. For example, a currentScore of 300 and a
            // nextScore of 500 show a remaining 200 with a total of 500.
            val mszj = "<font color=\"#1B1C1E\">还差</font>" +
                    "<font color=\"#FF3889\">${nextScore - currentScore}</font>" +
                    "<font color=\"#1B1C1E\">(共${nextScore})</font>" +
                    "<font color=\"#1B1C1E\">积分升级，消费1喵币等于1经验值</font>"

            mBinding.tvDetailLevelUp.text = Html.fromHtml(mszj)
            mBinding.tvDetail.text = "达到 (${it.scoreKeep}) 积分可保级成功 (还需${it.scoreKeepNeed}积分完成)\n爵位身份剩余天数:${it.expiredDays}"

            mAdapter.addAll(it.power)
        }, {
        })
    }

    private fun loadViews() {
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.tvGradeIntroduction.setOnClickListener {
            // The URL is read from SettingUtil at each click, not when the activity is created.
            WebViewAct.start(this, SettingUtil.getSetting().webGradePower)
        }

        mBinding.recy.layoutManager = LinearLayoutManager(this)
        mBinding.recy.adapter = mAdapter
    }

    override fun bindViewModel(binding: ActLevelBinding) {

    }
}
