package com.my.base.view.test

import androidx.databinding.ViewDataBinding

abstract class BaseActivity2<DataBinding : ViewDataBinding> : BaseAct2<DataBinding>() {


}
