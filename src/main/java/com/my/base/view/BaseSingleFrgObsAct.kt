package com.my.base.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.my.base.view.test.BaseActivity2

/**
 * 单frg容器，数据观察
 */
abstract class BaseSingleFrgObsAct<B : ViewDataBinding> : BaseActivity2<B>() {
  protected var frg: Fragment? = null

  override fun entrance(savedInstanceState: Bundle?) {
      frg =  if (savedInstanceState != null) { //frg已分离过
        //frg已被当前栈管理，被分离过
        supportFragmentManager.findFragmentByTag(frgTag) ?: this.fragment
      } else { //第一次创建
        this.fragment
      }
    //frg 可能为空，仅在未添加时添加
    if (frg != null && !frg!!.isAdded) { //创建frg
      supportFragmentManager
          .beginTransaction()
          .add(containerId, frg!!, frgTag)
          .commitAllowingStateLoss()
    }
  }

  protected abstract val fragment: Fragment?
  abstract val containerId :Int
  protected abstract val frgTag: String
}
