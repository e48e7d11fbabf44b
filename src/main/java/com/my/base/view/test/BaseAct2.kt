package com.my.base.view.test

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.gyf.immersionbar.ImmersionBar

abstract class BaseAct2<DataBinding : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: DataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        getParams_2()
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        asd()
        mBinding.setLifecycleOwner(this)
        bindViewModel(mBinding)

        addLifecycleObserver(lifecycle)
        entrance(savedInstanceState)
        bindObserver()
    }

    open fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    open fun getParams_2() {}
    open fun addLifecycleObserver(lifecycle: Lifecycle) {}

    open fun asd() {}
    open fun bindObserver() {}

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun bindViewModel(binding: DataBinding)

    abstract fun entrance(savedInstanceState: Bundle?)

}
