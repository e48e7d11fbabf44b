/*
 * Activity hosting one fragment: setupBefore picks the fragment, reusing the tagged one after
 * recreation, and setup adds it to the container only when it is not already attached.
 */
package com.my.base.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 单frg容器
 */
abstract class BaseSingleFrgAct : BaseAct3() {
  private lateinit var frg: Fragment
  override fun setupBefore(savedInstanceState: Bundle?) {
    super.setupBefore(savedInstanceState)
    if (savedInstanceState != null) { //frg已被当前栈管理，被分离过
      frg = supportFragmentManager.findFragmentByTag(getFrgTag()) ?: getFrg()
    } else { //第一次创建
      frg = getFrg()
    }
  }

  override fun setup() {
    // After a restore the reused fragment is already added, so adding it again is skipped.
    if (!frg.isAdded) {
      //创建frg
      supportFragmentManager
          .beginTransaction()
          .add(getContainerId(), frg, getFrgTag())
          .commitAllowingStateLoss()
    }
  }

  protected abstract fun getFrg(): Fragment
  abstract fun getContainerId(): Int
  protected abstract fun getFrgTag(): String
}
