/*
 * A Robolectric test that opens the pay-password dialog over a bare AppCompatActivity and presses
 * its confirm button with invalid entries. Each attempt is judged by the latest toast. Afterwards
 * the dialog must still be showing, the confirm button must still be enabled, and the completion
 * callback must never have run.
 */
package com.my.base.business.dialog.paypwd

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.my.base.BaseApplication
import com.my.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The pay-password dialog opens over an activity and refuses what its code refuses, sending nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PayPwdDFTest {
    @Test
    fun refusesPasswordsThatAreNotTwiceTheSameSixDigits() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false
        // The callback only sets done, so done staying false at the end shows that no attempt
        // reached it.
        val df = PayPwdDF.entrance("设置支付密码") { done = true }.show(act)
        // Idling the main looper lets the dialog's fragment transaction complete, so requireView
        // has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        val view = df.requireView()
        assertEquals("设置支付密码", view.findViewById<TextView>(R.id.tv_desc).text.toString())

        // Fills both fields, clicks confirm, drains the looper so the toast gets posted, and
        // returns the latest toast text. An attempt that posts no toast would return the previous
        // attempt's text.
        fun confirm(pwd1: String, pwd2: String): String? {
            view.findViewById<EditText>(R.id.et_1).setText(pwd1)
            view.findViewById<EditText>(R.id.et_2).setText(pwd2)
            view.findViewById<TextView>(R.id.tv_confirm).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("密码需要6位数", confirm("12345", "12345"))
        assertEquals("密码需要6位数", confirm("123456", "1234"))
        assertEquals("两次密码输入不一致", confirm("123456", "654321"))

        assertTrue(df.dialog!!.isShowing)
        assertTrue(view.findViewById<TextView>(R.id.tv_confirm).isEnabled)
        assertFalse(done)
    }
}
