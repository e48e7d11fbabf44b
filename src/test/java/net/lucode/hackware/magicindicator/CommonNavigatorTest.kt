/*
 * Wires a CommonNavigator with three colour-transition titles and a line indicator into a
 * MagicIndicator, binds it to a ViewPager and gives the pager one TextView page per tab. A title
 * click sets the pager's current item, and ViewPagerHelper.bind passes pager changes back to the
 * navigator so the selected title turns black and the others gray. The test checks both
 * directions: clicking title 2 and idling selects page 2, and setting page 1 directly recolours
 * the titles.
 */
package net.lucode.hackware.magicindicator

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Tabs wired as RankListAct and DressAct wire them: a title click sets the page, the titles follow the pager. */
@RunWith(RobolectricTestRunner::class)
class CommonNavigatorTest {
    @Test
    fun tabClickSwitchesThePageAndTitlesFollow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = listOf("日榜", "周榜", "总榜")
        // The pager gets a generated id before it is added to the layout.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        val magic = MagicIndicator(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(magic, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100))
            addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500))
        })
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabs.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.GRAY
                    selectedColor = Color.BLACK
                    text = tabs[index]
                    // A title click only sets the pager's current item; the recolouring comes back
                    // through the binding.
                    setOnClickListener { pager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { mode = LinePagerIndicator.MODE_EXACTLY }
        }
        magic.navigator = navigator
        // Binding connects the pager's page callbacks to the indicator, so the titles follow the
        // pager.
        ViewPagerHelper.bind(magic, pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = tabs.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Each page is a TextView added to the container and returned as its own key, which is
            // what the identity check in isViewFromObject expects.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).also { it.text = tabs[position]; container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }

        // The cast assumes each title view is a TextView, so its current text colour can be read.
        fun title(i: Int) = navigator.getPagerTitleView(i) as TextView
        // Page 0 is selected at the start, so its title is black.
        assertEquals(Color.BLACK, title(0).currentTextColor)
        title(2).performClick()
        // Idling lets the page change started by the click finish and its callbacks run.
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(Color.BLACK, title(2).currentTextColor)
        assertEquals(Color.GRAY, title(0).currentTextColor)
        // Changing pages without smooth scrolling needs no idle before the titles are checked.
        pager.setCurrentItem(1, false)
        assertEquals(Color.BLACK, title(1).currentTextColor)
        assertEquals(Color.GRAY, title(2).currentTextColor)
    }
}
