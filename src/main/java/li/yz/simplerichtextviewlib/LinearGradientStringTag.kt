/*
 * Adds a LinearGradientFontSpan built from config over the tag's characters, after super has added
 * any click span over the same range.
 */
package li.yz.simplerichtextviewlib

import android.text.Spannable
import android.text.SpannableString

/**
 * 渐变色文字片段
 */
class LinearGradientStringTag(
    text: String,
    private val config: LinearGradientFontSpan.LinearGradientFontConfig
) : BaseTag(text) {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        spannableString.setSpan(
            LinearGradientFontSpan(config),
            start,
            start + tagSize,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
