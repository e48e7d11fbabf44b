/*
 * Concrete binding for the emoji selector. It watches the view model's indicator LiveData and
 * passes its int value to bindRecyclerIndicator for each of the three indicator views. The setter,
 * the LiveData callback and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits, and because its mask 0x7 covers all three, any change redoes
 * the whole binding.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVMKt;

public class EmojiSelectorDfBindingImpl extends EmojiSelectorDfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by resource id, in slot 4. Slots 1 to 3 hold the
        // indicator views and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_emoji, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmojiSelectorDfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmojiSelectorDfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the indicator LiveData, registered in slot 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.indicator1.setTag(null);
        this.indicator2.setTag(null);
        this.indicator3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it replaces the all-ones start value once the
                // constructor calls this.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16 is rejected with false.
        if (16 == variableId) {
            setEmojiSelectorDFVM((com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiSelectorDFVM(@Nullable com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVM EmojiSelectorDFVM) {
        this.mEmojiSelectorDFVM = EmojiSelectorDFVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the indicator LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiSelectorDFVMIndicator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmojiSelectorDFVMIndicator(androidx.lifecycle.MutableLiveData<java.lang.Integer> EmojiSelectorDFVMIndicator, int fieldId) {
        // A new LiveData value arrives as fieldId 0 and sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> emojiSelectorDFVMIndicator = null;
        java.lang.Integer indicator = null;
        int indicatorInt = 0;
        com.my.miaoyu.component.activity.chatroom2.dialog.emoji.EmojiSelectorDFVM emojiSelectorDFVM = mEmojiSelectorDFVM;

        if ((dirtyFlags & 0x7L) != 0) {
                if (emojiSelectorDFVM != null) {
                    emojiSelectorDFVMIndicator = emojiSelectorDFVM.getIndicator();
                }
                // Registering null when there is no model stops observing the previous LiveData in
                // slot 0.
                updateLiveDataRegistration(0, emojiSelectorDFVMIndicator);

                if (emojiSelectorDFVMIndicator != null) {
                    indicator = emojiSelectorDFVMIndicator.getValue();
                }

                // safeUnbox turns a null Integer into 0, so with no model or no value yet, every
                // indicator is bound with 0.
                indicatorInt = ViewDataBinding.safeUnbox(indicator);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three views receive the same value. The bit test repeats the one above, so this
            // runs exactly when indicatorInt has just been computed.
            EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator1, indicatorInt);
            EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator2, indicatorInt);
            EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator3, indicatorInt);
        }
    }
    // bit 0: indicator live data, bit 1: view model, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
