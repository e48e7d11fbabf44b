/*
 * Hides the soft keyboard for an activity. It takes the window token from the focused view, or
 * from the window's decor view when nothing has focus.
 */
package com.my.base.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object CommonUtil {
    /** 收起软键盘 */
    fun hidKeyboard(activity: Activity?) {
        val act = activity ?: return
        // A null activity, or no focused view and no decor view, makes the call return without
        // doing anything.
        val view = act.currentFocus ?: act.window?.decorView ?: return
        (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
