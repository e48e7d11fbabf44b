/*
 * Base fragment that inflates a data-binding layout and hands the binding to bindViewModel. Once
 * the view is created it calls entrance, then bindObserver. getParams runs right after
 * super.onCreate, before any view exists. mBinding is lateinit and set only in onCreateView, so
 * reading it earlier throws. The loading dialog works as in the other bases and is dismissed in
 * onDestroyView.
 */
package com.my.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.my.base.util.getLoading
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * 数据绑定 Fragment 基类（与 [BaseAct] 同一套流程）
 */
abstract class BaseFragment<DataBinding : ViewDataBinding> : Fragment() {

    lateinit var mBinding: DataBinding

    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Using viewLifecycleOwner stops LiveData updates to the binding once the view is
        // destroyed, even though the fragment itself may live on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        bindViewModel(mBinding)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entrance(savedInstanceState)
        // bindObserver runs after entrance, so observers attach after the subclass's initial
        // setup.
        bindObserver()
    }

    open fun getParams() {}
    open fun bindObserver() {}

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
        hideLoading()
        super.onDestroyView()
    }

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun bindViewModel(binding: DataBinding)

    abstract fun entrance(savedInstanceState: Bundle?)
}
