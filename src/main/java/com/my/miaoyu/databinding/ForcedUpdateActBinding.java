/*
 * Abstract binding for the forced-update layout, with no view fields of its own. It keeps the
 * bound view model and supplies static factories that inflate forced_update_act or bind an
 * existing view of it. When no component is given, the factories use DataBindingUtil's default
 * component.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.general.update.ForcedUpdateActVM;

public abstract class ForcedUpdateActBinding extends ViewDataBinding {

    /**
     * Set by the subclass setter and returned unchanged by the getter; it is null until set.
     */
    @Bindable
    protected ForcedUpdateActVM mForcedUpdateActVM;

    /**
     * Only the local field count is forwarded, since this layout exposes no views to subclasses.
     */
    protected ForcedUpdateActBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setForcedUpdateActVM(@Nullable ForcedUpdateActVM forcedUpdateActVM);

    @Nullable
    public ForcedUpdateActVM getForcedUpdateActVM() {
        return mForcedUpdateActVM;
    }

    @NonNull
    public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and becomes the parent only if attachToRoot is true.
        return ViewDataBinding.<ForcedUpdateActBinding>inflateInternal(inflater, R.layout.forced_update_act, root, attachToRoot, component);
    }

    @NonNull
    public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ForcedUpdateActBinding>inflateInternal(inflater, R.layout.forced_update_act, null, false, component);
    }

    public static ForcedUpdateActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForcedUpdateActBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from forced_update_act.
        return (ForcedUpdateActBinding)bind(component, view, R.layout.forced_update_act);
    }
}
