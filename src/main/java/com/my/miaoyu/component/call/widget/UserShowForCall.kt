/*
 * Inflates a layout into this ConstraintLayout and fills it from either of two user models for a
 * voice-call screen. Each loadViews first applies dark or light colours, which also puts a default
 * round placeholder in the avatar. It then hands the user's avatar to imageCircle, picks a
 * background drawable by gender and builds a detail line. For example, gender 1, age 25 and region
 * "X" give "男·25岁·X". A blank region gives "男·25岁".
 */
package com.my.miaoyu.component.call.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.my.base.network.model.UserInfoExt
import com.my.base.network.model.UserInfoForCall
import com.my.base.network.model.isMale
import com.my.base.util.imageCircle
import com.my.miaoyu.R
import com.my.miaoyu.databinding.CustomUserShowForCallBinding

/**
 * 语音呼叫
 */
class UserShowForCall @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become children of this view as soon as it is
     * constructed, and loadViews can run any time after that.
     */
    private val mBinding =
        DataBindingUtil.inflate<CustomUserShowForCallBinding>(
            LayoutInflater.from(context),
            R.layout.custom_user_show_for_call,
            this,
            true
        )

    fun loadViews(user: UserInfoForCall, darkMode: Boolean) {
        // Runs first so the default placeholder is set before imageCircle is given the user's
        // avatar.
        setModelDarkOrLight(darkMode)
        mBinding.ivAvatar.imageCircle(user.avatar)
        // Only gender 1 selects bg_8; any other value, including unknown ones, selects bg_7,
        // matching the "女" text below.
        mBinding.ivAvatarBg.setImageResource(if (user.gender == 1) R.drawable.bg_8 else R.drawable.bg_7)
        mBinding.tvNickname.text = user.nickname
        mBinding.tvDetail.text = StringBuilder().apply {
            append(if (user.gender == 1) "男" else "女")
            append("·${user.age}岁")
            // A blank region skips the trailing "·" segment entirely.
            if (user.region.isNotBlank()) append("·${user.region}")
        }.toString()
    }

    fun loadViews(user: UserInfoExt, darkMode: Boolean) {
        setModelDarkOrLight(darkMode)
        mBinding.ivAvatar.imageCircle(user.avatar)
        mBinding.ivAvatarBg.setImageResource(if (user.isMale()) R.drawable.bg_8 else R.drawable.bg_7)
        mBinding.tvNickname.text = user.nickname
        mBinding.tvDetail.text = StringBuilder().apply {
            append(if (user.gender == 1) "男" else "女")
            append("·${user.age}岁")
            // Here the region is read from the nested detail object rather than from the user
            // itself.
            if (user.detail.region.isNotBlank()) append("·${user.detail.region}")
        }.toString()
    }


    /**
     * 根据亮暗模式设定控件颜色
     * @param changeAvatarRes：是否更改默认头像资源
     */
    private fun setModelDarkOrLight(darkMode: Boolean, changeAvatarRes: Boolean = true) {
        // Dark mode means black text with a gray placeholder; light mode means white text with a
        // white placeholder.
        if (darkMode) {
            // With changeAvatarRes false the current avatar is left untouched; both callers use
            // the default, true.
            if (changeAvatarRes) mBinding.ivAvatar.setImageResource(R.drawable.ic_default_circle_gray)
            mBinding.tvNickname.setTextColor(Color.BLACK)
            mBinding.tvDetail.setTextColor(Color.BLACK)

        } else {
            if (changeAvatarRes) mBinding.ivAvatar.setImageResource(R.drawable.ic_default_circle_white)
            mBinding.tvNickname.setTextColor(Color.WHITE)
            mBinding.tvDetail.setTextColor(Color.WHITE)
        }
    }
}
