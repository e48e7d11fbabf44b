/*
 * Exposes the views of the queue_position_dialog_frg layout as public fields and holds one
 * bindable view-model reference, whose setter is left to the concrete subclass. Callers get an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by binding
 * a view that is already inflated. The non-deprecated overloads supply the default
 * DataBindingComponent and delegate to their deprecated twins, which do the work through
 * inflateInternal or ViewDataBinding.bind.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.queue.QueuePositionDialogFrgVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class QueuePositionDialogFrgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final RecyclerView recyclerQueuePositionList;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewSeparation;

  /**
   * The getter returns this field as is. Only the subclass setter writes it, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected QueuePositionDialogFrgVM mQueuePositionDialogFrgVM;

  /**
   * The subclass passes in each view already cast from its mapped bindings array; _localFieldCount
   * sizes the parent's table of observed fields.
   */
  protected QueuePositionDialogFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, RecyclerView recyclerQueuePositionList, TextView tvPosition,
      View viewSeparation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerQueuePositionList = recyclerQueuePositionList;
    this.tvPosition = tvPosition;
    this.viewSeparation = viewSeparation;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when the view model is stored.
   */
  public abstract void setQueuePositionDialogFrgVM(@Nullable QueuePositionDialogFrgVM queuePositionDialogFrgVM);

  @Nullable
  public QueuePositionDialogFrgVM getQueuePositionDialogFrgVM() {
    return mQueuePositionDialogFrgVM;
  }

  @NonNull
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueuePositionDialogFrgBinding>inflateInternal(inflater, R.layout.queue_position_dialog_frg, root, attachToRoot, component);
  }

  @NonNull
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached for
    // the caller to place.
    return ViewDataBinding.<QueuePositionDialogFrgBinding>inflateInternal(inflater, R.layout.queue_position_dialog_frg, null, false, component);
  }

  public static QueuePositionDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueuePositionDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id, and the result is cast to this binding type.
    return (QueuePositionDialogFrgBinding)bind(component, view, R.layout.queue_position_dialog_frg);
  }
}
