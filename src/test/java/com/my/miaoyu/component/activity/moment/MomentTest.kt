/*
 * Drives the app under Robolectric against the in-process stub backend through one long scenario:
 * log in, open the moments tab, publish a moment with a picture, check it in the feed and in the
 * image preview, like and comment in the detail, see another user's comment reach the news page,
 * then delete the moment. Each screen is built by Robolectric from the intent the previous screen
 * started, so the steps only work in this order. After each action the test polls with idleUntil
 * until the UI shows the result. The assertions read both the views and the in-memory
 * StubServer.data.
 */
package com.my.miaoyu.component.activity.moment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.my.base.business.activity.ImagePreviewAct
import com.my.base.network.RetrofitBuilder
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.miaoyu.component.activity.home.moment.MomentFrag
import com.my.miaoyu.component.activity.home.moment.list.MomentListFrag
import com.my.miaoyu.component.activity.moment.detail.MomentDetailAct
import com.my.miaoyu.component.activity.moment.publish.MomentPublishAct
import com.my.miaoyu.component.activity.moment.thumb.MomentThumbAct
import com.my.server.ActiveServiceHandler
import com.my.server.StubServer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** From the moments tab: publish with a picture (to the domain set last), like and comment in the detail, another's comment in the news, deletion. */
@RunWith(RobolectricTestRunner::class)
class MomentTest {

    /**
     * Runs even when the test fails, so the shared LoginContext never carries a logged-in user
     * into the next test.
     */
    @After
    fun logOut() = LoginContext.instance.logout(false)

    /**
     * Delegates to SmsLogin.idleUntil, passing a label for the wait and the condition to poll.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = SmsLogin.idleUntil(what, done)

    /**
     * Depth-first, in child order; EditTexts count because they are TextViews. Inside a
     * RecyclerView only the rows currently attached are seen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Clicks the clickable view around the text [text] under [root] */
    private fun click(root: View, text: String) {
        // Matches the whole text exactly and returns the first hit in depth-first order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A text that is not on screen fails the test here with a NullPointerException.
        var v = find(root)!!
        // Climbs from the label to the nearest ancestor with a click listener, since rows usually
        // listen on a container rather than on the TextView itself.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Only works when the newest dialog is an AlertDialog; any other dialog type fails the cast.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun publishLikeCommentNewsAndDelete() {
        SmsLogin.server()
        SmsLogin.logIn("13800000041")
        MainActivity.entrance(SmsLogin.act) // the home, as the app opens it for a logged-in user
        // Takes the intent that MainActivity.entrance started from the login activity; setup()
        // runs create, start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(SmsLogin.act).nextStartedActivity).setup().get()
        idleUntil("home") { main.supportFragmentManager.findFragmentByTag("homeFrag") != null } // the nav answers once the settings are in
        main.findViewById<View>(R.id.include_nav_moment).performClick()
        idleUntil("moments tab") { main.supportFragmentManager.findFragmentByTag(MomentFrag.TAG)?.isVisible == true }
        val tab = main.supportFragmentManager.findFragmentByTag(MomentFrag.TAG) as MomentFrag
        // The list widget is used twice: recy for texts and onRefresh, and its inner rv for
        // positions.
        val feed = (tab.childFragmentManager.findFragmentByTag("MomentListFrag") as MomentListFrag).mBinding.recy
        idleUntil("feed") { "今天的晚霞好美" in texts(feed) }

        // publish: text and a picture from the device's image chooser
        tab.mBinding.ivPublish.performClick()
        // Built from the intent that the publish button just started on the main activity.
        val publish = Robolectric.buildActivity(MomentPublishAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        publish.findViewById<EditText>(R.id.et_content).setText("周末去爬山")
        publish.findViewById<View>(R.id.iv_cover).performClick()
        val photo = File(publish.cacheDir, "hill.jpg")
        // Writes a real 64x48 JPEG so the upload has actual image bytes to send.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Answers the chooser that iv_cover started with RESULT_OK and a file Uri, as a picker app
        // would.
        shadowOf(publish).receiveResult(shadowOf(publish).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the domain moves while the app runs (here to where nothing answers): the picture goes there, not to the old one
        val stored = StubServer.files.size
        val toasts = ShadowToast.shownToastCount()
        // Port 1 on localhost has nothing listening, so the upload must fail if the new domain is
        // really used.
        RetrofitBuilder.newInstance("http://127.0.0.1:1")
        publish.findViewById<View>(R.id.tv_publish).performClick()
        idleUntil("upload failed") { ShadowToast.shownToastCount() > toasts }
        // An unchanged file count shows nothing reached the stub server at its old address.
        assertEquals(stored, StubServer.files.size)
        SmsLogin.server() // back
        publish.findViewById<View>(R.id.tv_publish).performClick()
        // The publish screen finishing is the only success signal waited on; the toast is checked
        // afterwards.
        idleUntil("published") { publish.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        feed.onRefresh() // pulled down
        // A lambda, so each call fetches the current view at position 0; views get rebound after
        // refresh.
        val item = { feed.rv.layoutManager!!.findViewByPosition(0)!! } // the newest
        idleUntil("in the feed") { item().findViewById<TextView>(R.id.tv_content).text == "周末去爬山" }
        item().findViewById<View>(R.id.iv_cover).performClick()
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(ImagePreviewAct::class.java.name, preview.component!!.className)
        // The picture must be served from the local server under /upload/moment/ with a numeric
        // name.
        assertTrue(preview.getStringExtra("url")!!.matches(Regex("http://127.0.0.1:\\d+/upload/moment/\\d+.jpg")))
        val shown = Robolectric.buildActivity(ImagePreviewAct::class.java, preview).setup().get()
        idleUntil("preview shown") { shown.findViewById<SubsamplingScaleImageView>(R.id.iv_photo).hasImage() }

        // the detail: a like, an empty comment refused, a comment, then the comment deleted
        item().performClick()
        val detail = Robolectric.buildActivity(MomentDetailAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = detail.mBinding.recy
        val header = { rows.rv.layoutManager!!.findViewByPosition(0)!! }
        idleUntil("detail") { "周末去爬山" in texts(rows) }
        header().findViewById<View>(R.id.llayout_like).performClick()
        // Starts from a fresh moment, so one like turns the count into "1".
        idleUntil("liked") { header().findViewById<TextView>(R.id.tv_like).text == "1" }
        header().findViewById<View>(R.id.llayout_comment).performClick()
        // Lets the comment dialog fragment get added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        var send = detail.supportFragmentManager.findFragmentByTag("SendCommentDF")!!.requireView()
        send.findViewById<View>(R.id.qmui_btn_send).performClick()
        // The empty comment is refused at once with a toast; nothing is sent.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        send.findViewById<EditText>(R.id.et_content).setText("山顶见")
        send.findViewById<View>(R.id.qmui_btn_send).performClick()
        idleUntil("commented") { "山顶见" in texts(rows) }
        assertEquals("最新评论(1)", header().findViewById<TextView>(R.id.tv_comment_count).text)
        // A long comment row click opens a bottom sheet; its delete entry then asks for
        // confirmation.
        click(rows, "山顶见")
        shadowOf(Looper.getMainLooper()).idle()
        click((ShadowDialog.getLatestDialog() as QMUIBottomSheet).window!!.decorView, "删除")
        confirm()
        idleUntil("comment deleted") { "山顶见" !in texts(rows) }
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        // The server's own data is checked as well, so the deletion is not just a UI change.
        val moment = StubServer.data.getAsJsonArray("moments")[0].asJsonObject
        assertEquals(0, moment.getAsJsonArray("comments").size())

        // another account comments: the IM message lights the bell, the news page lists the comment
        val tang = StubServer.data.getAsJsonObject("users").getAsJsonObject("200003")
        // Holds the StubServer lock, the same lock its routes run under, so this write cannot
        // interleave with a request being served.
        synchronized(StubServer) { ActiveServiceHandler.comment(StubServer.data, tang, moment, "风景真好", null) }
        // The bell state is read from the drawable's resource id: ic_notice_3 means unread news.
        idleUntil("badge") { shadowOf(tab.mBinding.ivNotice.drawable).createdFromResId == R.drawable.ic_notice_3 }
        tab.mBinding.ivNotice.performClick()
        // Built from the intent the bell click started.
        val news = Robolectric.buildActivity(MomentThumbAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil("news") { "评论你的动态：风景真好" in texts(news.mBinding.recy) }
        assertTrue("糖糖" in texts(news.mBinding.recy))
        // Opening the news page must reset the bell to ic_notice_2.
        idleUntil("bell off") { shadowOf(tab.mBinding.ivNotice.drawable).createdFromResId == R.drawable.ic_notice_2 }

        // deleting the moment closes the detail and takes it out of the feed
        header().findViewById<View>(R.id.iv_delete).performClick()
        // Confirms the delete dialog opened by iv_delete.
        confirm()
        idleUntil("moment deleted") { detail.isFinishing }
        idleUntil("gone from the feed") { "周末去爬山" !in texts(feed) }
        // After the new moment is gone, position 0 falls back to the moment that was in the feed
        // before publishing.
        assertEquals("今天的晚霞好美", item().findViewById<TextView>(R.id.tv_content).text)
    }
}
