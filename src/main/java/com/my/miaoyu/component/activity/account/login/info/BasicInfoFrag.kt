/*
 * Collects the avatar, nickname, birthday and gender during login onboarding, then uploads the
 * avatar and submits the profile. entrance wires every click. The birthday picker writes into
 * BasicInfoFragVM, and the gender buttons set its gender to 1 or 2. submit checks the inputs in
 * order and calls InfoVM.uploadImage, which must succeed before submitUserInfo runs with the
 * returned URL. The outcome then routes to the labels page through the shared LoginActVM, or to
 * MainActivity.
 */
package com.my.miaoyu.component.activity.account.login.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.my.base.util.CommonUtil
import com.my.base.util.MediaPicker
import com.my.base.util.showToast
import com.my.base.util.UriTool
import com.my.base.util.login.LoginContext
import com.my.base.view.BaseFragment
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.LoginActPageSwitchParams
import com.my.miaoyu.component.activity.account.login.LoginActVM
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.component.utils.LogoutUtil
import com.my.miaoyu.databinding.FragmentBasicInfoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 基础信息
 */
class BasicInfoFrag : BaseFragment<FragmentBasicInfoBinding>() {

    companion object {
        const val TAG = "basicInfoFrag"
    }

    /**
     * Only set when the picker returns a non-null Uri, and submit stops while it is null.
     */
    private var mUriAvatar: Uri? = null
    private val mInfoVM by activityViewModels<InfoVM>()
    private val mLoginActVM by activityViewModels<LoginActVM>()
    private val mBasicInfoFragVM by viewModels<BasicInfoFragVM>()
    /**
     * Last picked date as yyyy-MM-dd, which getSubOfBir splits on "-" to preset the picker.
     */
    private var birthday: String? = null


    override fun bindViewModel(binding: FragmentBasicInfoBinding) {
        binding.basicInfoFragVM = mBasicInfoFragVM
    }


    override fun layoutId() = R.layout.fragment_basic_info

    override fun entrance(savedInstanceState: Bundle?) {
        // Defaults to 1 (the male button), so gender is set before the user taps either option.
        mBasicInfoFragVM.gender.value = 1
        mBinding.ivBack.setOnClickListener {
            // Logging out before returning to the guide screen means a half-finished profile does
            // not leave a session behind.
            LogoutUtil.logout(false)//退出登录
            LoginGuideActivity.entrance(requireContext())
            activity?.finish()
        }
        mBinding.ivAvatar.setOnClickListener { eventSelectImage() }
        mBinding.tvBirthday.setOnClickListener { eventBirthday() }
        mBinding.tvMale.setOnClickListener { mBasicInfoFragVM.gender.value = 1 }
        mBinding.tvFemale.setOnClickListener { mBasicInfoFragVM.gender.value = 2 }
        mBinding.tvSubmit.setOnClickListener { submit() }
    }

    /**
     * 生日选择
     */
    private fun eventBirthday() {
        CommonUtil.hidKeyboard(activity)
        // 时间选择器
        val startCal = Calendar.getInstance()
        // Presets the picker to the last choice or 2000-01-01. The month is reduced by one because
        // Calendar months start at zero, so "1995-07-20" gives year 1995, month index 6, day 20.
        startCal[getSubOfBir(0), getSubOfBir(1) - 1] = getSubOfBir(2)

        val endCal = Calendar.getInstance()
        // Latest selectable date is today minus 18 years, which sets a minimum age.
        endCal[endCal[Calendar.YEAR] - 18, endCal[Calendar.MONTH]] = endCal[Calendar.DAY_OF_MONTH]

        val minCal = Calendar.getInstance()
        // Built from endCal's year, so the earliest date is 118 years before today, not 100.
        minCal[endCal[Calendar.YEAR] - 100, endCal[Calendar.MONTH]] = endCal[Calendar.DAY_OF_MONTH]
        TimePickerBuilder(requireContext(), OnTimeSelectListener { date, v ->
            val formatStr = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
            birthday = formatStr
            // Keeps the fragment field and the view model in step, with the same format that
            // getSubOfBir parses.
            mBasicInfoFragVM.birthday.value = formatStr
        })
            .isCenterLabel(true)
            .setRangDate(minCal, endCal)
            .setDate(startCal)
            .build()
            .show()
    }

    /**
     * 选择图片事件
     */
    private fun eventSelectImage() {
        MediaPicker.pickImage(fragment = this@BasicInfoFrag) { uri ->
            if (uri != null) mUriAvatar = uri
            // Shows a circular preview of the picked image in the avatar view.
            Glide.with(this).load(uri).circleCrop().into(mBinding.ivAvatar)
        }
    }

    /**
     * 提交信息
     */
    private fun submit() {
        if (mUriAvatar == null) {
            showToast("请上传头像")
            return
        }
        if (mBinding.etNickname.text.toString().isEmpty()) {
            showToast("请填写昵称")
            return
        }
        // Checks the text shown in the view, not the birthday field.
        if (mBinding.tvBirthday.text.toString().isEmpty()) {
            showToast("请选择生日")
            return
        }
        // Every path after this point calls hideLoading.
        showLoading()
        //上传图片
        mInfoVM.uploadImage("user_avatar", File(
            UriTool.getFilePathByUri(requireContext(), mUriAvatar)
        ), success = { imageUrl -> //上传图片成功
            mInfoVM.submitUserInfo(imageUrl, mBinding.tvBirthday.text.toString(), mBinding.etNickname.text.toString(), mBasicInfoFragVM.gender.value,
                success = {
                    hideLoading()
                    val isRegister = LoginContext.getInstance().user?.isRegister
                    if (isRegister == 1) {
                        mLoginActVM.switchPage(LoginActPageSwitchParams("page_labes"))
                    } else {
                        activity?.finish()
                        MainActivity.entrance(requireContext())
                    }
                },
                error = {
                    hideLoading()
                })
        }, error = {
            showToast(it)
            hideLoading()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to MediaPicker so the image requested in eventSelectImage can be
        // processed.
        MediaPicker.obtainImageResult(requestCode, resultCode, data)
    }

    /**
     * Indices 0, 1 and 2 give year, month and day; toInt throws if birthday is not three numeric
     * parts.
     */
    private fun getSubOfBir(position: Int) = (birthday ?: "2000-01-01").split("-")[position].toInt()
}
