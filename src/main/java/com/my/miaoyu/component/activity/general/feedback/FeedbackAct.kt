/*
 * Screen where the user types feedback and sends it through FeedbackActVM. Back finishes the
 * screen. Submit checks the text, shows loading, and relies on the view model's callbacks to hide
 * loading and then either finish or stay open.
 */
package com.my.miaoyu.component.activity.general.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.databinding.ActivityFeedbackBinding

class FeedbackAct : BaseActivity<ActivityFeedbackBinding>() {
    companion object {
        fun entrance(context: Context) {
            context.startActivity(Intent(context, FeedbackAct::class.java))
        }
    }

    private val mFeedbackActVM: FeedbackActVM by viewModels()

    override fun layoutId(): Int = R.layout.activity_feedback

    override fun entrance(savedInstanceState: Bundle?) {
        // 返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 提交
        mBinding.tvSubmit.setOnClickListener {
            eventSubmit()
        }
    }

    private fun eventSubmit() {
        val content = mBinding.etContent.text.toString()
        // Empty or whitespace-only input is refused here, before any request starts, with a prompt
        // toast.
        if(content.isBlank()) {
            showToast("请输入要反馈的问题")
            return
        }

        showLoading()
        // On failure only loading is hidden: the view model has already toasted the error, and the
        // typed text stays in place so the user can submit again.
        mFeedbackActVM.feedback(
            content,
            success = {
                hideLoading()
                showToast("已反馈")
                finish()
            },
            failed = { hideLoading() }
        )
    }

    override fun bindViewModel(binding: ActivityFeedbackBinding) {

    }
}
