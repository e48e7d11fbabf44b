/*
 * Base dialog fragment that inflates getLayoutId(), then runs setupBefore and setup once the view
 * exists. In onStart it styles the dialog window with a transparent background and with the size
 * and gravity from overridable getters. Callers show it on an activity or a fragment, tagged with
 * the class simple name, and may register a dismiss action and a confirm callback. Subclasses
 * invoke mConfirmAction themselves with their result. One loading dialog is kept and is dismissed
 * when the view is destroyed.
 */
package com.my.base.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.MDialogFragment
import com.my.base.util.getLoading
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/***
 * @function dialog frg（与 [BaseFrg] 同一套钩子）
 */
abstract class BaseDialogFrg : MDialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Runs from onDismiss after the fragment's own dismissal handling. It does nothing unless
     * setDismisAction replaced it.
     */
    private var dismisAction: () -> Unit = {}

    /** 确认回调：弹窗自身与结果 */
    protected var mConfirmAction: (BaseDialogFrg, Any?) -> Unit = { _, _ -> }

    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // As in the activity base, loadParas runs before super.onCreate, so arguments can be read
        // before the fragment's own create steps.
        loadParas()
        super.onCreate(savedInstanceState)
    }

    /**
     * 涉及到本身结构调整的数据获取，在该阶段即完成
     */
    protected open fun loadParas() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBefore and setup run only after the view is inflated, so both may use
        // requireView().
        setupBefore(savedInstanceState)
        setup()
    }

    /**
     * 先执行,然后执行setup
     */
    protected open fun setupBefore(savedInstanceState: Bundle?) {}

    /**
     * 初始化
     */
    protected abstract fun setup()

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        // The window is styled here, after super.onStart, when the dialog and its window exist.
        // Width and height are WRAP_CONTENT and gravity is centre unless a subclass overrides the
        // getters.
        dialog?.window?.apply {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
        }
    }

    /** 在 activity 上显示 */
    fun show(act: FragmentActivity): BaseDialogFrg {
        // The class simple name is the tag, so every instance of the same dialog class uses the
        // same tag.
        show(act.supportFragmentManager, javaClass.simpleName)
        return this
    }

    /** 在 fragment 上显示 */
    fun show(frg: Fragment): BaseDialogFrg {
        // The child fragment manager makes the dialog belong to the host fragment rather than the
        // activity.
        show(frg.childFragmentManager, javaClass.simpleName)
        return this
    }

    fun setDismisAction(action: () -> Unit) {
        dismisAction = action
    }

    fun setConfirmAction(action: (BaseDialogFrg, Any?) -> Unit) {
        mConfirmAction = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs first, so the fragment is already being removed when the action
        // runs.
        super.onDismiss(dialog)
        dismisAction()
    }

    /** 显示加载框 */
    fun showLoading() {
        loadingDialog?.dismiss()
        loadingDialog = getLoading(getString(com.my.base.R.string.base_loading))
        loadingDialog?.show()
    }

    /** 隐藏加载框 */
    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        // The loading dialog is dismissed before the view goes away, so it does not outlive the
        // dialog's content.
        hideLoading()
        super.onDestroyView()
    }
}
