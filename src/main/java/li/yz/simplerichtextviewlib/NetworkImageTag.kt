/*
 * Reserves its tag's range with a transparent bitmap sized like the image plus padding, then loads
 * url as a bitmap with Glide. When the image arrives, the placeholder span in host's text is
 * replaced by one holding the scaled image.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 网络图片片段：先占位（透明，大小同图片），图片加载完后换上
 */
class NetworkImageTag(context: Context, private val url: String?) :
    ImageTag(context, "{<netimg>}") {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start + tagSize
        // Both sides are at least 1 because createBitmap rejects zero sizes, e.g. width 0 with no
        // padding.
        val placeholder = VerCenterImageSpan(
            context,
            Bitmap.createBitmap(
                maxOf(1, width + paddingStart + paddingEnd),
                maxOf(1, height + paddingTop + paddingBottom),
                Bitmap.Config.ARGB_8888
            )
        )
        spannableString.setSpan(placeholder, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With no usable url, the transparent placeholder stays for good.
        if (url.isNullOrBlank()) return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val view = host ?: return
                val text = view.text as? Spannable ?: return
                val s = text.getSpanStart(placeholder)
                // A negative start means the placeholder is no longer in the text, e.g. after
                // setText replaced it, so the late image is dropped.
                if (s < 0) return
                val e = text.getSpanEnd(placeholder)
                text.removeSpan(placeholder)
                text.setSpan(
                    VerCenterImageSpan(context, scaleBitmap(resource)), s, e,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The image may differ in size from the placeholder, so layout runs again.
                view.requestLayout()
                view.invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
