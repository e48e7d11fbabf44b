/*
 * Shows a wallet support page. On start, loadData fetches a WalletSupport through SupportActVM,
 * stores it in mWalletSupport and calls loadViews, which builds the page from the weekly lists.
 * Two tab labels switch the rows and totals between list index 1 (current week) and index 0 (last
 * week), and setClickColor recolors the tabs to match. The exchange button runs through
 * setSecondPwd, which checks through InfoVM that a payment password exists before opening the
 * exchange dialog. A finished exchange calls loadData again, which rebuilds the views and
 * registers the listeners again.
 */
package com.my.miaoyu.component.activity.assets.support

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.my.base.business.dialog.exchange.ExchangeDF
import com.my.base.business.dialog.paypwd.PayPwdDF
import com.my.base.network.model.WalletSupport
import com.my.base.network.model.WalletSupportWeek
import com.my.base.network.model.WalletSupportWeekItem
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.widget.LineTextView
import com.my.miaoyu.databinding.ActSupportBinding

/**
 * 支持
 */

class SupportAct : BaseActivity<ActSupportBinding>() {
    private val mInfoVM: InfoVM by viewModels()
    private val mSupportActVM: SupportActVM by viewModels()
    /**
     * Stays null until the first successful load, and loadViews does nothing while it is null.
     * Each later successful load replaces it, and a failed load leaves the old value in place.
     */
    internal var mWalletSupport: WalletSupport? = null

    companion object {
        fun entrance(context: Context) =
            context.startActivity(Intent(context, SupportAct::class.java))
    }


    override fun bindViewModel(binding: ActSupportBinding) {
        binding.supportActVM = mSupportActVM
    }

    override fun layoutId() = R.layout.act_support

    /**
     * The back icon only finishes the activity. Data loading starts as soon as the screen is set
     * up.
     */
    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        loadData()
    }

    private fun loadViews() {
        val database = mWalletSupport
        if (database != null) {
            // The list count decides which headers and tabs are shown. For example, a single week
            // hides the current-week tab, while zero weeks or more than two hide every header and
            // the totals row.
            setVisibility(database.lists.size)
            // Draws the current week first. With only one list, index 1 is not smaller than the
            // size, so the rows are cleared and left empty, and the totals are not filled in.
            setSupportList(database.lists, 1)
            findViewById<TextView>(R.id.tv_cur_week).setOnClickListener {
                setSupportList(database.lists, 1)
                setClickColor(true)
            }

            findViewById<TextView>(R.id.tv_last_week).setOnClickListener {
                setSupportList(database.lists, 0)
                setClickColor(false)
            }
            // Runs the current-week listener at once, so the rows are built again and the tab
            // colors are set to match the selection.
            findViewById<TextView>(R.id.tv_cur_week).performClick()
            // 兑换
            findViewById<TextView>(R.id.tv_exchange).let {
                it.setOnClickListener {
                    // The exchange dialog opens only once a payment password exists. Its callback
                    // reloads the data so the figures on the page update.
                    this.setSecondPwd { ExchangeDF.entrance(2) { loadData() }.show(this@SupportAct) }
                }
            }
            // 提现
            findViewById<TextView>(R.id.tv_withdraw).setOnClickListener(
                SupportActLoadViewsClosure4(this, database)
            )
        }
    }

    /**
     * A loading indicator stays up during the fetch and is hidden on both success and failure. On
     * failure nothing is rebuilt, and the previous data stays on screen.
     */
    internal fun loadData() {
        showLoading()
        mSupportActVM.getSupportData({
            mWalletSupport = it
            hideLoading()
            loadViews()
        }, {
            hideLoading()
        })
    }

    /**
     * isLeft true highlights the current-week tab and dims the last-week tab. The background
     * drawables differ only in which top corner is rounded, left or right.
     */
    private fun setClickColor(isLeft: Boolean) {
        val selectTextColor = Color.parseColor("#252529")
        val unSelectTextColor = Color.parseColor("#A9ACB0")
        if (isLeft) {
            findViewById<TextView>(R.id.tv_cur_week)
                .setBackgroundResource(R.drawable.bg_corners_ffe937_tl10)
            findViewById<TextView>(R.id.tv_cur_week)
                .setTextColor(selectTextColor)
            findViewById<TextView>(R.id.tv_last_week)
                .setBackgroundResource(R.drawable.bg_corners_f6f6f6_tr10)
            findViewById<TextView>(R.id.tv_last_week)
                .setTextColor(unSelectTextColor)

        } else {
            findViewById<TextView>(R.id.tv_cur_week)
                .setBackgroundResource(R.drawable.bg_corners_f6f6f6_tl10)
            findViewById<TextView>(R.id.tv_cur_week)
                .setTextColor(unSelectTextColor)
            findViewById<TextView>(R.id.tv_last_week)
                .setBackgroundResource(R.drawable.bg_corners_ffe937_tr10)
            findViewById<TextView>(R.id.tv_last_week)
                .setTextColor(selectTextColor)
        }
    }

    /**
     * The tab labels are always taken from index 1 (current) and index 0 (last), whatever is
     * selected. getOrNull sets null text when the list is short; for example, a one-element list
     * leaves the current-week title null and gives the last-week tab lists[0].title.
     */
    private fun setSupportList(week: List<WalletSupportWeek>, curSelectedIndex: Int) {
        // 设置按钮内容
        findViewById<TextView>(R.id.tv_cur_week).text = week.getOrNull(1)?.title
        findViewById<TextView>(R.id.tv_last_week).text = week.getOrNull(0)?.title
        // 清空列表
        findViewById<LinearLayout>(R.id.llayout_support_list).removeAllViews()
        findViewById<LinearLayout>(R.id.llayout_support_list).visibility = View.VISIBLE
        // 角标越界， 则退出该方法 （0 = 上一周 1 = 本周）
        if (curSelectedIndex >= week.size) {
            return
        }
        // 角标为2周之内, 可以显示下面的 智购、背包...信息
        if (curSelectedIndex != 0 && curSelectedIndex != 1) {
            return
        }
        // 遍历并生成所有支持item
        week[curSelectedIndex].items.forEach {
            findViewById<LinearLayout>(R.id.llayout_support_list).addView(
                generateSupportListItem(it)
            )
        }
        // 设置最下面那一行 智购... 信息
        findViewById<TextView>(R.id.tv_zhi_gou_total).text = week[curSelectedIndex].totalPurchase
        findViewById<TextView>(R.id.tv_bag_total).text = week[curSelectedIndex].totalBackpack
        findViewById<TextView>(R.id.tv_support_total).text = week[curSelectedIndex].totalSupport
    }

    // 生成支持列表中的一项
    private fun generateSupportListItem(item: WalletSupportWeekItem): View {
        val itemView = View.inflate(this, R.layout.view_item_wallet_support_item, null)
        // 设置日期
        itemView.findViewById<TextView>(R.id.tv_date_1).text = item.date
        // 设置智购数值
        itemView.findViewById<TextView>(R.id.tv_zhi_gou_1).text = item.purchase
        // 设置背包数值
        itemView.findViewById<TextView>(R.id.tv_bag_1).text = item.backpack
        // 支持数值
        itemView.findViewById<TextView>(R.id.tv_support_1).text = item.support
        itemView.findViewById<LineTextView>(R.id.tv_state_1).visibility =
            if (item.status == 3) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<LineTextView>(R.id.tv_state_1).visibility = View.VISIBLE
        // Status 1 and status 2 show a label with a fully transparent line color. Status 3 shows
        // empty text with a gray line. Any other status hides the label but keeps its space,
        // because INVISIBLE is used and not GONE.
        when (item.status) {
            // 正常
            1 -> {
                itemView.findViewById<LineTextView>(R.id.tv_state_1).text = "正常"
                itemView.findViewById<LineTextView>(R.id.tv_state_1).setLineColor("#00000000")
            }
            // 冻结
            2 -> {
                itemView.findViewById<LineTextView>(R.id.tv_state_1).text = "冻结"
                itemView.findViewById<LineTextView>(R.id.tv_state_1).setLineColor("#00000000")
            }
            3 -> {
                itemView.findViewById<LineTextView>(R.id.tv_state_1).text = ""
                itemView.findViewById<LineTextView>(R.id.tv_state_1).setLineColor("#B0B0B0")
            }
            else -> {
                itemView.findViewById<LineTextView>(R.id.tv_state_1).visibility = View.INVISIBLE
            }
        }
        return itemView
    }

    /**
     * Size 1 shows the headers, the last-week tab and the totals, and hides the current-week tab.
     * Size 2 shows everything. Any other size, including zero, removes all of them.
     */
    private fun setVisibility(size: Int) {
        when (size) {
            1 -> {
                findViewById<LinearLayout>(R.id.llayout_header_1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llayout_header_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cur_week).visibility = View.GONE
                findViewById<TextView>(R.id.tv_last_week).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llayout_support_total).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<LinearLayout>(R.id.llayout_header_1).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llayout_header_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_cur_week).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_last_week).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llayout_support_total).visibility = View.VISIBLE
            }
            else -> {
                findViewById<LinearLayout>(R.id.llayout_header_1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llayout_header_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cur_week).visibility = View.GONE
                findViewById<TextView>(R.id.tv_last_week).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llayout_support_total).visibility = View.GONE
            }
        }
    }

    // 需要先设置支付密码
    internal fun setSecondPwd(doSomething: () -> Unit) {
        // The user info is fetched fresh on each call. If there is no consume password, a
        // six-digit password setup dialog opens instead and doSomething is not run. A network
        // failure shows a retry toast.
        showLoading()
        mInfoVM.getUserInfo(
            success = {
                hideLoading()
                if (!it.hasConsumePassword) {
                    PayPwdDF.entrance(
                        "为保护你账户安全，请设置6位数字密码用于在以后兑换时输入",
                        SupportActSetSecondPwdClosure1x1
                    ).show(this@SupportAct)
                } else {
                    doSomething()
                }
            }, failed = {
                hideLoading()
                showToast("网络异常，请重试")
            })
    }
}
