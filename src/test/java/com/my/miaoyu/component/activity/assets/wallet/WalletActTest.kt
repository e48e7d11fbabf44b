/*
 * Drives the wallet screen end to end under Robolectric against StubServer's JSON data. Each test
 * logs a phone number in through SmsLogin, seeds that user's asset object, opens the wallet from
 * the main activity's my tab, then acts through real clicks and checks both the view model's
 * LiveData and the server data. wallet() must run first because it sets uid, which me() and the
 * assertions read. pay() drives the Ping++ activity round trip, and dialog() with enter() fill the
 * two-field dialogs. SmsLogin.server() before each test and the logout after it keep tests apart.
 */
package com.my.miaoyu.component.activity.assets.wallet

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.my.base.business.dialog.present.PresentCoinDF
import com.my.base.util.login.LoginContext
import com.my.miaoyu.R
import com.my.miaoyu.component.activity.account.login.SmsLogin
import com.my.miaoyu.component.activity.account.login.SmsLogin.idleUntil
import com.my.miaoyu.component.activity.home.MainActivity
import com.my.server.StubServer
import com.my.server.WalletServiceHandler
import com.pingplusplus.android.PaymentActivity
import com.pingplusplus.android.Pingpp
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wallet from the my tab: Ping++ payments (cancelled, or marked paid by the test), income exchanged behind the payment password, coins recharged for another user. */
@RunWith(RobolectricTestRunner::class)
class WalletActTest {

    /**
     * Runs before every test, ahead of wallet(), whose login and StubServer.data lookups come
     * after it.
     */
    @Before
    fun server() = SmsLogin.server()

    @After
    fun logOut() = LoginContext.instance.logout(false) // the next test starts logged out

    /** [mobile] logs in (the server's user given [asset]), opens the my tab and its wallet entry */
    private fun wallet(mobile: String, asset: String = """{"balance":"0.00"}"""): WalletAct {
        // uid is assigned only here, so calling me() before wallet() throws the lateinit access
        // exception.
        uid = SmsLogin.logIn(mobile)
        // Replaces whatever asset the user had, so each test starts from a known balance; it is
        // set after login but before any activity is built, so the wallet's first load sees it. A
        // malformed asset string fails in parseString.
        StubServer.data.getAsJsonObject("users").getAsJsonObject(uid).add("asset", JsonParser.parseString(asset))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("home") { main.supportFragmentManager.findFragmentByTag("homeFrag") != null } // the nav answers once the settings are in
        main.findViewById<View>(R.id.include_nav_my).performClick()
        idleUntil("my tab") { main.findViewById<View>(R.id.clayout_wallet)?.isShown == true }
        main.findViewById<View>(R.id.clayout_wallet).performClick()
        // The click only records the intent, and Robolectric does not launch it; the test builds
        // WalletAct itself from nextStartedActivity, which also consumes that intent.
        val act = Robolectric.buildActivity(WalletAct::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Three tiers means the tier list has loaded, so pay() finds a checked tier behind tv_pay.
        idleUntil("tiers") { act.findViewById<RecyclerView>(R.id.recy).adapter!!.itemCount == 3 }
        return act
    }

    /**
     * Shared by me() and the recharge test, which keys the pay_passwords entry by it.
     */
    private lateinit var uid: String

    /**
     * Reads the live user object on each call, so assertions see balances the server changed after
     * wallet().
     */
    private fun me() = StubServer.data.getAsJsonObject("users").getAsJsonObject(uid)

    /** Pays the checked tier; Ping++ answers; returns the order */
    private fun pay(act: WalletAct): String {
        act.findViewById<View>(R.id.tv_pay).performClick()
        // Waits for both the started payment activity and mLastOrderId, so the order id read below
        // is not null.
        idleUntil("charge") { shadowOf(act).peekNextStartedActivityForResult() != null && act.mLastOrderId != null }
        val started = shadowOf(act).nextStartedActivityForResult
        // Creating PaymentActivity from the charge intent lets Pingpp's set result, or the
        // cancelled one when none was set, form its result intent.
        val payment = shadowOf(Robolectric.buildActivity(PaymentActivity::class.java, started.intent).create().get())
        val order = act.mLastOrderId!!
        // Only a "success" result marks the order paid on the server, and it does so before the
        // wallet receives the result, so the refresh that follows reads the credited balance; a
        // cancelled order stays "waiting".
        if (payment.resultIntent.getStringExtra("pay_result") == "success") WalletServiceHandler.chargeSucceeded(order)
        // Hands the outcome to WalletAct's onActivityResult, the same path a real payment return
        // takes.
        shadowOf(act).receiveResult(started.intent, payment.resultCode, payment.resultIntent)
        return order
    }

    private fun dialog(act: WalletAct, tag: String): View {
        // The fragment can exist before its dialog shows; waiting for isShowing means requireView
        // below has its fields.
        idleUntil(tag) { (act.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return act.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun View.enter(vararg texts: String, confirm: Int = R.id.tv_confirm) {
        // zip stops at the shorter list: one text fills only et_1, and texts past the second are
        // ignored.
        listOf(R.id.et_1, R.id.et_2).zip(texts).forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(confirm).performClick()
    }

    @Test
    fun cancelledPaymentKeepsBalanceAndPaidOneAddsTheTiersCoins() {
        val act = wallet("13800000051")
        idleUntil("balance") { act.mWalletActVM.tvBalance.value == "0.00" }

        // No Pingpp result is set yet, so this payment comes back cancelled.
        val cancelled = pay(act)
        idleUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertEquals("waiting", StubServer.data.getAsJsonObject("orders").getAsJsonObject(cancelled)["status"].asString)
        assertEquals("0.00", me().getAsJsonObject("asset")["balance"].asString)

        // From here on Pingpp answers success, so pay() marks the next order paid.
        Pingpp.setResultForTest("success")
        pay(act)
        idleUntil("credited") { act.mWalletActVM.tvBalance.value == "60.00" } // the default tier: ¥6, 60 coins
    }

    @Test
    fun incomeExchangedBehindThePaymentPassword() {
        // 20.0 of income to exchange and no payment password yet, so the first tap opens PayPwdDF
        // instead of ExchangeDF.
        val act = wallet("13800000052", """{"balance":"0.00","rmb_income":20.0}""")
        act.findViewById<View>(R.id.tv_exchange).performClick()
        // The same six digits go to both fields, the password and its confirmation.
        dialog(act, "PayPwdDF").enter("135790", "135790")
        // The second tap must come after PayPwdDF closes, otherwise it would open the password
        // dialog again.
        idleUntil("password set") { act.supportFragmentManager.findFragmentByTag("PayPwdDF") == null }

        act.findViewById<View>(R.id.tv_exchange).performClick()
        val exchange = dialog(act, "ExchangeDF")
        // A wrong password is refused and the balance stays 0.00; the dialog stays open, so its
        // view is reused below.
        exchange.enter("5", "111111")
        idleUntil("refused") { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertEquals("0.00", me().getAsJsonObject("asset")["balance"].asString)

        // Exchanging 5 of the 20.0 income gives a 50.00 balance and leaves 20 − 5 = 15.00 income.
        exchange.enter("5", "135790")
        idleUntil("exchanged") { act.mWalletActVM.tvBalance.value == "50.00" }
        assertEquals("15.00", act.mWalletActVM.tvIncome.value)
    }

    @Test
    fun coinsRechargedForAnotherUserReachTheirBalance() {
        val act = wallet("13800000053", """{"balance":"100.00"}""")
        // The elvis adds the pay_passwords object only when it is missing, so the line after can
        // write the password directly without the dialog.
        StubServer.data.getAsJsonObject("pay_passwords") ?: StubServer.data.add("pay_passwords", JsonObject())
        StubServer.data.getAsJsonObject("pay_passwords").addProperty(uid, "246810")
        // nothing in the app opens it (README): shown over the wallet, for the seed user 200002
        PresentCoinDF.entrance("8200002", "", "阿木").show(act) // 阿木, by 喵号
        val present = dialog(act, "PresentCoinDF")
        // Amount 30 goes in et_1 and the stored password in et_2; tv_confirm_2 is a second
        // confirmation step.
        present.enter("30", "246810")
        present.findViewById<View>(R.id.tv_confirm_2).performClick()
        idleUntil("sent") { ShadowToast.getTextOfLatestToast() == "操作成功" }
        assertEquals("30.00", StubServer.data.getAsJsonObject("users").getAsJsonObject("200002").getAsJsonObject("asset")["balance"].asString)
        // The sender's 100.00 loses the 30 sent: 100 − 30 = 70.00.
        assertEquals("70.00", me().getAsJsonObject("asset")["balance"].asString)
    }
}
