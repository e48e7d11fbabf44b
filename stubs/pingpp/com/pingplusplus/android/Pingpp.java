// Stand-in for Ping++ (com.pingplusplus.android.Pingpp), a billing service: no payment is ever made; the answer is unpaid (cancelled or failed).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x5079;

    private static String resultForTest;

    /** Opens the payment screen for the charge; its answer comes back to the activity's onActivityResult. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /** For a test's own call only: the pay_result the next payment answers ("success" included). */
    public static void setResultForTest(String payResult) {
        resultForTest = payResult;
    }

    static synchronized String takeResultForTest() {
        String r = resultForTest;
        resultForTest = null;
        return r;
    }
}
