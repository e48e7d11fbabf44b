/*
 * Base activity for bottom navigation, where each navigation view id in frgs maps to the fragment
 * shown in containerId. setupBefore swaps in the fragments that the framework recreated after
 * process death, found by tag, and restores the selected id. setup then wires click listeners and
 * shows the saved, home or first fragment. replaceFrg hides and deselects the other added
 * fragments, adds or shows the target, and notifies TFragment implementers. currIndex holds the
 * selected navigation view id, not a position, and is -1 when nothing is shown.
 */
package com.my.base.view

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.my.base.util.loggerD
import com.my.base.vm.BaseVM

/**
 * 底部导航 + Fragment 基类
 *
 * @param <VM>  触发VM
 */
abstract class BaseFrgAct<B : ViewDataBinding, VM : BaseVM> : BaseObsAct<B, VM>() {

    /**
     * 自由扩展对应的Fragment Frt在进行切换的时候需要得知Frt是否可见
     */
    interface TFragment {
        /**
         * 获取当前的Fragment的显示状态
         */
        fun isShow(): Boolean

        /**
         * fragment重新显示到最前端中
         */
        fun onShow()

        /**
         * fragment被隐藏
         */
        fun onHide()


        /**
         * 底部导航栏的点击回调
         */
        fun onNavigatorClick()
    }


    /**
     * 内容显示容器ID
     */
    @get:IdRes
    abstract val containerId: Int


    /**
     * 子类提供的Fragment集合，key 为导航控件ID
     */
    abstract val frgs: SparseArray<Fragment>

    override fun setupBefore(savedInstanceState: Bundle?) {
        super.setupBefore(savedInstanceState)
        /**  App进入后台后被系统回收  再恢复，先找回原fragment */
        navFrgs = frgs
        if (savedInstanceState != null) {
            for (i in 0 until navFrgs.size()) {
                val key = navFrgs.keyAt(i)
                val fragment: Fragment = navFrgs.valueAt(i)
                // The tag is the class name plus the nav key and must match the tag used when
                // adding in replaceFrg, e.g. "com.x.HomeFrg" with key 7 gives "com.x.HomeFrg7".
                val find: Fragment? = supportFragmentManager.findFragmentByTag(fragment.javaClass.name + key)
                if (find != null) {
                    navFrgs.put(key, find)
                }
            }
            currIndex = savedInstanceState.getInt(K_CURRENT_INDEX, -1)
        }
    }


    /**
     * Fragment持有集合
     */
    protected lateinit var navFrgs: SparseArray<Fragment>
    /**
     * -1 means no fragment has been shown yet.
     */
    protected var currIndex = -1


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(K_CURRENT_INDEX, currIndex)
        super.onSaveInstanceState(outState)
    }

    override fun setup() {
        setupNavView()
        if (currIndex != -1) {
            // force is needed because the restored currIndex already equals this id, and
            // replaceFrg would otherwise skip it as already shown.
            replaceFrg(currIndex, true)
        } else {
            if (homeFrgId == -1) {
                // This needs frgs to hold at least one entry.
                replaceFrg(navFrgs.keyAt(0))
            } else {
                replaceFrg(homeFrgId)
            }
        }
    }


    /**
     * @param force 强制刷新
     */
    protected fun replaceFrg(navId: Int, force: Boolean = false) {
        if (force) {
            // Clearing currIndex lets the same-id check below pass, so the current fragment is
            // shown again.
            currIndex = -1
        }
        val navFragment = navFrgs.get(navId)
        // An id with no fragment, or the id already shown, changes nothing.
        if (navFragment != null && currIndex != navId) {
            val transaction = supportFragmentManager.beginTransaction()

            /* 所有的 fragment隐藏 靠navId 判定 */
            for (i in 0 until navFrgs.size()) {
                if (navFrgs.keyAt(i) != navId) {
                    val frg = navFrgs.valueAt(i)
                    // Only added fragments are hidden, but onHide is called even when the fragment
                    // was already hidden.
                    if (frg.isAdded) {
                        transaction.hide(frg)
                        if (frg is TFragment) frg.onHide()
                        // Each key must be the id of a view in this layout.
                        findViewById<View>(navFrgs.keyAt(i)).isSelected = false
                    }
                }
            }
            //frg Added or Add
            if (navFragment.isAdded) {
                transaction.show(navFragment)
            } else {
                //add
                transaction.add(containerId, navFragment, navFragment.javaClass.name + navId)
                loggerD("tag : ${navFragment.javaClass.name}" + " javaClass")
                transaction.show(navFragment)
            }

            // onShow runs before commit, and the commit is asynchronous, so the fragment is not
            // yet visible when it is notified.
            if (navFragment is TFragment) navFragment.onShow()

            findViewById<View>(navId).isSelected = true //点亮
            // Allowing state loss lets a switch made after onSaveInstanceState go through, but it
            // may be missing after a restore.
            transaction.commitAllowingStateLoss()
            currIndex = navId
        }
    }

    /**
     * 设置底部导航控件
     */
    private fun setupNavView() {
        for (i in 0 until navFrgs.size()) {
            val view = findViewById<View>(navFrgs.keyAt(i))
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Tapping the selected item does not switch fragments; it calls
                    // onNavigatorClick instead.
                    if (currIndex == v.id) { //判断重复点击 并回调
                        val frt = navFrgs.get(v.id)
                        if (frt is TFragment) frt.onNavigatorClick()
                    } else {
                        handlerReplaceFrt(v)
                    }
                }
            })
        }

    }

    /**
     * Subclasses can override this to decide whether or how a tap switches fragments.
     */
    protected open fun handlerReplaceFrt(v: View) {
        replaceFrg(v.id)
    }

    /**
     * -1 means the first key in frgs is used as home.
     */
    protected open val homeFrgId: Int
        get() = -1

    companion object {
        private const val K_CURRENT_INDEX = "currentIndex"
    }
}
