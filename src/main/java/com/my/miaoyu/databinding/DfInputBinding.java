/*
 * Abstract binding with no view fields, holding a bindable InputDFVM that subclasses store.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.dialog.input.InputDFVM;

public abstract class DfInputBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses assign it.
   */
  @Bindable
  protected InputDFVM mInputDFVM;

  protected DfInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
