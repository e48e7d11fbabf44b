/*
 * Base dialog fragment that inflates a data-binding layout, gets a view model scoped to this
 * dialog from the shared factory, binds it as a layout variable and registers it as a lifecycle
 * observer until onDestroy. Subclasses supply the layout id, view model class and binding variable
 * id.
 */
package com.my.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.my.base.BaseApplication
import com.my.base.vm.BaseVM
import com.my.base.vm.BaseViewModelFactory

/**
 * 数据观察 DialogFragment。
 * VIewModel必须跟随当前frg
 */
abstract class BaseObsDialogFrg<B : ViewDataBinding, VM : BaseVM> : BaseDialogFrg() {

  lateinit var viewModel: VM
    protected set
  protected lateinit var binding: B

  /**
   * Lets callers check before reading viewModel, which stays unset until onCreateView runs.
   */
  val isViewModelInitialized: Boolean
    get() = ::viewModel.isInitialized

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
    // Scoped to this fragment, so the same instance comes back while its ViewModelStore lives.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[getClazz()]
    lifecycle.addObserver(viewModel)
    inflated.setVariable(getVariableId(), viewModel)
    inflated.lifecycleOwner = this
    binding = inflated as B
    return binding.root
  }

  protected abstract fun getClazz(): Class<VM>

  override fun onDestroy() {
    super.onDestroy()
    lifecycle.removeObserver(viewModel)
  }

  protected abstract fun getVariableId(): Int

  protected open val viewModelFactory: ViewModelProvider.Factory by lazy {
    BaseViewModelFactory.getInstance(BaseApplication.context)
  }
}
