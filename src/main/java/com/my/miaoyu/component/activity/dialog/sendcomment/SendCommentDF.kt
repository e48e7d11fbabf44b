/*
 * Shows a full-size comment box: a text field, a send button that changes color with the input,
 * and an outer area that closes the dialog when tapped. The factory stores an optional hint in the
 * arguments and the send callback in a field. The base class then calls loadParas to read the hint
 * before setup builds the views, which this code needs because setViews reads mHint. Sending blank
 * text only shows a toast. Any other text goes to the callback, and then the dialog closes.
 */
package com.my.miaoyu.component.activity.dialog.sendcomment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.my.base.util.showToast
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.SendCommentDfBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class SendCommentDF : BaseObsDialogFrg<SendCommentDfBinding, SendCommentDFVM>() {

    companion object {
        private const val INTENT_HINT = "hint"
        /**
         * The hint defaults to empty, and then the layout's own hint is kept.
         */
        fun getInstance(hint: String = "", onEvent: (String) -> Unit): SendCommentDF {
            val df = SendCommentDF()
            val bundle = Bundle()
            bundle.putString(INTENT_HINT, hint)
            df.arguments = bundle
            df.onEvent = onEvent
            return df
        }
    }

    //带进来的变量
    private var mHint = ""

    private var onEvent: (String) -> Unit = {}
    override fun getLayoutId() = R.layout.send_comment_df
    override fun getVariableId() = 54
    override fun getClazz() = SendCommentDFVM::class.java

    override fun getWidth() = -1
    override fun getHeight() = -1

    /**
     * 提取变量
     */
    override fun loadParas() {
        super.loadParas()
        // A missing argument becomes an empty string, so mHint is never null.
        mHint = arguments?.getString(INTENT_HINT) ?: ""
    }

    override fun setup() {
        setViews()
        setData()
    }

    private fun setViews() {
        requireView().findViewById<ConstraintLayout>(R.id.clayout_outside).setOnClickListener {
            dismiss()
        }
        // 拦截内层点击，避免触发外层关闭
        requireView().findViewById<LinearLayout>(R.id.llayout_inside).setOnClickListener {

        }
        requireView().findViewById<QMUIRoundButton>(R.id.qmui_btn_send).setOnClickListener {
            send()
        }
        // Only a non-blank hint replaces the layout's hint.
        if (mHint.isNotBlank()) requireView().findViewById<EditText>(R.id.et_content).hint = mHint
        requireView().findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The color switches on every edit: the first color for blank or whitespace-only text,
            // the second otherwise. Before the first edit, the button keeps its layout style.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) sendBtnStyle("#D7D7DD")
                else sendBtnStyle("#FF546C")
            }
        })
        // Focuses the field and opens the soft keyboard as soon as the views are set up.
        QMUIKeyboardHelper.showKeyboard(requireView().findViewById<EditText>(R.id.et_content), true)
    }

    /**
     * 发送评论
     */
    private fun send() {
        // Blank text shows a toast and keeps the dialog open. Other text goes to the callback
        // untrimmed, and then the dialog is dismissed.
        if (requireView().findViewById<EditText>(R.id.et_content).text.toString().isBlank()) {
            showToast("请输入内容")
            return
        }
        onEvent(requireView().findViewById<EditText>(R.id.et_content).text.toString())
        this.dismiss()
    }


    /**
     * Casts the button background to the round drawable, which throws if it is any other type. It
     * then replaces the fill with a single-color state list built from the hex string.
     */
    private fun sendBtnStyle(color: String) {
        (requireView().findViewById<QMUIRoundButton>(R.id.qmui_btn_send).background as QMUIRoundButtonDrawable).setBgData(
            ColorStateList.valueOf(Color.parseColor(color))
        )
    }

    private fun setData() {

    }
}
