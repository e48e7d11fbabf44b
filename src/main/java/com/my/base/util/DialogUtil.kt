package com.my.base.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.my.base.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * 弹窗消息框: msg 为内容, posStr 为确认按钮, negative 为关闭按钮 (为空则不显示), 点按钮执行 action
 */
fun Context.alertDialog(
    title: String = getString(R.string.base_notify),
    msg: String = "",
    negative: String? = null,
    posStr: String? = null,
    action: () -> Unit
): AlertDialog = alertDialog(title, msg, negative, action, posStr, action)

/**
 * 弹窗消息框，带有回调
 * @receiver Context 上下文对象
 * @param title String 显示标题
 * @param message String 显示内容
 * @param cancel String 取消按钮显示内容,为空则不显示取消按钮
 * @param cancelEvent Function0<Unit> 取消按钮事件
 * @param confirm String 确认按钮显示内容,为空则不显示确认按钮
 * @param confirmEvent Function0<Unit> 确认按钮事件
 * @return AlertDialog 已显示的弹窗
 */
fun Context.alertDialog(
    title: String = getString(R.string.base_notify),
    message: String = "",
    cancel: String? = "",
    cancelEvent: () -> Unit = {},
    confirm: String? = "",
    confirmEvent: () -> Unit = {}
): AlertDialog {
    // Not cancelable, so back and outside touches do nothing and only a button closes it. With
    // both labels blank there is no button, and it stays open until dismissed from code.
    val dialog = AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
        .apply {
            // Null, empty and whitespace-only labels all hide the button. The defaults are empty,
            // so a call with no labels shows no buttons.
            if (!cancel.isNullOrBlank()) {
                // AlertDialog closes itself after a button's listener runs, so the callbacks never
                // need to dismiss it.
                this.setNegativeButton(cancel) { _: DialogInterface, _: Int ->
                    cancelEvent()
                }
            }

            if (!confirm.isNullOrBlank()) {
                this.setPositiveButton(confirm) { _: DialogInterface, _: Int ->
                    confirmEvent()
                }
            }
        }.create()
    // Returned already showing, so the caller can dismiss it from outside.
    dialog.show()
    return dialog
}

/** 同上, 上下文作为第一个参数 */
@JvmName("alertDialogOf")
fun alertDialog(
    context: Context, title: String, message: String, cancel: String?, cancelEvent: () -> Unit,
    confirm: String?, confirmEvent: () -> Unit
): AlertDialog = context.alertDialog(title, message, cancel, cancelEvent, confirm, confirmEvent)

/** 同上, 以 msg / negativeTxt / positiveTxt / positiveCall 命名参数 */
fun Context.alertDialog(
    title: String = getString(R.string.base_notify),
    msg: String,
    negativeTxt: String?,
    positiveTxt: String?,
    negativeCall: () -> Unit = {},
    positiveCall: () -> Unit = {}
): AlertDialog = alertDialog(title, msg, negativeTxt, negativeCall, positiveTxt, positiveCall)

/**
 * 弹窗消息框，带有回调
 * @receiver Context 上下文对象
 * @param title String 显示标题
 * @param message String 显示内容
 * @param cancel String 取消按钮显示内容,为空则不显示取消按钮
 * @param ok String 确认按钮显示内容,为空则不显示确认按钮
 * @param pActionProp Int 确认按钮样式
 * @param cancelAction Function0<Unit> 取消回调
 * @param okAction Function0<Unit> 确认回调
 */
fun Context.showDialog(
    title: String = getString(R.string.base_notify),
    message: String = "",
    cancel: String = "",
    ok: String = "",
    pActionProp: Int = QMUIDialogAction.ACTION_PROP_NEGATIVE,
    cancelAction: () -> Unit = {},
    okAction: () -> Unit = {}
) {
    // Both labels default to empty, so a call with only defaults shows a dialog with no buttons.
    alertDialog(title, message, cancel, cancelAction, ok, okAction)
}

/** 弹窗消息框, 以 content 为内容: leftTxt 为取消按钮 (为空则不显示), rightTxt 为确认按钮, 点确认执行 rightAction */
fun Context.alertDialog(content: String, leftTxt: String? = null, rightTxt: String? = null, rightAction: () -> Unit = {}): AlertDialog =
    alertDialog(getString(R.string.base_notify), content, leftTxt, {}, rightTxt, rightAction)

/**
 * 弹窗消息框, 以 content 为内容: 取消按钮名 cancelText (或 negativeText、title), 确认按钮名 confirmText (或 positiveText、
 * positive、title2), 为空则不显示; 取消回调 cancelAction (或 onCancel、cancel), 确认回调 confirmAction (或 onConfirm、
 * onPositive、末尾的 lambda)
 */
fun Context.showDialog(
    content: String,
    title: String? = null,
    title2: String? = null,
    cancelText: String? = title,
    confirmText: String? = title2,
    negativeText: String? = cancelText,
    positiveText: String? = confirmText,
    positive: String? = positiveText,
    cancel: () -> Unit = {},
    cancelAction: () -> Unit = cancel,
    onCancel: () -> Unit = cancelAction,
    onConfirm: () -> Unit = {},
    onPositive: () -> Unit = onConfirm,
    confirmAction: () -> Unit = onPositive,
    confirm: () -> Unit = confirmAction
): AlertDialog = alertDialog(getString(R.string.base_notify), content, negativeText, onCancel, positive, confirm)

/**
 * 编辑弹窗输入框
 * @receiver Context
 * @param title String
 * @param hint String
 * @param cancel String
 * @param ok String
 * @param error String
 * @param pActionProp Int
 * @param cancelAction Function0<Unit>
 * @param okAction Function1<String, Unit>
 */
fun Context.showEditDialog(
    title: String,
    hint: String,
    cancel: String,
    ok: String,
    error: String,
    pActionProp: Int = QMUIDialogAction.ACTION_PROP_NEGATIVE,
    cancelAction: () -> Unit = {},
    okAction: (String) -> Unit = {}
) {
    // Kept in a variable because the OK handler reads its edit text when clicked.
    val builder = QMUIDialog.EditTextDialogBuilder(this)
    builder.setTitle(title).setPlaceholder(hint)
        .addAction(cancel) { dialog, _ ->
            dialog.dismiss()
            // Dismissed before the callback, so the callback sees the dialog already closing.
            cancelAction()
        }.addAction(0, ok, pActionProp) { dialog, _ ->
            try {
                // Read at click time, so it gets the text as it is when OK is tapped.
                val editText = builder.editText
                val content = editText.text.toString()
                // Only empty text is rejected. Whitespace-only input counts as content and reaches
                // okAction untrimmed. On rejection the dialog stays open.
                if (content.isNotEmpty()) {
                    // Runs before dismiss. If okAction throws, the catch below shows the error
                    // toast and the dialog stays open.
                    okAction(content)
                    dialog.dismiss()
                } else {
                    if (error != null) {
                        showToast(error)
                    } else {
                        showToast(getString(R.string.base_enter_right_content))
                    }
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown inside okAction, not only failures reading
                // the text.
                e.printStackTrace()
                if (error != null) {
                    showToast(error)
                } else {
                    showToast(getString(R.string.base_enter_right_content))
                }
            }
        }.show()
}

/**
 * 显示获取密码框
 * @receiver Activity
 * @param okAction Function2<QMUIDialog, String, Unit>
 * @param cancelAction Function0<Unit>
 */
fun Activity.showPasswordDialog(
    okAction: (QMUIDialog, String) -> Unit,
    cancelAction: () -> Unit
) {
    val builder = QMUIDialog.EditTextDialogBuilder(this)
    builder.setTitle(getString(R.string.base_pwd))
        .setPlaceholder(getString(R.string.base_pwd_mes)).setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .addAction(getString(R.string.base_cancel)) { dialog, _ ->
            dialog.dismiss()
            cancelAction()
        }.addAction(0, getString(R.string.base_confirm), QMUIDialogAction.ACTION_PROP_NEGATIVE) { dialog, _ ->
            val password = builder.editText.text.toString()
            // Blank input, including spaces, keeps the dialog open and repeats the prompt as a
            // toast.
            if (password.isBlank()) {
                showToast(getString(R.string.base_pwd_mes))
            } else {
                // Dismissed first, but the same dialog is still handed to okAction.
                dialog.dismiss()
                okAction(dialog, password)
            }
        }.show()
    // Restrictions are applied after show(). Until these lines run, the field has no digit or
    // length limit.
    val editText = builder.editText

    // Only the characters 0-9 can be typed.
    val listener = DigitsKeyListener.getInstance("0123456789")
    editText?.keyListener = listener
    // Caps input at 4 characters. Assigning this array replaces any filters the field already had.
    val aFilters = Array<InputFilter>(1) { InputFilter.LengthFilter(4) }
    editText?.filters = aFilters
}

/**
 * 显示加载动画
 * @param tipWord String
 * @return QMUITipDialog
 */
fun Context?.getLoading(tipWord: String = ""): QMUITipDialog {
    // Only created, not shown. The caller must call show() and later dismiss it.
    return QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(tipWord).create()
}

/**
 * 显示加载动画
 * @param tipWord String
 * @return QMUITipDialog
 */
fun Fragment.getLoading(tipWord: String = ""): QMUITipDialog {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return QMUITipDialog.Builder(requireContext())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(tipWord).create()
}

/**
 * 显示举报弹窗
 * @receiver Context
 * @param okAction Function2<QMUIDialog, String, Unit>
 */
fun Context.showReportDialog(
    okAction: (QMUIDialog, String) -> Unit
) {

}
