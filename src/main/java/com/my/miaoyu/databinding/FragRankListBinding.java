/*
 * Declares the typed binding for the frag_rank_list layout. It holds the included network-error
 * binding, the RecyclerView and a bindable RankListFragVM. Its static inflate and bind factories
 * all resolve to that layout id through ViewDataBinding.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.component.activity.play.rank.rank.RankListFragVM;

public abstract class FragRankListBinding extends ViewDataBinding {

    /**
     * Binding of the included network-error layout, exposed under the name networkError.
     */
    public final IncludeNetworkErrorBinding networkError;
    @NonNull
    public final RecyclerView recy;
    /**
     * Bindable so a replaced view model can be announced. The implementation sets it in
     * setRankListFragVM.
     */
    @Bindable
    protected RankListFragVM mRankListFragVM;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected FragRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeNetworkErrorBinding networkError
        , RecyclerView recy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkError = networkError;
        this.recy = recy;
    }

    public abstract void setRankListFragVM(@Nullable RankListFragVM RankListFragVM);

    @Nullable
    public RankListFragVM getRankListFragVM() {
        return mRankListFragVM;
    }

    /**
     * Convenience form that uses the default component from DataBindingUtil.
     */
    @NonNull
    public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragRankListBinding)ViewDataBinding.inflateInternal(inflater, com.my.miaoyu.R.layout.frag_rank_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root is inflated without parent layout
     * params.
     */
    @Deprecated
    @NonNull
    public static FragRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragRankListBinding)ViewDataBinding.inflateInternal(inflater, com.my.miaoyu.R.layout.frag_rank_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragRankListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view inflated from frag_rank_list, using the given component.
     */
    @Deprecated
    @NonNull
    public static FragRankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragRankListBinding)bind(bindingComponent, view, com.my.miaoyu.R.layout.frag_rank_list);
    }


}
