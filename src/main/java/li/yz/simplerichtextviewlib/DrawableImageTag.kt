/*
 * Loads an image from a drawable resource id and scales it through ImageTag. It places the image
 * over the "{<drawableimg>}" tag text only when loading succeeds.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

class DrawableImageTag(context: Context, private val drawableInt: Int) :
    ImageTag(context, "{<drawableimg>}") {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        val end = start + tagSize

        var bitmap = getBitmapFromDrawable(this.drawableInt)
        // A null bitmap, for example from a drawable that isn't a BitmapDrawable, leaves the text
        // without an image span.
        if (bitmap != null) {
            spannableString.setSpan(
                VerCenterImageSpan(this.context, bitmap),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
