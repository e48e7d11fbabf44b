/*
 * Same flow as the dialog variant for an ordinary fragment: inflate the binding, fetch a
 * fragment-scoped view model of clazz, register it for lifecycle events, expose it to the layout
 * through variableId, then return the root view.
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

abstract class BaseObsFrg<B : ViewDataBinding, VM : BaseVM> : BaseFrg() {

  protected lateinit var viewModel: VM
  protected lateinit var binding: B

  val isViewModelInitialized: Boolean
    get() = ::viewModel.isInitialized

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
    viewModel = ViewModelProviders.of(this, viewModelFactory)[clazz]
    lifecycle.addObserver(viewModel)
    inflated.setVariable(variableId, viewModel)
    // Makes LiveData expressions in the layout observe with this fragment as owner, so they
    // refresh automatically.
    inflated.lifecycleOwner = this
    binding = inflated as B
    return binding.root
  }

  protected abstract val clazz: Class<VM>

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with addObserver in onCreateView and relies on viewModel having been set there.
    lifecycle.removeObserver(viewModel)
  }

  protected abstract val variableId: Int

  protected open val viewModelFactory: ViewModelProvider.Factory by lazy {
    BaseViewModelFactory.getInstance(BaseApplication.context)
  }
}
