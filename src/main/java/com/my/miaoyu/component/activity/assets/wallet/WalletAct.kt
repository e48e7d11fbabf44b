/*
 * Runs the wallet screen: it shows balance and income, lists top-up packages filtered by payment
 * method, and starts payments, withdrawals and exchanges. On entry the full top-up list is loaded
 * once into mTopUpList and paymentMethod is set to 1. The paymentMethod observer then filters that
 * list into the adapter, and the two method buttons re-run the filter by setting 1 or 2. Paying
 * asks WalletActVM for a charge, keeps its order id and hands the charge to Pingpp; the result
 * arrives in onActivityResult, and a success schedules a delayed closure with that order id.
 */
package com.my.miaoyu.component.activity.assets.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.my.base.business.dialog.exchange.ExchangeDF
import com.my.base.business.dialog.paypwd.PayPwdDF
import com.my.base.util.alertDialog
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseActivity
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.assets.support.SupportAct
import com.my.miaoyu.component.activity.user.UserVM
import com.my.miaoyu.component.utils.toTwoDecimals
import com.my.miaoyu.databinding.ActWalletBinding
import com.pingplusplus.android.Pingpp

class WalletAct : BaseActivity<ActWalletBinding>() {

    /**
     * Only one message dialog is kept; buildMsgDialog dismisses the current one before replacing
     * it.
     */
    internal var mDialog: AlertDialog? = null

    /**
     * Order id of the most recent charge. paySuccess does nothing while it is null.
     */
    internal var mLastOrderId: String? = null

    private val mUserVM: UserVM by viewModels()

    internal val mWalletActVM: WalletActVM by viewModels()

    private val mAdapter: TopUpAdapter by lazy { TopUpAdapter() }

    /**
     * Unfiltered packages from getTopUpList; the adapter only ever receives filtered copies of
     * this list.
     */
    private val mTopUpList = mutableListOf<WalletTopUpItem>()

    /**
     * Pending delayed work is cleared in onDestroy, so the pay-success closure cannot run after
     * the activity is destroyed.
     */
    private val mHandler = Handler()

    override fun layoutId() = R.layout.act_wallet

    override fun bindViewModel(binding: ActWalletBinding) {
        binding.walletActVM = mWalletActVM
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the payment or withdraw screens, so
        // balance and income are reloaded each time.
        updateAssets()
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun bindObserver() {
        super.bindObserver()

        mWalletActVM.paymentMethod.observe(this, Observer { method ->
            if (method == null) {
                return@Observer
            }

            // method 1 = Alipay, 2 = WeChat; supportType 3 matches both
            val list = mTopUpList.filter {
                if (method == 1) {
                    it.supportType == 1 || it.supportType == 3
                } else {
                    it.supportType == 2 || it.supportType == 3
                }
            }.toMutableList()

            loggerD("method [$method] => $list")

            mAdapter.addAll(list)
        })
    }

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
        showLoading()
        mWalletActVM.getTopUpList({
            hideLoading()
            // The list is filled only here. Setting the method afterwards fires the observer, so
            // the grid is populated only once data exists.
            mTopUpList += it
            mWalletActVM.paymentMethod.value = 1
        }, {
            hideLoading()
        })
    }

    private fun loadViews() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSupport.setOnClickListener {
            SupportAct.entrance(this)
        }
        mBinding.llayoutZfb.setOnClickListener {
            mWalletActVM.paymentMethod.value = 1
        }
        mBinding.llayoutWx.setOnClickListener {
            mWalletActVM.paymentMethod.value = 2
        }
        mBinding.tvPay.setOnClickListener {
            ePay()
        }
        mBinding.tvWithdraw.setOnClickListener {
            eWithDraw()
        }
        mBinding.tvExchange.setOnClickListener {
            eExchange()
        }
        mBinding.recy.layoutManager = GridLayoutManager(this, 3)
        mBinding.recy.adapter = mAdapter
    }

    private fun eExchange() {
        LoginContext.instance.getUser()?.apply {
            // Without a consume password, only the setup dialog opens; on success the flag is
            // saved, but the exchange dialog needs another tap.
            if (!hasConsumePassword) {
                PayPwdDF.entrance("为保护你账户安全，请设置6位数字密码，在下次兑换喵币时输入你的密码才可兑换～") {
                    hasConsumePassword = true
                    LoginContext.instance.saveUser(this)
                }.show(this@WalletAct)
                return
            }

            // Once the exchange finishes, assets reload with the loading indicator shown.
            ExchangeDF.entrance(1) {
                updateAssets(true)
            }.show(this@WalletAct)
        }
    }

    private fun ePay() {
        // With no package checked, tapping pay does nothing.
        mAdapter.checked?.let {
            val channel = it.channel
            val pid = it.pid

            showLoading()
            mWalletActVM.getPingPPResult(channel, pid, {
                hideLoading()
                // Stored before createPayment so that paySuccess can use it when the result comes
                // back.
                mLastOrderId = it.orderId
                Pingpp.createPayment(this@WalletAct, it.recharge)
            }, { hideLoading() })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or any result code other than RESULT_OK, are ignored.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT
            && resultCode == Activity.RESULT_OK
        ) {
            val result = data?.extras?.getString("pay_result")

            val errorMsg = data?.extras?.getString("error_msg")
            val extraMsg = data?.extras?.getString("extra_msg")

            // A missing or unrecognised pay_result does nothing.
            when (result) {
                "success" -> paySuccess()
                "fail" -> showToast(getString(R.string.wallet_str_failure_to_pay))
                "cancel" -> showToast(getString(R.string.wallet_str_payment_cancellation))
            }
        }
    }

    internal fun paySuccess() {
        mLastOrderId?.let {
            // Runs after 2000 ms with this activity and the remembered order id.
            mHandler.postDelayed(WalletActPaySuccessClosure(this, it), 2000)
        }
    }

    internal fun buildMsgDialog(
        title: String = getString(R.string.wallet_str_prompt),
        submitTxt: String = getString(R.string.wallet_str_confirm),
        cancelTxt: String? = null,
        mes: String,
        submit: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        mDialog?.dismiss()
        mDialog = alertDialog(this, title, mes, cancelTxt, {
            cancel()
        }, submitTxt, {
            submit()
        })
    }

    internal fun updateAssets(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            showLoading()
        }
        // hideLoading runs even if loading was not shown. A null result sets balance and income to
        // null and hadSupport to false.
        mUserVM.updateAssets {
            hideLoading()

            mWalletActVM.tvBalance.value = it?.balance
            mWalletActVM.tvIncome.value = it?.income?.toTwoDecimals()
            mWalletActVM.hadSupport.value = (it?.hasSupport == 1)
        }
    }

    private fun eWithDraw() {
        LoginContext.instance.getUser()?.let {
            // A null webWithdrawUrl returns from eWithDraw without opening the page.
            WebViewAct.start(this, it.webWithdrawUrl ?: return)
        }
    }

    companion object {
        fun entrance(context: Context) {
            val intent = Intent(context, WalletAct::class.java)
            context.startActivity(intent)
        }
    }

}
