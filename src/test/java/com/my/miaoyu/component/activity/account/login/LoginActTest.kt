/*
 * Robolectric tests of the SMS login flow against StubServer. The flow goes from
 * LoginGuideActivity's enter button to LoginAct, asks for a code, types the code StubServer
 * recorded, then waits on LoginContext. One test walks a new number through basic info and label
 * choice to MainActivity and checks what StubServer saved. One checks that an empty number and a
 * wrong code are refused. One changes the token in StubServer's user record and checks that the
 * next request logs the user out. Each test uses its own mobile number and polls the main looper
 * instead of idling once.
 */
package com.my.miaoyu.component.activity.account.login

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonObject
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.info.BasicInfoFrag
import com.my.miaoyu.component.activity.account.login.label.LabelFrag
import com.my.miaoyu.databinding.FragmentBasicInfoBinding
import androidx.databinding.DataBindingUtil
import com.my.miaoyu.component.activity.account.loginguide.LoginGuideActivity
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.user.label.LabelAct
import com.my.server.StubServer
import com.netease.nimlib.cloud.NimCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The login guide hands on to LoginAct; SMS login against the backend stand-in, onboarding, refusals, token error. */
@RunWith(RobolectricTestRunner::class)
class LoginActTest {

    @Before
    fun server() {
        // Runs before each test so every test talks to StubServer; trimEnd drops a trailing slash
        // from the address that StubServer.start returns.
        RetrofitBuilder.newInstance(StubServer.start().trimEnd('/')) // a domain as the interceptor joins it: "<domain>/query"
    }

    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    /**
     * Returns the record StubServer keeps of the code sent to mobile, under data.sms.<mobile>. It
     * is null until a code has been sent, which openAndAskCode polls for.
     */
    private fun sms(mobile: String): JsonObject? = StubServer.data.getAsJsonObject("sms")?.getAsJsonObject(mobile)

    /** From the guide's button to LoginAct, asking a code for [mobile]. */
    private fun openAndAskCode(mobile: String): Activity {
        val guide = Robolectric.buildActivity(LoginGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tv_enter).performClick()
        val intent = shadowOf(guide).nextStartedActivity
        assertEquals(LoginAct::class.java.name, intent.component!!.className)
        val act = Robolectric.buildActivity(LoginAct::class.java, intent).setup().get()
        act.findViewById<EditText>(R.id.et_number).setText(mobile)
        act.findViewById<CheckBox>(R.id.choose_yes).isChecked = true
        act.findViewById<View>(R.id.tv_get_sms_code).performClick()
        // An empty number gets no record, so waiting for one would time out; the empty-number test
        // reads the toast instead.
        if (mobile.isNotEmpty()) idleUntil("code sent") { sms(mobile) != null }
        return act
    }

    private fun typeCode(act: Activity, code: String) {
        // The code box is the EditText with id et inside rect_corners_input_view. The tests press
        // no submit button after typing, so entering the full code is what they rely on to start
        // the login.
        act.findViewById<View>(R.id.rect_corners_input_view).findViewById<EditText>(R.id.et).setText(code)
    }

    /** A new number through the code it was sent: logged in to the app and the IM, on to basic info. */
    private fun logIn(mobile: String): Activity {
        val act = openAndAskCode(mobile)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.tv_resend_sms).visibility)
        typeCode(act, sms(mobile)!!["code"].asString)
        idleUntil("logged in") { LoginContext.instance.isLogin() }
        assertEquals(mobile, LoginContext.instance.user!!.mobile)
        return act
    }

    @Test
    fun newNumberLogsInAndWalksBasicInfoAndLabelsToHome() {
        val act = logIn("13800000001")
        val user = LoginContext.instance.user!!
        // isRegister is 1 for this fresh number. The user's imid matching NimCloud.device.account
        // ties the app login to the IM login.
        assertEquals(1, user.isRegister)
        assertEquals(user.imid, NimCloud.device.account)
        idleUntil("basic info") { act.findViewById<View>(R.id.iv_avatar)?.isShown == true }

        // basic info: an avatar from the picker, a nickname, a birthday from the date picker
        val info = (act as LoginAct).supportFragmentManager.findFragmentByTag(BasicInfoFrag.TAG)!!
        // findBinding returns the binding the fragment inflated, taken from its root view, giving
        // typed access to its views.
        val b = DataBindingUtil.findBinding<FragmentBasicInfoBinding>(info.requireView())!!
        b.ivAvatar.performClick()
        // Writes an 8x8 PNG to the cache dir, so the avatar step is handed a real file through the
        // result URI.
        val png = File(act.cacheDir, "avatar.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the activity-for-result that the avatar click started, with RESULT_OK and the
        // file URI.
        shadowOf(act).receiveResult(shadowOf(act).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        b.etNickname.setText("喵语")
        b.tvBirthday.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("birthday") { b.tvBirthday.text.isNotEmpty() }
        b.tvSubmit.performClick()

        // labels: one chosen, then the hand-off to the home screen
        idleUntil("labels") { (act.findViewById<FlexboxLayout>(R.id.flex_box_layout)?.childCount ?: 0) > 0 }
        val flex = act.findViewById<FlexboxLayout>(R.id.flex_box_layout)
        val label = flex.getChildAt(0).findViewById<TextView>(R.id.tv_label)
        label.performClick()
        // Looks up tv_submit under LabelFrag's view, so the id resolves within that fragment.
        act.supportFragmentManager.findFragmentByTag(LabelFrag.TAG)!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        // peekNextStartedActivity leaves the intent queued while the loop polls.
        idleUntil("home") { shadowOf(act).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // StubServer's users map is keyed by uid. The saved nickname and the user's tag list
        // holding exactly one label (single() throws otherwise) show that both submits reached the
        // server.
        val saved = StubServer.data.getAsJsonObject("users").getAsJsonObject(user.uid)
        assertEquals("喵语", saved["nickname"].asString)
        assertEquals(label.text.toString(), LoginContext.instance.user!!.tag.single().name)
    }

    @Test
    fun emptyNumberAndWrongCodeAreRefused() {
        openAndAskCode("")
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        val act = openAndAskCode("13800000002")
        // Builds a code that always differs from the one sent: add 1, wrap at 10000, then pad to
        // four digits. For example, 9999 becomes 0000 and 0042 becomes 0043.
        val wrong = ((sms("13800000002")!!["code"].asString.toInt() + 1) % 10_000).toString().padStart(4, '0')
        typeCode(act, wrong)
        // Waits for the exact refusal toast rather than a fixed delay.
        idleUntil("refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(LoginContext.instance.isLogin())
    }

    @Test
    fun tokenErrorLogsOut() {
        logIn("13800000003")
        val uid = LoginContext.instance.user!!.uid
        // the account signed in elsewhere: this device's token no longer holds
        StubServer.data.getAsJsonObject("users").getAsJsonObject(uid).addProperty("token", "elsewhere")
        // LabelAct opens directly because the login state carries over. Its submit becomes the
        // next request, sent with the token StubServer no longer accepts.
        val labelAct = Robolectric.buildActivity(LabelAct::class.java).setup().get()
        idleUntil("labels") { (labelAct.findViewById<FlexboxLayout>(R.id.flex_box_layout)?.childCount ?: 0) > 0 }
        // Picks the label at index 1 and submits it.
        labelAct.findViewById<FlexboxLayout>(R.id.flex_box_layout).getChildAt(1).findViewById<View>(R.id.tv_label).performClick()
        labelAct.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil("logged out") { !LoginContext.instance.isLogin() }

        // With no login, doIfLoginWithAct is expected to open LoginAct instead of running the
        // empty block; the next started activity shows which happened.
        LoginContext.instance.doIfLoginWithAct(labelAct) {}
        assertEquals(LoginAct::class.java.name, shadowOf(labelAct).nextStartedActivity.component!!.className)
    }
}
