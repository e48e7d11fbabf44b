/*
 * Shows a dialog whose title, input hint and both button labels come from its arguments bundle,
 * and which accepts only numeric input. The caller builds it through the companion factory, which
 * stores the strings in the arguments and keeps the result callback in a field. When the base
 * class calls setup, the views are filled from those arguments. A confirm with non-blank input
 * passes the text to the callback and then closes the dialog.
 */
package com.my.miaoyu.component.activity.dialog.input

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf

import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.DfInputBinding

class InputDialog : BaseObsDialogFrg<DfInputBinding, InputDFVM>() {

    companion object {

        private const val INTENT_TITLE = "intent_title"
        private const val INTENT_ET_HINT = "intent_et_hint"
        private const val INTENT_TEXT_CANCEL = "intent_text_cancel"
        private const val INTENT_TEXT_CONFIRM = "intent_text_confirm"

        /**
         * Text and hint values go into the arguments bundle. The callback is kept only in memory,
         * in a field, and is not put into the bundle.
         */
        fun entrance(
            title: String, etHint: String, textCancel: String, textConfirm: String, onEvent: (String) -> Unit
        ): InputDialog {
            val df = InputDialog()
            df.arguments = bundleOf(
                INTENT_TITLE to title,
                INTENT_ET_HINT to etHint,
                INTENT_TEXT_CANCEL to textCancel,
                INTENT_TEXT_CONFIRM to textConfirm
            )
            df.mOnEvent = onEvent
            return df
        }
    }

    private var mOnEvent: (String) -> Unit = {}

    override fun getLayoutId() = R.layout.df_input

    override fun getVariableId() = 23

    override fun getWidth() = -1

    override fun getHeight() = -1

    override fun getClazz() = InputDFVM::class.java

    override fun setup() {
        requireView().findViewById<TextView>(R.id.tv_title).text = arguments?.getString(INTENT_TITLE)
        // The hint gets a string conversion of the nullable argument, unlike the other fields,
        // which take it as it is.
        requireView().findViewById<EditText>(R.id.et_content).hint = arguments?.getString(INTENT_ET_HINT).toString()
        requireView().findViewById<TextView>(R.id.tv_cancel).text = arguments?.getString(INTENT_TEXT_CANCEL)
        requireView().findViewById<TextView>(R.id.tv_confirm).text = arguments?.getString(INTENT_TEXT_CONFIRM)
        // Setting the input type here gives the keyboard digits only, whatever the layout
        // declares.
        requireView().findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<EditText>(R.id.et_content).requestFocus()
        // This check must run after the label is set above. Passing a blank cancel label hides the
        // button instead of showing an empty one.
        requireView().findViewById<TextView>(R.id.tv_cancel).visibility =
            if (requireView().findViewById<TextView>(R.id.tv_cancel).text.isNotBlank()) View.VISIBLE else View.GONE
        // Same rule for confirm: with a blank label the button is gone, and the dialog can then
        // only be left by cancel.
        requireView().findViewById<TextView>(R.id.tv_confirm).visibility =
            if (requireView().findViewById<TextView>(R.id.tv_confirm).text.isBlank()) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Blank input shows a toast and returns early, so the dialog stays open and the
            // callback is not called.
            if (requireView().findViewById<EditText>(R.id.et_content).text.toString().isBlank()) {
                showToast("请输入内容")
                return@setOnClickListener
            }
            // The text is passed as typed, with no trimming, so leading and trailing spaces reach
            // the caller.
            mOnEvent(requireView().findViewById<EditText>(R.id.et_content).text.toString())
            this.dismiss()
        }
    }
}
