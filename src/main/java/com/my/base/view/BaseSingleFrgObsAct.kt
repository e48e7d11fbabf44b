/*
 * Binding-based variant of the single-fragment host that does lookup and adding in one entrance
 * step and lets getFragment return null, in which case nothing is added.
 */
package com.my.base.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 单frg容器，数据观察
 */
abstract class BaseSingleFrgObsAct<B : ViewDataBinding> : BaseActivity<B>() {
  protected var frg: Fragment? = null

  override fun entrance(savedInstanceState: Bundle?) {
      frg =  if (savedInstanceState != null) { //frg已分离过
        //frg已被当前栈管理，被分离过
        supportFragmentManager.findFragmentByTag(frgTag) ?: getFragment()
      } else { //第一次创建
        getFragment()
      }
    //frg 可能为空，仅在未添加时添加
    if (frg != null && !frg!!.isAdded) { //创建frg
      supportFragmentManager
          .beginTransaction()
          .add(containerId, frg!!, frgTag)
          .commitAllowingStateLoss()
    }
  }

  protected abstract fun getFragment(): Fragment?
  abstract val containerId :Int
  protected abstract val frgTag: String
}
