/*
 * Base binding for a layout that has no view fields and one bindable SendCommentDFVM, which the
 * subclass stores through setVariable.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.component.activity.dialog.sendcomment.SendCommentDFVM;

public abstract class SendCommentDfBinding extends ViewDataBinding {
  @Bindable
  protected SendCommentDFVM mSendCommentDFVM;

  protected SendCommentDfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
