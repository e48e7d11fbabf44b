/*
 * Logs a mobile in before each test and opens EditUserInfoAct through its entrance from
 * SmsLogin.act. The test types a nickname and an intro into the included editors and submits. It
 * then reads the values saved under the user's uid in StubServer, and the toast the save shows.
 */
package com.my.miaoyu.component.activity.user.edit

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.databinding.EditUserInfoActBinding
import com.my.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Editing one's own profile: the changed nickname and intro are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditUserInfoActTest {

    /**
     * A getter, so SmsLogin.act is read again on every use instead of being captured once.
     */
    private val act get() = SmsLogin.act

    @Before
    fun logIn() {
        SmsLogin.server()
        SmsLogin.logIn("13800000022")
    }

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    @Test
    fun editedNicknameAndIntroAreSaved() {
        EditUserInfoAct.entrance(this.act)
        // entrance only records an intent on SmsLogin.act; building the activity from that intent
        // is what runs it.
        val act = Robolectric.buildActivity(EditUserInfoAct::class.java, shadowOf(this.act).nextStartedActivity).setup().get()
        // The content view's first child is the root the layout was bound to. findBinding returns
        // null for an unbound view, which the !! would turn into a failure.
        val b = DataBindingUtil.findBinding<EditUserInfoActBinding>(act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // A set gallery adapter is taken as the page having loaded, so the typing below comes
        // after the loaded values are shown.
        idleUntil("loaded") { b.recyGallery.adapter != null }
        b.includeNickname.etContent.setText("喵喵")
        b.includeIntro.etContent.setText("爱唱歌")
        b.tvSubmit.performClick()
        // The activity finishing is the sign that the save was accepted.
        idleUntil("saved") { act.isFinishing }
        // The record is looked up by the logged-in uid, the key under which StubServer stores
        // users.
        val saved = StubServer.data.getAsJsonObject("users").getAsJsonObject(LoginContext.instance.user!!.uid)
        assertEquals("喵喵", saved["nickname"].asString)
        assertEquals("爱唱歌", saved["intro"].asString)
        assertEquals("已修改", ShadowToast.getTextOfLatestToast())
    }
}
