/*
 * Calls Pingpp.createPayment from a bare activity, captures the activity it starts for a result,
 * builds PaymentActivity from that intent and returns the result code with the pay_result extra it
 * set. The sequence shows that an alipay charge answers cancel, a wx charge or unparsable text
 * answers fail, and setResultForTest("success") applies to the next payment only.
 */
package com.pingplusplus.android

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WalletAct reads pay_result from the payment screen's answer: without a test's own call it is never "success". */
@RunWith(RobolectricTestRunner::class)
class PingppTest {
    private fun pay(charge: String): Pair<Int, String?> {
        val wallet = Robolectric.buildActivity(Activity::class.java).setup().get()
        Pingpp.createPayment(wallet, charge)
        val started = shadowOf(wallet).nextStartedActivityForResult
        // The payment screen must be started with Pingpp's own request code.
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, started.requestCode)
        // Calling create() alone is enough for the payment screen to set its result.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started.intent).create().get()
        val answer = shadowOf(payment)
        return answer.resultCode to answer.resultIntent.getStringExtra("pay_result")
    }

    @Test
    fun answersUnpaidUnlessATestSetsOtherwise() {
        assertEquals(Activity.RESULT_OK to "cancel", pay("""{"id":"ch_1","channel":"alipay","amount":600}"""))
        assertEquals(Activity.RESULT_OK to "fail", pay("""{"id":"ch_2","channel":"wx","amount":600}"""))
        assertEquals(Activity.RESULT_OK to "fail", pay("not a charge"))
        Pingpp.setResultForTest("success")
        assertEquals(Activity.RESULT_OK to "success", pay("""{"id":"ch_3","channel":"alipay"}"""))
        // The following payment falls back to cancel, so the test value was used once.
        assertEquals(Activity.RESULT_OK to "cancel", pay("""{"id":"ch_4","channel":"alipay"}"""))
    }
}
