/*
 * Base activity that builds a data-binding layout and runs subclass setup through a fixed order of
 * hooks in onCreate. The status bar and parameters are handled before the content view exists. The
 * binding is then created from layoutId and given this activity as lifecycle owner before the
 * subclass binds its view model, adds lifecycle observers, runs entrance and registers observers.
 * One loading dialog at most is kept, and onDestroy releases it.
 */
package com.my.base.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.gyf.immersionbar.ImmersionBar
import com.my.base.util.getLoading
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

abstract class BaseAct<DataBinding : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: DataBinding

    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        loadParams()
        // mBinding is usable only from here on, so setStatusBar and loadParams overrides must not
        // touch it.
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        afterSetContentView()
        mBinding.setLifecycleOwner(this)
        bindViewModel(mBinding)

        addLifecycleObserver(lifecycle)
        entrance(savedInstanceState)
        bindObserver()
    }

    open fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    open fun loadParams() {}
    open fun addLifecycleObserver(lifecycle: Lifecycle) {}

    open fun afterSetContentView() {}
    open fun bindObserver() {}

    /** 显示加载框 */
    fun showLoading() {
        // Any dialog already showing is dismissed first, so repeated calls leave only one on
        // screen.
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
        hideLoading()
        super.onDestroy()
    }

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun bindViewModel(binding: DataBinding)

    abstract fun entrance(savedInstanceState: Bundle?)

}
