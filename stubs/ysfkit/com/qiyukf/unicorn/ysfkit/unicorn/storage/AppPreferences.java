// Stand-in for the Qiyu kit's AppPreferences (not in the tree): the kit's settings kept in the app's SharedPreferences.
package com.qiyukf.unicorn.ysfkit.unicorn.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.c_2;

public class AppPreferences {
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";

    private static SharedPreferences prefs() {
        return c_2.e().getSharedPreferences("ysf_preferences", Context.MODE_PRIVATE);
    }

    public static int getKeyboardHeight(int defaultHeight) {
        return prefs().getInt(KEY_KEYBOARD_HEIGHT, defaultHeight);
    }

    public static void saveKeyboardHeight(int height) {
        prefs().edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
    }
}
