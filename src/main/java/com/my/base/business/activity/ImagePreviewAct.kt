/*
 * Shows one image full-screen. The source is either a URL or path passed in the launch Intent, or
 * an IM message's image attachment. start packs the source and optional size into extras, and
 * loadParams reads them back into fields. entrance relies on those fields: it wires the back and
 * download taps, sets zoom limits from the width, and picks a loader. GIFs go to a separate view
 * through Glide, http sources are downloaded to a file by Glide and handed to the scale view, and
 * any other string is opened as a local URI.
 */
package com.my.base.business.activity

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.my.base.R
import com.my.base.databinding.ActImagePreviewBinding
import com.my.base.util.loggerD
import com.my.base.util.showToast
import com.my.base.view.BaseAct
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.io.File
import java.io.Serializable
import java.util.Locale

class ImagePreviewAct : BaseAct<ActImagePreviewBinding>() {

    companion object {
        private const val K_URL = "url"
        private const val K_WIDTH = "width"
        private const val K_HEIGHT = "height"
        private const val K_MESSAGE = "message"

        /**
         * Width and height default to 0, which later skips all zoom setup. When a message is
         * given, it takes over from url entirely in loadParams.
         */
        fun start(
            context: Context,
            url: String,
            width: Int = 0,
            height: Int = 0,
            message: IMMessage? = null,
        ) {
            val intent = Intent(context, ImagePreviewAct::class.java).apply {
                putExtra(K_URL, url)
                putExtra(K_WIDTH, width)
                putExtra(K_HEIGHT, height)
                message?.let {
                    putExtra(K_MESSAGE, it as Serializable)
                }
            }
            context.startActivity(intent)
        }
    }

    private var message: IMMessage? = null

    private var url: String = ""

    /**
     * A value of 0 means the size is unknown, and it turns off both the zoom limits and the
     * initial scale after download.
     */
    private var width = 0

    private var height = 0

    override fun layoutId() = R.layout.act_image_preview

    override fun loadParams() {
        super.loadParams()
        intent.apply {
            width = getIntExtra(K_WIDTH, 0)
            height = getIntExtra(K_HEIGHT, 0)
            // With a message present, the url extra is never read, and the source comes only from
            // the attachment.
            if (hasExtra(K_MESSAGE)) {
                message = getSerializableExtra(K_MESSAGE) as IMMessage
                // A null or non-image attachment matches no branch, so url stays empty and
                // onLoadImg returns without loading anything.
                message?.attachment.let { attachment ->
                    when (attachment) {
                        is ImageAttachment -> {
                            // A local path brings the attachment's own dimensions. Without one,
                            // only the thumbnail URL is used, and the width and height from the
                            // extras are kept.
                            if (!attachment.path.isNullOrEmpty()) {
                                width = attachment.width
                                height = attachment.height
                                url = attachment.path
                            } else {
                                url = attachment.thumbUrl
                            }
                        }
                    }
                }
            } else {
                url = getStringExtra(K_URL) ?: ""
            }
        }
    }

    /**
     * If mBinding is null, every step is skipped and nothing is shown.
     */
    override fun entrance(savedInstanceState: Bundle?) {
        mBinding?.setupBack()
        mBinding?.setupDownLoad()
        mBinding?.initSubScaleView()
        mBinding?.onLoadImg()
    }

    /**
     * Tapping the back icon or either image view closes the screen, running any shared-element
     * return transition.
     */
    private fun ActImagePreviewBinding.setupBack() {
        ivBack.setOnClickListener {
            supportFinishAfterTransition()
        }
        ivPhoto.setOnClickListener {
            supportFinishAfterTransition()
        }
        ivPhotoGif.setOnClickListener {
            supportFinishAfterTransition()
        }
    }

    private fun ActImagePreviewBinding.setupDownLoad() {
        ivDownload.setOnClickListener {
            savePicture()
        }
    }

    private fun ActImagePreviewBinding.initSubScaleView() {
        // The guard also avoids integer division by zero in height / width. Example: with a 1080
        // px screen and width 540, scale is 2.0. Because height / width is integer division,
        // height 800 gives 1 (> 0.5) and maxScale 2.5, while height 400 gives 0 and maxScale 3.0.
        if (width != 0) {
            // 初始缩放等级
            val scale = QMUIDisplayHelper.getScreenWidth(this@ImagePreviewAct).toFloat() / width

            // 设置最小缩放类型（3：使用下面设置的最小缩放等级）
            ivPhoto.setMinimumScaleType(3)
            // 设置最小缩放等级
            ivPhoto.minScale = scale
            // 设置最大缩放等级
            ivPhoto.maxScale = scale + if ((height / width) > 0.5) 0.5f else 1f
        }
    }

    /**
     * 加载图片
     */
    private fun ActImagePreviewBinding.onLoadImg() {
        // A blank url, such as from a message without an image attachment, leaves both views in
        // their layout state.
        if(url.isBlank()) return
        val loadUrl = url.lowercase(Locale.getDefault())
        when {
            // The GIF check uses the lowercased copy, so ".GIF" also matches. The http check below
            // uses the original string, so it is case-sensitive, and "https" matches through its
            // "http" prefix.
            loadUrl.contains(".gif") -> { // gif 加载
                ivPhotoGif.visibility = View.VISIBLE
                ivPhoto.visibility = View.GONE
                loadGif()
            }

            url.contains("http") -> { // 网络请求
                loadFromUrl()
            }

            else -> { // 本地加载
                // Any other non-blank string is passed to the scale view as a URI unchanged.
                loadFromLocal()
            }
        }
    }

    private fun ActImagePreviewBinding.loadGif() {
        loggerD("LargePicture", "load gif $url")
        Glide.with(ivPhotoGif)
            .load(url)
            .into(ivPhotoGif)
    }

    /**
     * 先下载为文件，再交给大图控件显示
     */
    private fun ActImagePreviewBinding.loadFromUrl() {
        Glide.with(ivPhoto)
            .asFile()
            .load(url)
            .into(object : CustomViewTarget<View, File>(ivPhoto) {
                // No placeholder is set on this target, so clearing needs no action.
                override fun onResourceCleared(placeholder: Drawable?) = Unit

                // Only a toast is shown; the scale view keeps whatever it showed before.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showToast("加载失败~")
                }

                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?,
                ) {
                    ivPhoto.setImage(
                        ImageSource.uri(resource.absolutePath)
                    )
                    // Starts at the fit-to-screen-width scale, anchored at the image's top-left
                    // corner. For example, a 1080 px screen with width 540 gives 2.0. Width comes
                    // from the extras or the attachment, not from the downloaded file.
                    if (width != 0) {
                        // 初始缩放等级
                        val scale =
                            QMUIDisplayHelper.getScreenWidth(this@ImagePreviewAct)
                                .toFloat() / width
                        ivPhoto.setScaleAndCenter(scale, PointF(0f, 0f))
                    }
                }

            })
    }

    private fun ActImagePreviewBinding.loadFromLocal() {
        ivPhoto.setImage(
            ImageSource.uri(url)
        )
    }

    private fun savePicture() {
        showToast("下载高清图片")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scale view's decoded image data once the activity is gone.
        mBinding?.ivPhoto?.recycle()
    }

    override fun bindViewModel(binding: ActImagePreviewBinding) {
    }
}
