package com.my.miaoyu.component.activity.general.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.home.party.PartyFrag
import com.my.miaoyu.component.activity.user.user.frag.UserInfoFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The party tab's search: an empty keyword is refused; a keyword finds a seed room and a seed user, whose rows open the room and the profile. */
@RunWith(RobolectricTestRunner::class)
class SearchActTest {

    /**
     * Ends the session so later tests log in from none.
     */
    @After
    fun logOut() = LoginContext.instance.logout(false)

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun keywordFindsRoomsAndUsers() {
        // Starts the server in the test itself: this class has no @Before.
        SmsLogin.server()
        SmsLogin.logIn("13800000061")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val party = { main.supportFragmentManager.findFragmentByTag(PartyFrag.TAG)?.view }
        SmsLogin.idleUntil("party tab") { party() != null }
        party()!!.findViewById<View>(R.id.iv_search).performClick()
        val act = Robolectric.buildActivity(SearchAct::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // With no keyword the search is refused at once with a toast.
        act.findViewById<View>(R.id.tv_search).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        act.findViewById<EditText>(R.id.et_content).setText("001")
        act.findViewById<View>(R.id.tv_search).performClick()
        val recy = act.findViewById<RecyclerView>(R.id.recy)
        // laid out tall enough for every row: other tests' users may match the keyword too
        val rows = { recy.run { measure(0, 0); layout(0, 0, 1080, 40000); texts(this) } }
        SmsLogin.idleUntil("found") { rows().contains("搜索到房间") }
        // The rows are passed as the message, so a failure shows what was found.
        assertTrue(rows().toString(), rows().containsAll(listOf("搜索到用户", "小鹿", "搜索到房间", "喵语交友厅")))

        // Clicking a row starts the room screen with the room id 1001 in its "roomid" extra.
        recy.children.first { "喵语交友厅" in texts(it) }.performClick()
        assertEquals("1001", shadowOf(act).nextStartedActivity.getStringExtra("roomid"))
        recy.children.first { "小鹿" in texts(it) }.performClick()
        assertEquals("200001", shadowOf(act).nextStartedActivity.getStringExtra(UserInfoFrag.INTENT_UID))
    }
}
