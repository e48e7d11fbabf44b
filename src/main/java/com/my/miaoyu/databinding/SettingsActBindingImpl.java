/*
 * Wires the settings screen. mapBindings fills ten slots with the root LinearLayout, six included
 * rows and three views with ids, and the constructor registers the rows as child bindings. One
 * dirty bit drives binding: invalidateAll sets it and invalidates every row. executeBindings then
 * writes a fixed style and title into each row and flushes the rows' own bindings.
 * hasPendingBindings and setLifecycleOwner also cover all six rows.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.my.miaoyu.R;

public class SettingsActBindingImpl extends SettingsActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 6 are the included rows, and 7 to 9 are the views listed
        // in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All six includes hang off the view in slot 0 and use the same item layout, so each row
        // gets its own binding instance in slots 1 to 6.
        sIncludes.setIncludes(0,
            new String[] {"item_view_settings_item", "item_view_settings_item", "item_view_settings_item", "item_view_settings_item", "item_view_settings_item", "item_view_settings_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_view_settings_item, R.layout.item_view_settings_item, R.layout.item_view_settings_item,
                R.layout.item_view_settings_item, R.layout.item_view_settings_item, R.layout.item_view_settings_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
        sViewsWithIds.put(R.id.tv_unregister, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the constructor's parameter order: 6 is About, 3 Blacklist, 1
        // FollowRefuse, 2 GiftAnim, 5 PrivacyPolicy and 4 UserAgreement. A wrong index would put
        // another row's title on a view.
        super(bindingComponent, root, 0
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[6]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[3]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[1]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[2]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[5]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each row is registered as contained in this binding, so the rows' rebinds are driven
        // from here.
        setContainedBinding(this.includeAbout);
        setContainedBinding(this.includeBlacklist);
        setContainedBinding(this.includeFollowRefuse);
        setContainedBinding(this.includeGiftAnim);
        setContainedBinding(this.includePrivacyPolicy);
        setContainedBinding(this.includeUserAgreement);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag, which mapBindings read, is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rows are invalidated too, so their own bindings run again when executeBindings
        // reaches executeBindingsOn.
        includeFollowRefuse.invalidateAll();
        includeGiftAnim.invalidateAll();
        includeBlacklist.invalidateAll();
        includeUserAgreement.invalidateAll();
        includePrivacyPolicy.invalidateAll();
        includeAbout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's bit is set, or else if any row still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeFollowRefuse.hasPendingBindings() || includeGiftAnim.hasPendingBindings()
            || includeBlacklist.hasPendingBindings() || includeUserAgreement.hasPendingBindings()
            || includePrivacyPolicy.hasPendingBindings() || includeAbout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every row gets the same owner, so the whole screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeFollowRefuse.setLifecycleOwner(lifecycleOwner);
        includeGiftAnim.setLifecycleOwner(lifecycleOwner);
        includeBlacklist.setLifecycleOwner(lifecycleOwner);
        includeUserAgreement.setLifecycleOwner(lifecycleOwner);
        includePrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        includeAbout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.includeFollowRefuse.setStyle(3);
            // FollowRefuse and GiftAnim get style 3 and the other four rows get style 1; the
            // values are written only when bit 0 was set.
            this.includeFollowRefuse.setTextTitle("仅互相关注的人可私聊我");
            this.includeGiftAnim.setStyle(3);
            this.includeGiftAnim.setTextTitle("礼物特效");
            this.includeBlacklist.setStyle(1);
            this.includeBlacklist.setTextTitle("黑名单");
            this.includeUserAgreement.setStyle(1);
            this.includeUserAgreement.setTextTitle("用户协议");
            this.includePrivacyPolicy.setStyle(1);
            this.includePrivacyPolicy.setTextTitle("隐私政策");
            this.includeAbout.setStyle(1);
            this.includeAbout.setTextTitle("关于我们");
        }
        // Flushes each row's pending bindings in this same pass, so titles just set reach the
        // rows' views without a separate rebind.
        executeBindingsOn(includeFollowRefuse);
        executeBindingsOn(includeGiftAnim);
        executeBindingsOn(includeBlacklist);
        executeBindingsOn(includeUserAgreement);
        executeBindingsOn(includePrivacyPolicy);
        executeBindingsOn(includeAbout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
