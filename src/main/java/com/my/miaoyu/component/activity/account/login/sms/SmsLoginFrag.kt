/*
 * Runs a two-step SMS login screen: the user enters an 11-character phone number and requests a
 * code, then enters the code, which starts login. The current step lives in SmsLoginFrgVM.step,
 * which is bound to the layout. Sending the code, the countdown and login all go through the
 * activity-scoped LoginActVM. A code request needs the agreement box ticked and an 11-character
 * number, and only the first request moves step from 1 to 2. On login success the result decides
 * between the basic-info page and MainActivity, and the same result is passed to the IM pre-login
 * and to LoginContext.
 */
package com.my.miaoyu.component.activity.account.login.sms

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.my.base.util.SettingUtil
import com.my.base.util.getLoading
import com.my.base.util.login.LoginContext
import com.my.base.util.showToast
import com.my.base.view.BaseFragment
import com.my.base.view.webview.WebViewAct
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginActPageSwitchParams
import com.my.miaoyu.component.activity.account.login.LoginActVM
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.utils.LoginUtil
import com.my.miaoyu.databinding.FragmentSmsLoginBinding

class SmsLoginFrag : BaseFragment<FragmentSmsLoginBinding>() {

    companion object {
        const val TAG = "smsLoginFrag"
    }

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance; the
     * one below is scoped to this fragment alone.
     */
    private val mLoginActVM by activityViewModels<LoginActVM>()
    private val mSmsLoginFrgVM by viewModels<SmsLoginFrgVM>()

    override fun entrance(savedInstanceState: Bundle?) {
        mBinding.tvUserAgreement.setOnClickListener {
            WebViewAct.start(requireContext(), SettingUtil.setting.userAgreementUrl)
        }
        mBinding.tvPrivacyPolicy.setOnClickListener {
            WebViewAct.start(requireContext(), SettingUtil.setting.userPrivacy)
        }

        // Each entrance resets to step 1 (phone entry), even if the view model still holds step 2.
        mSmsLoginFrgVM.step.value = 1

        eventKeyBackListener()
        mBinding.ivBack.setOnClickListener {
            // From step 2, back returns to phone entry; from step 1 or an unset step, it opens the
            // login guide and finishes the activity.
            when (mSmsLoginFrgVM.step.value) {
                2 -> {
                    mSmsLoginFrgVM.step.value = 1
                }

                else -> {
                    LoginGuideActivity.entrance(requireContext())
                    activity?.finish()
                }
            }
        }

        // Only this button moves to step 2; the resend button below sends again without switching.
        mBinding.tvGetSmsCode.setOnClickListener { eventSmsCode(true) }

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, not the digits: 11 characters highlights the button
                // and any other length greys it, but the button stays clickable either way.
                if (s.toString().length == 11) {
                    mBinding.tvGetSmsCode.setBackgroundResource(R.drawable.gradient_hor_ff73ac_to_ffea40_c8dp)
                    mBinding.tvGetSmsCode.setTextColor(Color.BLACK)
                } else {
                    mBinding.tvGetSmsCode.setBackgroundResource(R.drawable.bg_corners_252529_trans10_8dp)
                    mBinding.tvGetSmsCode.setTextColor(Color.parseColor("#ffa9acb0"))
                }
            }
        })
        // The first callback receives a flag, and login fires only when it is true, using the
        // input view's whole content as the code.
        mBinding.rectCornersInputView.setListener({
            if (it) eventLogin(mBinding.rectCornersInputView.content)
        },{

        })

        mBinding.tvResendSms.setOnClickListener {
            eventSmsCode()
        }
    }

    private fun eventLogin(code: String) {
        val phoneNum = mBinding.etNumber.text.toString()
        // The number is read again at login time, so it must still be 11 characters here.
        if (phoneNum.length != 11) {
            showToast("请输入正确的手机号码")
            return
        }

        val dialog = getLoading()
        dialog.show()
        mLoginActVM.loginBySms(phoneNum, code, {
            showToast("登录成功")
            dialog.dismiss()
            // isRegister of 1 switches to the basic-info page inside the login activity; any other
            // value finishes the activity and opens the home screen.
            if (it.isRegister == 1) {
                mLoginActVM.switchPage(LoginActPageSwitchParams("page_basic_info"))
            } else {
                activity?.finish()
                MainActivity.entrance(requireContext())
            }
            // Runs after navigation in both branches, using the imid and token from the same
            // result.
            LoginUtil.preLoginIm(it.imid, it.token)
            LoginContext.instance.login(it)
        }, {
            dialog.dismiss()
            showToast(it.message)
        })
    }

    private fun eventSmsCode(switchPage: Boolean = false) {
        // The agreement checkbox gates every code request, both the first send and each resend.
        if (!mBinding.chooseYes.isChecked) {
            showToast("请勾选是否同意")
            return
        }
        val phoneNum = mBinding.etNumber.text.toString()
        if (phoneNum.length != 11) {
            showToast("请输入正确的手机号码")
            return
        }
        val dialog = getLoading()
        dialog.show()
        mLoginActVM.sendSms(phoneNum, {
            dialog.dismiss()
            // Step and subtitle change only after a successful first request; a resend leaves step
            // 2 as it is.
            if (switchPage) {
                mSmsLoginFrgVM.step.value = 2
                mBinding.tvSubtitle.text = phoneNum
            }
            // Counts down from 60, and each tick writes its value before the fixed suffix, e.g. 42
            // followed by the suffix; the final callback restores the resend label.
            mLoginActVM.countDownStart(
                60, {
                    mBinding.tvResendSms.text =
                        StringBuilder().append(it).append("秒后重新发送").toString()
                },
                {
                    mBinding.tvResendSms.text = "重新发送"
                })
        }, {
            dialog.dismiss()
            showToast(it.message)
        })
    }

    private fun eventKeyBackListener() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_sms_login
    }

    override fun bindViewModel(binding: FragmentSmsLoginBinding) {
        binding.smsLoginVM = mSmsLoginFrgVM
    }

}
