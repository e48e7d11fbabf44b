/*
 * Binds a settings dialog layout whose root is a LinearLayout holding five included rows of one
 * item layout and a back ImageView, and keeps those rows in step with itself. Construction maps
 * the inflated views into an array and passes them to the base constructor. It then registers each
 * row as a contained binding and marks the binding dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all five rows, so the parent and its
 * children share one rebind cycle. The dirty bit 0x80 drives a pass that sets every row's style
 * and title, while the two view-model setters only store their values.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.dialog.microphone.setting.MicrophoneSettingDFVM;
import com.my.miaoyu.component.utils.chat.ChatViewModel;

public class DfMicrophoneSettingBindingImpl extends DfMicrophoneSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the seven entries mapBindings fills: index 0 is the root, 1 to 5 are
        // the included rows and 6 is the back image.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers five includes under the root (index 0), placed in slots 1 to 5 and all
        // inflated from the same row layout; changing one row's layout means editing both the name
        // and the layout id at its position in these arrays.
        sIncludes.setIncludes(0, 
            new String[] {"item_view_settings_item", "item_view_settings_item", "item_view_settings_item", "item_view_settings_item", "item_view_settings_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_view_settings_item, R.layout.item_view_settings_item,
                R.layout.item_view_settings_item, R.layout.item_view_settings_item,
                R.layout.item_view_settings_item});
        sViewsWithIds = new SparseIntArray();
        // The back image has an id but no binding expression, so it is found through this table
        // and lands in slot 6.
        sViewsWithIds.put(R.id.iv_back, 6);
    }

    public DfMicrophoneSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-slot array described above, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfMicrophoneSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count gives the five rows the observer slots 0 to 4 that
        // onFieldChange switches on; the arguments follow the base constructor's parameter order,
        // which is why slot 2 is passed before slot 1.
        super(bindingComponent, root, 5
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[2]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[1]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[3]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[4]
            , (com.my.miaoyu.databinding.ItemViewSettingsItemBinding) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Links each row to this binding so its rebinds run through this one's cycle; these calls
        // rely on the fields the super call has just assigned.
        setContainedBinding(this.includeFreeTalk);
        setContainedBinding(this.includeFreeUp);
        setContainedBinding(this.includePrivilegeSeat);
        setContainedBinding(this.includeRewardStatistics);
        setContainedBinding(this.includeRewardStatisticsClear);
        // Clearing the root layout's tag and then tagging the root view lets a later bind on the
        // same view find this binding instead of mapping it again.
        this.llayoutRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x80 and schedules the first
        // executeBindings, which writes the row titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit executeBindings tests before writing titles; plain
                // assignment rather than OR also drops any pending row bits.
                mDirtyFlags = 0x80L;
        }
        // Each row is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        includeFreeUp.invalidateAll();
        includeFreeTalk.invalidateAll();
        includePrivilegeSeat.invalidateAll();
        includeRewardStatistics.invalidateAll();
        includeRewardStatisticsClear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; after that, any row with work pending makes
        // the whole binding report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFreeUp.hasPendingBindings()) {
            return true;
        }
        if (includeFreeTalk.hasPendingBindings()) {
            return true;
        }
        if (includePrivilegeSeat.hasPendingBindings()) {
            return true;
        }
        if (includeRewardStatistics.hasPendingBindings()) {
            return true;
        }
        if (includeRewardStatisticsClear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 9 are the only variables this layout accepts; any other id returns false so
        // the caller can tell nothing was set, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setMicrophoneSettingDFVM((MicrophoneSettingDFVM) variable);
        }
        else if (9 == variableId) {
            setChatViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMicrophoneSettingDFVM(@Nullable MicrophoneSettingDFVM MicrophoneSettingDFVM) {
        // Stores the value without touching mDirtyFlags or requesting a rebind, so setting it
        // alone schedules no binding pass.
        this.mMicrophoneSettingDFVM = MicrophoneSettingDFVM;
    }
    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to all five rows so they observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeFreeUp.setLifecycleOwner(lifecycleOwner);
        includeFreeTalk.setLifecycleOwner(lifecycleOwner);
        includePrivilegeSeat.setLifecycleOwner(lifecycleOwner);
        includeRewardStatistics.setLifecycleOwner(lifecycleOwner);
        includeRewardStatisticsClear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is an observer slot from the local field count of 5; each slot routes to
        // one row's handler, and an unknown slot returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePrivilegeSeat((com.my.miaoyu.databinding.ItemViewSettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRewardStatisticsClear((com.my.miaoyu.databinding.ItemViewSettingsItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFreeTalk((com.my.miaoyu.databinding.ItemViewSettingsItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeFreeUp((com.my.miaoyu.databinding.ItemViewSettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeIncludeRewardStatistics((com.my.miaoyu.databinding.ItemViewSettingsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePrivilegeSeat(com.my.miaoyu.databinding.ItemViewSettingsItemBinding IncludePrivilegeSeat, int fieldId) {
        // fieldId 0 means the whole row changed: the handler sets this row's bit (0x1 here, up to
        // 0x10 for the last row) and returns true to ask for a rebind, while a single-property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRewardStatisticsClear(com.my.miaoyu.databinding.ItemViewSettingsItemBinding IncludeRewardStatisticsClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFreeTalk(com.my.miaoyu.databinding.ItemViewSettingsItemBinding IncludeFreeTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFreeUp(com.my.miaoyu.databinding.ItemViewSettingsItemBinding IncludeFreeUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRewardStatistics(com.my.miaoyu.databinding.ItemViewSettingsItemBinding IncludeRewardStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x80 bit set by invalidateAll writes the titles and styles; the row bits 0x1 to
        // 0x10 do not enter this block, so a later row change rebinds only inside that row.
        if ((dirtyFlags & 0x80L) != 0) {
                this.includeFreeTalk.setStyle(3);
                this.includeFreeTalk.setTextTitle("自由说话");
                this.includeFreeUp.setStyle(3);
                this.includeFreeUp.setTextTitle("自由上座");
                this.includePrivilegeSeat.setStyle(3);
                this.includePrivilegeSeat.setTextTitle("贵宾座");
                this.includeRewardStatistics.setStyle(3);
                this.includeRewardStatistics.setTextTitle("座位投食统计");
                // The last row gets style 2 while the other four use style 3.
                this.includeRewardStatisticsClear.setStyle(2);
                this.includeRewardStatisticsClear.setTextTitle("清零麦上投食统计");
        }
        // Runs each row's pending bindings after the titles above are set, so the rows bind with
        // the new values in the same pass.
        executeBindingsOn(includeFreeUp);
        executeBindingsOn(includeFreeTalk);
        executeBindingsOn(includePrivilegeSeat);
        executeBindingsOn(includeRewardStatistics);
        executeBindingsOn(includeRewardStatisticsClear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
