/*
 * Declares the typed binding for the frag_party_list layout. It holds the included network-error
 * binding and the RefreshLayout, keeps a bindable PartyListFragVM, and offers static inflate and
 * bind factories that delegate to ViewDataBinding with that layout id.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.my.base.widget.baserefresh.RefreshLayout;
import com.my.miaoyu.component.activity.home.partylist.PartyListFragVM;

public abstract class FragPartyListBinding extends ViewDataBinding {

    /**
     * Binding of the included network-error layout, shown or hidden by the implementation together
     * with recy.
     */
    public final IncludeNetworkErrorBinding includeNetwork;
    @NonNull
    public final RefreshLayout recy;
    @Bindable
    protected PartyListFragVM mPartyListFragVM;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for LiveData and
     * other observed values.
     */
    protected FragPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeNetworkErrorBinding includeNetwork
        , RefreshLayout recy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNetwork = includeNetwork;
        this.recy = recy;
    }

    public abstract void setPartyListFragVM(@Nullable PartyListFragVM PartyListFragVM);

    @Nullable
    public PartyListFragVM getPartyListFragVM() {
        return mPartyListFragVM;
    }

    /**
     * Convenience form that uses the default component from DataBindingUtil.
     */
    @NonNull
    public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragPartyListBinding)ViewDataBinding.inflateInternal(inflater, com.my.miaoyu.R.layout.frag_party_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragPartyListBinding)ViewDataBinding.inflateInternal(inflater, com.my.miaoyu.R.layout.frag_party_list, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from frag_party_list instead of inflating a new one.
     */
    @NonNull
    public static FragPartyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragPartyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragPartyListBinding)bind(bindingComponent, view, com.my.miaoyu.R.layout.frag_party_list);
    }


}
