/*
 * Maps the frag_my view tree into twenty slots, passes those slots to the base constructor, then
 * fills the six included rows with fixed icons and titles. Construction ends in invalidateAll,
 * which sets bit 0x40 and requests a rebind. The next executeBindings pass sees that bit, loads
 * the drawables from the root's context, pushes each icon and title into its row, and then runs
 * pending work on every child. A change reported by a row comes in through onFieldChange and sets
 * one of the bits 0x1 to 0x20, keeping hasPendingBindings true until a pass clears it; mDirtyFlags
 * is only touched under the instance lock.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.R;

public class FragMyBindingImpl extends FragMyBinding  {

    /**
     * Records which of the twenty slots hold child bindings and which layout each one is inflated
     * from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the slot count given to mapBindings and the highest index, 19,
        // read in the private constructor; a larger index would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The six rows sit inside the view in slot 1 (the FlexboxLayout) and take slots 2 to 7,
        // all from include_item_bar_1; the private constructor reads them back by the same
        // numbers, e.g. slot 2 becomes includeLevel and slot 7 includeSettings.
        sIncludes.setIncludes(1, 
            new String[] {"include_item_bar_1", "include_item_bar_1", "include_item_bar_1", "include_item_bar_1", "include_item_bar_1", "include_item_bar_1"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.include_item_bar_1, R.layout.include_item_bar_1,
                R.layout.include_item_bar_1, R.layout.include_item_bar_1,
                R.layout.include_item_bar_1, R.layout.include_item_bar_1});
        // These slots continue after the includes, from tv_title at 8 to tv_balance at 19, and are
        // read back by the same numbers below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.iv_bg_info, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.llayout_follow, 14);
        sViewsWithIds.put(R.id.tv_follow, 15);
        sViewsWithIds.put(R.id.llayout_fans, 16);
        sViewsWithIds.put(R.id.tv_fans, 17);
        sViewsWithIds.put(R.id.clayout_wallet, 18);
        sViewsWithIds.put(R.id.tv_balance, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an Object array of length 20 with views and child
     * bindings at the slots set up in the static block, then hands it to the private constructor.
     */
    public FragMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is one local field per included row, matching ids 0 to 5 in onFieldChange. Slots are
     * passed in the base constructor's parameter order, not slot order: bindings[18] is the wallet
     * layout and bindings[8] the title text.
     */
    private FragMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[4]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[6]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[3]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[5]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[2]
            , (com.my.miaoyu.databinding.IncludeItemBar1Binding) bindings[7]
            , (com.my.base.widget.AvatarImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that was used to find this view during mapping.
        this.flexBoxLayout.setTag(null);
        // Links each row binding to this one as its container, so rebinds of the rows run as part
        // of this binding's passes.
        setContainedBinding(this.includeAuth);
        setContainedBinding(this.includeCustomerService);
        setContainedBinding(this.includeDress);
        setContainedBinding(this.includeFeedback);
        setContainedBinding(this.includeLevel);
        setContainedBinding(this.includeSettings);
        // Slot 0 is the root layout itself; its mapping tag is cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Called last, after every field is set, because it touches all six child bindings and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeLevel.invalidateAll();
        includeDress.invalidateAll();
        includeAuth.invalidateAll();
        includeFeedback.invalidateAll();
        includeCustomerService.invalidateAll();
        includeSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLevel.hasPendingBindings()) {
            return true;
        }
        if (includeDress.hasPendingBindings()) {
            return true;
        }
        if (includeAuth.hasPendingBindings()) {
            return true;
        }
        if (includeFeedback.hasPendingBindings()) {
            return true;
        }
        if (includeCustomerService.hasPendingBindings()) {
            return true;
        }
        if (includeSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLevel.setLifecycleOwner(lifecycleOwner);
        includeDress.setLifecycleOwner(lifecycleOwner);
        includeAuth.setLifecycleOwner(lifecycleOwner);
        includeFeedback.setLifecycleOwner(lifecycleOwner);
        includeCustomerService.setLifecycleOwner(lifecycleOwner);
        includeSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCustomerService((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
            case 1 :
                return onChangeIncludeFeedback((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
            case 2 :
                return onChangeIncludeAuth((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
            case 3 :
                return onChangeIncludeDress((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
            case 4 :
                return onChangeIncludeLevel((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
            case 5 :
                return onChangeIncludeSettings((com.my.miaoyu.databinding.IncludeItemBar1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with fieldId 0 sets this row's bit 0x1 and returns true; other field ids
     * return false. The five methods below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10
     * and 0x20.
     */
    private boolean onChangeIncludeCustomerService(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeCustomerService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFeedback(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAuth(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDress(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeDress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLevel(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSettings(com.my.miaoyu.databinding.IncludeItemBar1Binding IncludeSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // These locals stay null unless bit 0x40 is set below.
        java.lang.String includeAuthTextTitle = null;
        java.lang.String includeDressTextTitle = null;
        java.lang.String includeSettingsTextTitle = null;
        java.lang.String includeFeedbackTextTitle = null;
        android.graphics.drawable.Drawable includeAuthIcon = null;
        android.graphics.drawable.Drawable includeDressIcon = null;
        java.lang.String includeCustomerServiceTextTitle = null;
        android.graphics.drawable.Drawable includeLevelIcon = null;
        android.graphics.drawable.Drawable includeSettingsIcon = null;
        java.lang.String includeLevelTextTitle = null;
        android.graphics.drawable.Drawable includeFeedbackIcon = null;
        android.graphics.drawable.Drawable includeCustomerServiceIcon = null;

        // Only bit 0x40, set by invalidateAll, loads the drawables and titles, so a pass triggered
        // by row-change bits alone (0x1 to 0x20) skips both this block and the setters. Drawables
        // are resolved through AppCompatResources with the root view's context.
        if ((dirtyFlags & 0x40L) != 0) {

                // read includeLevel.icon
                includeLevelIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_5);
                // read includeLevel.textTitle
                includeLevelTextTitle = "\u8d35\u65cf\u7b49\u7ea7";
                // read includeCustomerService.icon
                includeCustomerServiceIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_3);
                // read includeDress.icon
                includeDressIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_6);
                // read includeAuth.icon
                includeAuthIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_7);
                // read includeFeedback.icon
                includeFeedbackIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_4);
            // read includeCustomerService.textTitle
            includeCustomerServiceTextTitle = "\u5b98\u65b9\u5ba2\u670d";
            // read includeDress.textTitle
            includeDressTextTitle = "\u88c5\u626e\u5546\u57ce";
            // read includeSettings.textTitle
            includeSettingsTextTitle = "\u66f4\u591a\u8bbe\u7f6e";
            // read includeFeedback.textTitle
            includeFeedbackTextTitle = "\u95ee\u9898\u53cd\u9988";
            // read includeSettings.icon
            includeSettingsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_my_2);
            // read includeAuth.textTitle
            includeAuthTextTitle = "\u8ba4\u8bc1\u4e3b\u64ad";
        }
        // Same condition as the loading block, so the setters only ever receive the values just
        // loaded, never the null defaults.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeAuth.setIcon(includeAuthIcon);
            this.includeAuth.setTextTitle(includeAuthTextTitle);
            this.includeCustomerService.setIcon(includeCustomerServiceIcon);
            this.includeCustomerService.setTextTitle(includeCustomerServiceTextTitle);
            this.includeDress.setIcon(includeDressIcon);
            this.includeDress.setTextTitle(includeDressTextTitle);
            this.includeFeedback.setIcon(includeFeedbackIcon);
            this.includeFeedback.setTextTitle(includeFeedbackTextTitle);
            this.includeLevel.setIcon(includeLevelIcon);
            this.includeLevel.setTextTitle(includeLevelTextTitle);
            this.includeSettings.setIcon(includeSettingsIcon);
            this.includeSettings.setTextTitle(includeSettingsTextTitle);
        }
        // Runs whatever the flags, so each row applies its own pending work, including an icon and
        // title just set, within this same pass.
        executeBindingsOn(includeLevel);
        executeBindingsOn(includeDress);
        executeBindingsOn(includeAuth);
        executeBindingsOn(includeFeedback);
        executeBindingsOn(includeCustomerService);
        executeBindingsOn(includeSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCustomerService
        flag 1 (0x2L): includeFeedback
        flag 2 (0x4L): includeAuth
        flag 3 (0x8L): includeDress
        flag 4 (0x10L): includeLevel
        flag 5 (0x20L): includeSettings
        flag 6 (0x40L): null
    flag mapping end*/
}
