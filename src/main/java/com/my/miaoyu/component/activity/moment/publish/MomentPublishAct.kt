/*
 * Screen for publishing a moment made of text plus one picked image. Tapping publish first checks
 * that the text is not blank and an image is chosen. It then uploads the image through InfoVM and
 * passes the returned value to MomentPublishActVM to publish, closing the screen on success. A
 * loading indicator stays up until either step fails or the publish finishes. Image picking goes
 * through MediaPicker, which also receives this activity's results.
 */
package com.my.miaoyu.component.activity.moment.publish

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.my.base.util.MediaPicker
import com.my.base.util.UriTool
import com.my.base.util.imageRound
import com.my.base.util.showToast
import com.my.base.view.BaseActivity
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.user.InfoVM
import com.my.miaoyu.databinding.ActMomentPublishBinding
import java.io.File

class MomentPublishAct : BaseActivity<ActMomentPublishBinding>() {

    companion object {

        fun entrance(context: Context) {
            context.startActivity(Intent(context, MomentPublishAct::class.java))
        }

    }

    private var mUriCover: Uri? = null
    private val mInfoVM: InfoVM by viewModels()
    private val mMomentPublishActVM: MomentPublishActVM by viewModels()

    override fun entrance(savedInstanceState: Bundle?) {
        loadViews()
    }

    private fun loadViews() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivCover.setOnClickListener { eSelectImage() }
        mBinding.tvPublish.setOnClickListener { ePublish() }
    }

    private fun ePublish() {
        // isBlank also rejects text that is only spaces or newlines, so whitespace-only posts stop
        // here with a toast.
        if (mBinding.etContent.text.toString().isBlank()) {
            showToast("请输入动态内容")
            return
        }
        if (mUriCover == null) {
            showToast("请选择一张图片")
            return
        }
        showLoading()
        // The upload's success value becomes the single element of the pictures list, so each
        // publish carries exactly one picture; every failure path only hides the loading
        // indicator.
        mInfoVM.uploadImage("moment", File(UriTool.getFilePathByUri(this, mUriCover)), {
            mMomentPublishActVM.publishActive(mBinding.etContent.text.toString(), mutableListOf(it),{
                hideLoading()
                showToast("发布成功")
                finish()
            },{
                hideLoading()
            })
        }, {
            hideLoading()
        })
    }

    private fun eSelectImage() {
        MediaPicker.pickImage(this) {
            // A null pick leaves any earlier cover URI in place.
            if (it != null) mUriCover = it
            mBinding.ivCover.imageRound(it, 8)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to MediaPicker, so the picker started in eSelectImage
        // gets its result through this call.
        MediaPicker.obtainImageResult(requestCode, resultCode, data)
    }

    override fun layoutId(): Int = R.layout.act_moment_publish

    override fun bindViewModel(binding: ActMomentPublishBinding) {
    }
}
