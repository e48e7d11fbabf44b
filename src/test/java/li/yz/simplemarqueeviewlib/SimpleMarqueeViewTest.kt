/*
 * Builds SimpleMarqueeView from an attribute set written with the app's R attrs and checks that
 * each value is parsed into its property. It then measures and lays the view out at exactly 150 by
 * 40 px and checks that scrolling turns on only when the text is wider than that.
 */
package li.yz.simplemarqueeviewlib

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.my.miaoyu.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleMarqueeViewTest {
    @Test
    fun takesItsAttributesAndScrollsOnlyTextTooWide() {
        // Sizes are given in px so they arrive unscaled whatever the density: 12px becomes 12, 8px
        // becomes 8 and 20px becomes 20f.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(AppR.attr.delay, "500")
            .addAttribute(AppR.attr.gravity, "center_horizontal")
            .addAttribute(AppR.attr.margin_txt, "12px")
            .addAttribute(AppR.attr.shadow_width, "8px")
            .addAttribute(AppR.attr.speed, "2.5")
            .addAttribute(AppR.attr.text, "喵语派对房")
            .addAttribute(AppR.attr.textColor, "#FF3789")
            .addAttribute(AppR.attr.textSize, "20px")
            .addAttribute(AppR.attr.textStyle, "bold")
            .build()
        val v = SimpleMarqueeView(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(500, v.delay)
        assertEquals(SimpleMarqueeView.GRAVITY_CENTER_HORIZONTAL, v.gravity)
        assertEquals(12, v.marginTxt)
        assertEquals(8, v.shadowWidth)
        assertEquals(2.5f, v.speed)
        assertEquals("喵语派对房", v.getText())
        assertEquals(Color.parseColor("#FF3789"), v.textColor)
        assertEquals(20f, v.textSize)
        assertEquals(Typeface.BOLD, v.textStyle)

        val exactly = View.MeasureSpec.EXACTLY
        v.measure(View.MeasureSpec.makeMeasureSpec(150, exactly), View.MeasureSpec.makeMeasureSpec(40, exactly))
        v.layout(0, 0, 150, 40)
        // The short room name fits in 150 px, so the view does not scroll.
        assertFalse(v.isScrollable)
        // The name repeated 40 times is 240 characters, far wider than 150 px at 20 px text.
        // Setting it switches isScrollable without another measure or layout call.
        v.setText("很长的房间名".repeat(40))
        assertTrue(v.isScrollable)
    }
}
