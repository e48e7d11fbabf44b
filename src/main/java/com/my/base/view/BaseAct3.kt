/*
 * Base activity that runs a fixed chain of hooks from onCreate and owns one loading dialog.
 * loadParas runs before super.onCreate, so data that shapes the layout is read first. Then
 * initWindow, setContentView, setupBefore and setup follow in that order. showLoading and
 * hideLoading share loadingDialog, and onDestroy hides it.
 */
package com.my.base.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.my.base.util.getLoading
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/***
 * @function act（与 [BaseFrg] 同一套钩子）
 */
abstract class BaseAct3 : AppCompatActivity() {

    /**
     * The flag lives on the companion, so one value is shared by every subclass instance in the
     * process.
     */
    companion object {
        /** 通话路由页是否正在显示 */
        var isShowCallRouterAct = false
    }

    private var loadingDialog: QMUITipDialog? = null

    /** 布局，0 表示不设置布局 */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        loadParas()
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView()
        setupBefore(savedInstanceState)
        setup()
    }

    /**
     * 涉及到本身结构调整的数据获取，在该阶段即完成
     */
    protected open fun loadParas() {
    }

    /** 窗口设置（状态栏等） */
    protected open fun initWindow() {
    }

    protected open fun setContentView() {
        // A layout id of 0 skips setContentView, leaving the subclass to set its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    /**
     * 先执行,然后执行setup
     * @param savedInstanceState
     */
    protected open fun setupBefore(savedInstanceState: Bundle?) {}

    /**
     * 初始化
     */
    protected abstract fun setup()

    /** 显示加载框 */
    fun showLoading() {
        // Any dialog already showing is dismissed first, so repeated calls replace the dialog
        // rather than stacking it.
        loadingDialog?.dismiss()
        loadingDialog = getLoading(getString(com.my.base.R.string.base_loading))
        loadingDialog?.show()
    }

    /** 隐藏加载框 */
    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the activity is destroyed, so its window is not
        // left attached to a dead activity.
        hideLoading()
        super.onDestroy()
    }
}
