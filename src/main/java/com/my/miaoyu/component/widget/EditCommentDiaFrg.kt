/*
 * Dialog with a single text field and a send button for entering a comment. getInstance stores the
 * hint in the arguments and the completion callback on the instance. loadParas reads the hint
 * back, falling back to a string resource, and setup applies it and opens the keyboard. Setup also
 * routes both the Enter key and the button through preCheckOuput, which calls the callback with
 * the text and the dialog only for non-blank input.
 */
package com.my.miaoyu.component.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.my.base.util.showToast
import com.my.base.view.BaseDialogFrg
import com.my.miaoyu.R
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class EditCommentDiaFrg : BaseDialogFrg() {
    companion object{
        private const val KEY_EDIT_HINT="edit_hint";
        fun getInstance(hint:String,onInputComplete:(String,BaseDialogFrg)->Unit)=EditCommentDiaFrg().apply {
            arguments=Bundle().apply {
                putString(KEY_EDIT_HINT,hint)
            }
            this.onInputComplete=onInputComplete
        }


    }
    override fun getLayoutId()=R.layout.send_comment_dialog_lay

    /**
     * Defaults to a no-op and is passed the dialog alongside the text.
     */
    var onInputComplete: (String,BaseDialogFrg)->Unit={_,_->}

    private var hint=""

    override fun loadParas() {
        super.loadParas()
        hint=arguments?.getString(KEY_EDIT_HINT)?:getString(R.string.base_send_danma_hint)
    }

    override fun setup() {
        requireView().findViewById<EditText>(R.id.edt_comment).hint=hint
        QMUIKeyboardHelper.showKeyboard(requireView().findViewById<EditText>(R.id.edt_comment),true)
        requireView().findViewById<EditText>(R.id.edt_comment).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-down of Enter submits and is consumed, so the key-up and all other
                // keys reach the EditText as usual.
                if (event.action==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_ENTER){
                    val txt=requireView().findViewById<EditText>(R.id.edt_comment).text.toString()
                    preCheckOuput(txt){
                        onInputComplete.invoke(txt,this@EditCommentDiaFrg)
                    }
                    return true
                }
                return false
            }

        })
        requireView().findViewById<QMUIRoundButton>(R.id.btn_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val txt=requireView().findViewById<EditText>(R.id.edt_comment).text.toString()
                preCheckOuput(txt){
                    onInputComplete.invoke(txt,this@EditCommentDiaFrg)
                }
            }

        })
    }

    fun preCheckOuput(msg:String,result:()->Unit){
        // Empty and whitespace-only text both show the hint as a toast and skip the callback.
        if (msg.isEmpty()){
            showToast(getString(R.string.base_send_danma_hint))
        }else if (msg.isBlank()){
            showToast(getString(R.string.base_send_danma_hint))
        }else {
            result.invoke()
        }
    }


}
