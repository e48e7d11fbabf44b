/*
 * Exposes the two FrameLayout containers of the test_video layout as public fields. The inflate
 * and bind entry points all end in ViewDataBinding with R.layout.test_video. No view model
 * variable is declared, so an instance holds view references only.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class TestVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flayoutFace;

  @NonNull
  public final FrameLayout flayoutOther;

  protected TestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flayoutFace, FrameLayout flayoutOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flayoutFace = flayoutFace;
    this.flayoutOther = flayoutOther;
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.test_video and adds it to root when attachToRoot is true. The overloads
    // without root pass null and false, so their view is not attached.
    return ViewDataBinding.<TestVideoBinding>inflateInternal(inflater, R.layout.test_video, root, attachToRoot, component);
  }

  @NonNull
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestVideoBinding>inflateInternal(inflater, R.layout.test_video, null, false, component);
  }

  public static TestVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for a view that is already
    // inflated.
    return (TestVideoBinding)bind(component, view, R.layout.test_video);
  }
}
