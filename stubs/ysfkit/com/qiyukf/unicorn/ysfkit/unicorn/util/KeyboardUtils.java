// Stand-in for the Qiyu kit's KeyboardUtils (not in the tree): shows and hides the soft keyboard for an input.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText editText) {
        imm(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager imm(EditText editText) {
        return (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
