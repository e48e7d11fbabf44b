/*
 * Attaches the supplied bitmap, first passed through scaleBitmap, as a VerCenterImageSpan covering
 * tagSize characters from start. This runs after the inherited formatSpaned has run on the
 * "{<bitmap>}" tag.
 */
package li.yz.simplerichtextviewlib

import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString

class BitmapTag(context: Context, private val bitmap: Bitmap) :ImageTag(context,"{<bitmap>}") {

    override fun formatSpaned(spannableString: SpannableString, start: Int) {
        super.formatSpaned(spannableString, start)
        // The end is exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // outside the image span.
        val end = start + tagSize
        spannableString.setSpan(
            VerCenterImageSpan(this.context, scaleBitmap(this.bitmap)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
