/*
 * Observing tab fragment that records the onShow and onHide callbacks, so isShow reports the last
 * one received.
 */
package com.my.base.view

import androidx.databinding.ViewDataBinding
import com.my.base.vm.BaseVM

/**
 * 选项卡fragment
 */
abstract class BaseTabObsFrg<B : ViewDataBinding, VM : BaseVM> :
    BaseObsFrg<B, VM>(), BaseFrgAct.TFragment {

  protected var isOnShow = false

  override fun onShow() {
    isOnShow = true
  }

  override fun onHide() {
    isOnShow = false
  }

  override fun isShow(): Boolean {
    return isOnShow
  }

}
