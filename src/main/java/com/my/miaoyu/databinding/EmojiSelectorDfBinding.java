/*
 * Abstract binding for the emoji selector layout. It holds three indicator views and the emoji
 * RecyclerView as final fields and keeps the bound view model for subclasses to set. Its static
 * factories either inflate the layout or bind an existing view of it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVM;

public abstract class EmojiSelectorDfBinding extends ViewDataBinding {

    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final View indicator3;

    @NonNull
    public final RecyclerView recyclerViewEmoji;

    /**
     * Written by the subclass setter and returned as is by the getter; it is null until set.
     */
    @Bindable
    protected EmojiSelectorDFVM mEmojiSelectorDFVM;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may track. The
     * views arrive already looked up.
     */
    protected EmojiSelectorDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View indicator1, View indicator2, View indicator3, RecyclerView recyclerViewEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.recyclerViewEmoji = recyclerViewEmoji;
    }

    public abstract void setEmojiSelectorDFVM(@Nullable EmojiSelectorDFVM emojiSelectorDFVM);

    @Nullable
    public EmojiSelectorDFVM getEmojiSelectorDFVM() {
        return mEmojiSelectorDFVM;
    }

    @NonNull
    public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<EmojiSelectorDfBinding>inflateInternal(inflater, R.layout.emoji_selector_df, root, attachToRoot, component);
    }

    @NonNull
    public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the view is inflated with no parent, so the caller must
        // attach it.
        return ViewDataBinding.<EmojiSelectorDfBinding>inflateInternal(inflater, R.layout.emoji_selector_df, null, false, component);
    }

    public static EmojiSelectorDfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmojiSelectorDfBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from emoji_selector_df.
        return (EmojiSelectorDfBinding)bind(component, view, R.layout.emoji_selector_df);
    }
}
