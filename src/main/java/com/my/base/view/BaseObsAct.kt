/*
 * Base activity that sets its layout through DataBinding, gets the VM from a ViewModelProvider
 * built with the shared factory, and binds that VM to the layout variable. The VM is also added as
 * a lifecycle observer here and removed in onDestroy.
 */
package com.my.base.view

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.my.base.BaseApplication
import com.my.base.vm.BaseVM
import com.my.base.vm.BaseViewModelFactory

/**
 * 只重用VM 市面最常见Act
 *
 * @param <B> [ViewDataBinding]
 * @param <VM> [BaseVM]
 */
abstract class BaseObsAct<B : ViewDataBinding, VM : BaseVM> : BaseAct3() {
    protected lateinit var binding: B
    lateinit var viewModel: VM
        protected set

    /**
     * The factory is created lazily on first use, which is setContentView.
     */
    protected open val viewModelFactory: ViewModelProvider.Factory by lazy {
        BaseViewModelFactory.getInstance(BaseApplication.context)
    }

    /**
     * ViewModel 的类型
     */
    protected abstract fun getClazz(): Class<VM>

    /** binding 中 ViewModel 对应的变量ID */
    protected abstract fun getVariableId(): Int
    /**
     * Reading viewModel before setContentView throws, so callers can check this first.
     */
    fun isViewModelInitialized() = ::viewModel.isInitialized

    //DataBindingUtil初始化ViewDataBinding
    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getClazz())
        lifecycle.addObserver(viewModel)
        binding.setVariable(getVariableId(), viewModel)
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // This requires that setContentView has already assigned viewModel.
        lifecycle.removeObserver(viewModel)
    }

    fun startActivity(activity: Class<out Activity>) {
        startActivity(Intent(this, activity))
    }


}
