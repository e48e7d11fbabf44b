/*
 * Holds the views of the up_voice_df layout and an UpVoiceDFVM variable, with inflate and bind
 * entry points that create the binding through ViewDataBinding. Besides plain views, it exposes
 * networkError, a nested IncludeNetworkErrorBinding for an included layout, and a
 * BaseRecyclerView. setUpVoiceDFVM is abstract. getUpVoiceDFVM returns mUpVoiceDFVM, which stays
 * null until it is assigned.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.BaseRecyclerView;
import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.upvoice.UpVoiceDFVM;

public abstract class UpVoiceDfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutInside;

  @NonNull
  public final FrameLayout flayoutOutside;

  /**
   * A binding for an included layout rather than a View, so its own fields reach the views inside
   * that layout.
   */
  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final TextView tvRequestVoiceQueue;

  @NonNull
  public final TextView tvRoomAudienceList;

  @NonNull
  public final View viewSeparation;

  @Bindable
  protected UpVoiceDFVM mUpVoiceDFVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views, including the nested binding, arrive already resolved.
   */
  protected UpVoiceDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutInside, FrameLayout flayoutOutside, IncludeNetworkErrorBinding networkError,
      BaseRecyclerView recycler, TextView tvRequestVoiceQueue, TextView tvRoomAudienceList,
      View viewSeparation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutInside = clayoutInside;
    this.flayoutOutside = flayoutOutside;
    this.networkError = networkError;
    this.recycler = recycler;
    this.tvRequestVoiceQueue = tvRequestVoiceQueue;
    this.tvRoomAudienceList = tvRoomAudienceList;
    this.viewSeparation = viewSeparation;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model marks views for a rebind.
   */
  public abstract void setUpVoiceDFVM(@Nullable UpVoiceDFVM upVoiceDFVM);

  @Nullable
  public UpVoiceDFVM getUpVoiceDFVM() {
    return mUpVoiceDFVM;
  }

  @NonNull
  public static UpVoiceDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpVoiceDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.up_voice_df. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<UpVoiceDfBinding>inflateInternal(inflater, R.layout.up_voice_df, root, attachToRoot, component);
  }

  @NonNull
  public static UpVoiceDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpVoiceDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<UpVoiceDfBinding>inflateInternal(inflater, R.layout.up_voice_df, null, false, component);
  }

  public static UpVoiceDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpVoiceDfBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from up_voice_df; the layout id identifies
    // which binding to build.
    return (UpVoiceDfBinding)bind(component, view, R.layout.up_voice_df);
  }
}
