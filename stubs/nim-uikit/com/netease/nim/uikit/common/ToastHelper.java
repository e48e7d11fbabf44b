// Stand-in for the NIM UIKit's common.ToastHelper.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void showToast(Context context, String text) {
        if (context != null) Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
