/*
 * Declares the binding type for the choose_item_dia_frg layout: two nested FrameLayouts, a
 * RecyclerView, the binding of an included network-error layout, and one bindable
 * ChooseItemDiaFrgVM. The view model is written through the abstract setChooseItemDiaFrgVM and
 * read back with getChooseItemDiaFrgVM. Static inflate and bind overloads forward to
 * inflateInternal and bind for this layout, filling in DataBindingUtil's default component where
 * none is given.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.user.dialog.choose.ChooseItemDiaFrgVM;

public abstract class ChooseItemDiaFrgBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flayoutInside;
    @NonNull
    public final FrameLayout flayoutOutside;
    /**
     * A binding rather than a View, because the included layout carries bindings of its own.
     */
    @NonNull
    public final IncludeNetworkErrorBinding networkError;
    @NonNull
    public final RecyclerView recy;
    @Bindable
    protected ChooseItemDiaFrgVM mChooseItemDiaFrgVM;

    protected ChooseItemDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flayoutInside, FrameLayout flayoutOutside, IncludeNetworkErrorBinding networkError,
        RecyclerView recy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flayoutInside = flayoutInside;
        this.flayoutOutside = flayoutOutside;
        this.networkError = networkError;
        this.recy = recy;
    }

    /**
     * The implementation stores the value in mChooseItemDiaFrgVM, marks its dirty bit and requests
     * a rebind.
     */
    public abstract void setChooseItemDiaFrgVM(@Nullable ChooseItemDiaFrgVM ChooseItemDiaFrgVM);

    @Nullable
    public ChooseItemDiaFrgVM getChooseItemDiaFrgVM() {
        return mChooseItemDiaFrgVM;
    }

    @NonNull
    public static ChooseItemDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root may be null when nothing should be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.inflate(inflater, R.layout.choose_item_dia_frg, root, attachToRoot,component)
     */
    @NonNull
    @Deprecated
    public static ChooseItemDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseItemDiaFrgBinding>inflateInternal(inflater, R.layout.choose_item_dia_frg, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseItemDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.inflate(inflater, R.layout.choose_item_dia_frg, null, false,component)
     */
    @NonNull
    @Deprecated
    public static ChooseItemDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChooseItemDiaFrgBinding>inflateInternal(inflater, R.layout.choose_item_dia_frg, null, false, component);
    }

    public static ChooseItemDiaFrgBinding bind(@NonNull View view) {
        // Wraps a view already inflated from choose_item_dia_frg; the cast in the overload below
        // assumes the view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ChooseItemDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseItemDiaFrgBinding)bind(component, view, R.layout.choose_item_dia_frg);
    }
}
