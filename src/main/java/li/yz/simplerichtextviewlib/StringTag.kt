/*
 * Records an optional text color and a pixel text size. After the base formatting, it spans each
 * one that is set over this tag's range, from start to start + tagSize, of a shared
 * SpannableString.
 */
package li.yz.simplerichtextviewlib

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * 文字片段，可设颜色、字号（px）
 */
class StringTag(text: String) : BaseTag(text) {
    private var textColor: Int? = null
    /**
     * -1 marks that no size was chosen; any value of 0 or less adds no size span.
     */
    private var textSize: Int = -1

    fun setTextColor(@ColorInt color: Int) {
        this.textColor = color
    }

    fun setTextSize(px: Int) {
        this.textSize = px
    }

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start + tagSize
        textColor?.let {
            spannableString.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (textSize > 0) {
            spannableString.setSpan(AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
