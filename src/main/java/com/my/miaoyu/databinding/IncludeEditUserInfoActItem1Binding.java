/*
 * Exposes the edit field and the content text view of the include_edit_user_info_act_item_1
 * layout, together with four bindable inputs: content text, whether the edit field shows, title
 * text and a style value. The getters return the values the subclass's setters last stored. The
 * setters are abstract so that the subclass can mark the changed input and schedule a rebind.
 * Static inflate and bind overloads create a binding for that layout or attach one to it; the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public abstract class IncludeEditUserInfoActItem1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass uses this one value both as the edit field's hint and as the content view's text.
   */
  @Bindable
  protected String mTextContent;

  /**
   * The subclass treats null as false when binding, so a null value keeps the edit field hidden.
   */
  @Bindable
  protected Boolean mIsShowEditText;

  @Bindable
  protected String mTextTitle;

  /**
   * Only tested for null during binding; its numeric value is never read.
   */
  @Bindable
  protected Integer mStyle;

  /**
   * _localFieldCount is passed through as given; the subclass passes 0 because none of the inputs
   * is observable.
   */
  protected IncludeEditUserInfoActItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContent = tvContent;
  }

  public abstract void setTextContent(@Nullable String textContent);

  @Nullable
  public String getTextContent() {
    return mTextContent;
  }

  public abstract void setIsShowEditText(@Nullable Boolean isShowEditText);

  @Nullable
  public Boolean getIsShowEditText() {
    return mIsShowEditText;
  }

  public abstract void setTextTitle(@Nullable String textTitle);

  @Nullable
  public String getTextTitle() {
    return mTextTitle;
  }

  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  @NonNull
  public static IncludeEditUserInfoActItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditUserInfoActItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEditUserInfoActItem1Binding>inflateInternal(inflater, R.layout.include_edit_user_info_act_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEditUserInfoActItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEditUserInfoActItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<IncludeEditUserInfoActItem1Binding>inflateInternal(inflater, R.layout.include_edit_user_info_act_item_1, null, false, component);
  }

  public static IncludeEditUserInfoActItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEditUserInfoActItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated include_edit_user_info_act_item_1 layout; the
    // result is cast to this type.
    return (IncludeEditUserInfoActItem1Binding)bind(component, view, R.layout.include_edit_user_info_act_item_1);
  }
}
