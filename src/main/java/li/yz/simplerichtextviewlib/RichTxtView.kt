package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示一串 [BaseTag] 的 TextView：每个片段成为一段带样式的文字或图片，可点击的片段把点击交给它的 [ClickListener]
 */
class RichTxtView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // LinkMovementMethod sends touches to ClickableSpans, and the transparent highlight hides
        // the press colour.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    fun setText(vararg tags: BaseTag) {
        val spannable = SpannableString(tags.joinToString("") { it.tag })
        // start is the running offset: tags "ab" and "{<netimg>}" format the ranges 0 to 2 and 2
        // to 12.
        var start = 0
        for (tag in tags) {
            // host is set before formatting so that an image tag can find this view when its load
            // finishes.
            tag.host = this
            tag.formatSpaned(spannable, start)
            start += tag.tagSize
        }
        setText(spannable, BufferType.SPANNABLE)
    }
}
