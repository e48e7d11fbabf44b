/*
 * Data-binding activity base that adds nothing to BaseAct. Subclasses choose their binding class
 * through the type parameter.
 */
package com.my.base.view

import androidx.databinding.ViewDataBinding

abstract class BaseActivity<DataBinding : ViewDataBinding> : BaseAct<DataBinding>() {


}
