/*
 * Declares the binding type for the chat_seat_view layout, exposing five of its views as final
 * fields and offering static inflate and bind factories. The overloads without a component forward
 * to those taking one, filling in DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.chat_seat_view.
 */
package com.my.miaoyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom.widget.RipperImageView;

/**
 * Declares no bindable variables, only view references that the constructor fills once and nothing
 * reassigns.
 */
public abstract class ChatSeatViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteBtn;
    @NonNull
    public final RipperImageView seatViewAvatar;
    @NonNull
    public final ImageView seatViewMic;
    @NonNull
    public final TextView seatViewName;
    @NonNull
    public final TextView seatViewStatisticsTxt;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes the views in the order it took them from its bindings array.
     */
    protected ChatSeatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView inviteBtn, RipperImageView seatViewAvatar, ImageView seatViewMic,
        TextView seatViewName, TextView seatViewStatisticsTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteBtn = inviteBtn;
        this.seatViewAvatar = seatViewAvatar;
        this.seatViewMic = seatViewMic;
        this.seatViewName = seatViewName;
        this.seatViewStatisticsTxt = seatViewStatisticsTxt;
    }

    /**
     * root may be null, in which case the inflated view is not attached to any parent.
     */
    @NonNull
    public static ChatSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.inflate(inflater, R.layout.chat_seat_view, root, attachToRoot,component)
     */
    @NonNull
    @Deprecated
    public static ChatSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatSeatViewBinding>inflateInternal(inflater, R.layout.chat_seat_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ChatSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.inflate(inflater, R.layout.chat_seat_view, null, false,component)
     */
    @NonNull
    @Deprecated
    public static ChatSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ChatSeatViewBinding>inflateInternal(inflater, R.layout.chat_seat_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from chat_seat_view; the cast in the overload below assumes
     * the view came from that layout.
     */
    public static ChatSeatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ChatSeatViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatSeatViewBinding)bind(component, view, R.layout.chat_seat_view);
    }
}
