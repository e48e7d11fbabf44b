/*
 * Declares the typed view holder for the sheet dialog: a title, a content container and a cancel
 * text view, plus a bindable view model. The inflate overloads create the views from df_sheet, and
 * bind wraps a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component, and the model is assigned only through the abstract setter.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.dialog.sheet.SheetDFVM;

public abstract class DfSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing subclass can assign it; read back through getSheetDFVM, null
   * until set.
   */
  @Bindable
  protected SheetDFVM mSheetDFVM;

  /**
   * tvCancel and tvTitle are both TextViews, so the subclass must keep their order or each field
   * will refer to the other view.
   */
  protected DfSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayoutContent, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutContent = llayoutContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setSheetDFVM(@Nullable SheetDFVM sheetDFVM);

  @Nullable
  public SheetDFVM getSheetDFVM() {
    return mSheetDFVM;
  }

  @NonNull
  public static DfSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<DfSheetBinding>inflateInternal(inflater, R.layout.df_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DfSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DfSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DfSheetBinding>inflateInternal(inflater, R.layout.df_sheet, null, false, component);
  }

  public static DfSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DfSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from df_sheet.
    return (DfSheetBinding)bind(component, view, R.layout.df_sheet);
  }
}
