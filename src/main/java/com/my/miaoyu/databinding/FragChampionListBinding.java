/*
 * Holds typed references to the views of the frag_champion_list layout, which are the date row,
 * the included network-error block, the list and two date text views, plus the bound champion-list
 * view model. It also offers the static entry points that create a binding. inflate builds a new
 * view tree from the layout, and bind wraps a view tree that already exists. The view model setter
 * is left abstract; the implementation in FragChampionListBindingImpl stores the model and
 * schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.play.rank.champion.ChampionListFragVM;

public abstract class FragChampionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutDate;

  @NonNull
  public final IncludeNetworkErrorBinding networkError;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateWeek;

  /**
   * Read by getChampionListFragVM and written by the subclass setter; it stays null until a model
   * is set.
   */
  @Bindable
  protected ChampionListFragVM mChampionListFragVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass tracks. The view arguments are stored once into final fields, so they cannot be
   * swapped after construction.
   */
  protected FragChampionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayoutDate, IncludeNetworkErrorBinding networkError, RecyclerView recy,
      TextView tvDateDay, TextView tvDateWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutDate = llayoutDate;
    this.networkError = networkError;
    this.recy = recy;
    this.tvDateDay = tvDateDay;
    this.tvDateWeek = tvDateWeek;
  }

  public abstract void setChampionListFragVM(@Nullable ChampionListFragVM championListFragVM);

  @Nullable
  public ChampionListFragVM getChampionListFragVM() {
    return mChampionListFragVM;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only lends
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragChampionListBinding>inflateInternal(inflater, R.layout.frag_champion_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragChampionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChampionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragChampionListBinding>inflateInternal(inflater, R.layout.frag_champion_list, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frag_champion_list instead of creating one; the result
   * is cast to this type.
   */
  public static FragChampionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChampionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragChampionListBinding)bind(component, view, R.layout.frag_champion_list);
  }
}
