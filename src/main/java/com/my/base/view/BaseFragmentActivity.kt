package com.my.base.view

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 承载多个 fragment 的 Activity
 */
abstract class BaseFragmentActivity<DataBinding : ViewDataBinding> : BaseActivity<DataBinding>()

/**
 * 显示 fragment：隐藏其余 fragment，按 tag 复用或新建
 *
 * @param container      容器
 * @param fragClazz      fragClass
 * @param tag            节点名
 * @param backStack      是否入栈
 * @param bundle         参数
 */
public fun <T : Fragment> FragmentManager.showFrag(
    @IdRes container: Int,
    fragClazz: Class<T>,
    tag: String,
    backStack: Boolean,
    bundle: Bundle? = null) {
    val transaction = beginTransaction()
    var fragment: Fragment? = findFragmentByTag(tag)
    /**
     * Every fragment already in the manager is hidden, including the one found by tag. The show()
     * below reveals it again in the same transaction.
     */
    fragments.forEach { fra -> transaction.hide(fra) }

    if (null == fragment) {
        // fragClazz needs a public no-argument constructor, or getConstructor throws
        // NoSuchMethodException.
        val constructor = fragClazz.getConstructor()
        fragment = constructor.newInstance()
        bundle?.let { fragment.arguments = it }
        transaction.add(container, fragment, tag)
    } else {
        transaction.show(fragment)
    }
    transaction.setReorderingAllowed(true)//优化
    if (backStack) {
        transaction.addToBackStack(tag)
    }
    /**
     * This commits even after state is saved, so the change can be lost if the activity is
     * recreated.
     */
    transaction.commitAllowingStateLoss()
}
