/*
 * Base for one rich-text piece. The piece contributes tag as literal characters, and formatSpaned
 * styles that range from a given start offset. RichTxtView sets host and calls formatSpaned on
 * each piece in order, and LinearGradientStringTag and NetworkImageTag call super first to keep
 * click handling.
 */
package li.yz.simplerichtextviewlib

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 富文本片段：[tag] 是它在文本中占的字符，formatSpaned 给这段字符加上样式
 */
abstract class BaseTag(val tag: String) {
    val tagSize: Int
        get() = tag.length

    /** 点击时交给 [ClickListener] 的附加信息 */
    val extras: MutableMap<String, String> = mutableMapOf()

    private var click: ClickListener? = null

    /** 显示本片段的控件（异步加载的图片靠它刷新） */
    internal var host: RichTxtView? = null

    fun setClick(listener: ClickListener?) {
        this.click = listener
    }

    open fun formatSpaned(spannableString: SpannableString, start: Int) {
        // Without a listener no span is added, so the range is not clickable.
        val listener = click ?: return
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // extras is read at click time, so entries added after formatting are still
                // delivered.
                listener.onClick(widget, extras)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 保持片段自己的颜色，不加下划线
            }
        }, start, start + tagSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
