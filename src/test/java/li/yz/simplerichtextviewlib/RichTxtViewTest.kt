/*
 * Builds a gift line from three tags and checks how RichTxtView turns them into spans. The tags
 * are a clickable gradient nickname, coloured and sized text, and a bitmap. Each tag's span must
 * cover exactly its own characters, and only the nickname may be clickable. A second test draws a
 * gradient nickname configured without stops and passes if laying out and drawing do not throw.
 */
package li.yz.simplerichtextviewlib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A gift line as the chat builds it: nickname (clickable, gradient), plain text, a bitmap. */
@RunWith(RobolectricTestRunner::class)
class RichTxtViewTest {
    @Test
    fun mixedTagsBecomeSpansAndClicksReachTheirTag() {
        val context = RuntimeEnvironment.getApplication()
        val clicked = mutableListOf<String>()
        // The gradient runs from red to blue over stops 0 and 1, and the click listener records
        // "nick".
        val nick = LinearGradientStringTag(
            "喵喵", LinearGradientFontSpan.LinearGradientFontConfig(listOf("#FF0000", "#0000FF"), listOf(0f, 1f))
        ).also {
            it.setClick(object : ClickListener {
                override fun onClick(v: View, extras: Map<String, String>) { clicked.add("nick") }
            })
        }
        val send = StringTag("赠送").also { it.setTextColor(Color.RED); it.setTextSize(30) }
        // The 8 by 8 bitmap is set to 20 by 20 with 4 of start padding.
        val icon = BitmapTag(context, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).also {
            it.width = 20; it.height = 20; it.paddingStart = 4
        }
        val view = RichTxtView(context)
        view.setText(nick, send, icon)

        val text = view.text as Spanned
        // The bitmap tag contributes the placeholder text "{<bitmap>}", so its span runs from
        // index 4 to the end.
        assertEquals("喵喵赠送{<bitmap>}", text.toString())
        // Returns the only span of the given type; single() fails if there are none or several.
        fun <T> one(type: Class<T>): T = text.getSpans(0, text.length, type).single()
        // The nickname covers indices 0 to 2 and the sent text covers 2 to 4.
        assertEquals(0 to 2, one(LinearGradientFontSpan::class.java).let { text.getSpanStart(it) to text.getSpanEnd(it) })
        assertEquals(Color.RED, one(ForegroundColorSpan::class.java).foregroundColor)
        assertEquals(2 to 4, one(AbsoluteSizeSpan::class.java).let { text.getSpanStart(it) to text.getSpanEnd(it) })
        val image = one(VerCenterImageSpan::class.java)
        assertEquals(4 to text.length, text.getSpanStart(image) to text.getSpanEnd(image))
        assertEquals(24, image.drawable.bounds.width()) // scaled to 20 plus 4 of padding

        // The clickable span's onClick is called directly, and it must reach the nickname's
        // listener.
        one(ClickableSpan::class.java).onClick(view)
        assertEquals(listOf("nick"), clicked)
        // Nothing after the nickname is clickable.
        assertTrue(text.getSpans(2, text.length, ClickableSpan::class.java).isEmpty())
    }

    @Test
    fun gradientNicknameWithoutStopsIsDrawn() {
        val view = RichTxtView(RuntimeEnvironment.getApplication())
        view.setText(LinearGradientStringTag("喵喵", LinearGradientFontSpan.LinearGradientFontConfig(listOf("#FF0000", "#0000FF"))))
        // Measuring with unspecified specs gives the natural size. A zero width or height would
        // make createBitmap below throw.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(Canvas(Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)))
    }
}
