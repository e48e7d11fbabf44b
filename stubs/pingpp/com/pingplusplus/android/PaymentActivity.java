// Stand-in for Ping++'s PaymentActivity: reads the charge and answers unpaid through the extras pay_result, error_msg, extra_msg.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends Activity {
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        String result;
        String error;
        String extra = "";
        try {
            JSONObject json = new JSONObject(charge == null ? "" : charge);
            String channel = json.optString("channel");
            if (json.optString("id").isEmpty() || channel.isEmpty()) {
                result = "fail";
                error = "invalid_charge";
            } else if (channel.startsWith("wx")) {
                result = "fail";
                error = "wx_app_not_installed";
                extra = channel;
            } else {
                // no payment app on this host: the user can only back out
                result = "cancel";
                error = "user_cancelled";
                extra = channel;
            }
        } catch (JSONException e) {
            result = "fail";
            error = "invalid_charge";
        }
        // A value set through Pingpp.setResultForTest replaces the outcome for one payment and
        // blanks the error text; Ping++ itself has no such hook.
        String forTest = Pingpp.takeResultForTest();
        if (forTest != null) {
            result = forTest;
            error = "";
        }
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", error);
        data.putExtra("extra_msg", extra);
        setResult(RESULT_OK, data);
        finish();
    }
}
