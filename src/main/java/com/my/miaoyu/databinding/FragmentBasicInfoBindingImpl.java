/*
 * Connects the basic-info form to a BasicInfoFragVM. Two MediatorLiveData values on the model,
 * gender and birthday, are observed in slots 0 and 1. Each of their changes, the setter and
 * invalidateAll mark a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, re-reads gender only for gender, model or full changes and birthday only for birthday,
 * model or full changes. It then sets the backgrounds of tvFemale and tvMale and the text of
 * tvBirthday. The remaining views are only captured for the base class fields and get no bound
 * values.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding  {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id into slots 4 to 10; slots 1 to 3 (tvBirthday,
        // tvMale, tvFemale) are the tagged bound views and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.my.miaoyu.R.id.iv_back, 4);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_nickname, 7);
        sViewsWithIds.put(com.my.miaoyu.R.id.et_nickname, 8);
        sViewsWithIds.put(com.my.miaoyu.R.id.llayout_birthday, 9);
        sViewsWithIds.put(com.my.miaoyu.R.id.tv_submit, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 gender, 0x2 birthday, 0x4 the model, 0x8 everything. Starts at -1 until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one entry for each slot from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the gender and birthday cases in onFieldChange; the
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views with bound values carry tags that need clearing.
        this.tvBirthday.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which every mask in executeBindings contains, so one pass refreshes
                // all bound views.
                mDirtyFlags = 0x8L;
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
        // 3 is the only variable id accepted; any other returns false, and the setter notifies
        // with the same id.
        if (3 == variableId) {
            setBasicInfoFragVM((com.my.miaoyu.component.activity.account.login.info.BasicInfoFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicInfoFragVM(@Nullable com.my.miaoyu.component.activity.account.login.info.BasicInfoFragVM BasicInfoFragVM) {
        // The model is stored before bit 0x4 is set, so the next pass reads gender and birthday
        // from the new model.
        this.mBasicInfoFragVM = BasicInfoFragVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for gender, 1 for
        // birthday.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfoFragVMGender((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBasicInfoFragVMBirthday((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only for fieldId 0; any other id returns false and leaves the flags as they
     * were.
     */
    private boolean onChangeBasicInfoFragVMGender(androidx.lifecycle.MediatorLiveData<java.lang.Integer> BasicInfoFragVMGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasicInfoFragVMBirthday(androidx.lifecycle.MediatorLiveData<java.lang.String> BasicInfoFragVMBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoFragVMBirthdayGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> basicInfoFragVMGender = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> basicInfoFragVMBirthday = null;
        com.my.miaoyu.component.activity.account.login.info.BasicInfoFragVM basicInfoFragVM = mBasicInfoFragVM;
        java.lang.Integer basicInfoFragVMGenderGetValue = null;
        android.graphics.drawable.Drawable tvFemaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCorners252529Trans108dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCornersFfe9378dp = null;
        android.graphics.drawable.Drawable tvMaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCornersFfe9378dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCorners252529Trans108dp = null;
        int safeUnboxBasicInfoFragVMGenderGetValue = 0;
        boolean basicInfoFragVMGenderTvFemale = false;
        boolean basicInfoFragVMGenderTvMale = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers gender, the model and everything, so a change to birthday alone skips the
            // drawable lookups.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (basicInfoFragVM != null) {
                        // read basicInfoFragVM.gender
                        basicInfoFragVMGender = basicInfoFragVM.getGender();
                    }
                    // Moves the observer to the gender LiveData of the current model, or clears
                    // slot 0 when the model is null.
                    updateLiveDataRegistration(0, basicInfoFragVMGender);


                    // With a null model or an unset value the Integer stays null and safeUnbox
                    // gives 0, which matches neither 1 nor 2.
                    if (basicInfoFragVMGender != null) {
                        // read basicInfoFragVM.gender.getValue()
                        basicInfoFragVMGenderGetValue = basicInfoFragVMGender.getValue();
                    }

                    // read safeUnbox(basicInfoFragVM.gender.getValue())
                    safeUnboxBasicInfoFragVMGenderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basicInfoFragVMGenderGetValue);

                    // read (safeUnbox(basicInfoFragVM.gender.getValue())) == (2)
                    basicInfoFragVMGenderTvFemale = (safeUnboxBasicInfoFragVMGenderGetValue) == (2);
                    // read (safeUnbox(basicInfoFragVM.gender.getValue())) == (1)
                    basicInfoFragVMGenderTvMale = (safeUnboxBasicInfoFragVMGenderGetValue) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(basicInfoFragVMGenderTvFemale) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(basicInfoFragVMGenderTvMale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (safeUnbox(basicInfoFragVM.gender.getValue())) == (2) ? @drawable/bg_corners_ffe937_8dp : @drawable/bg_corners_252529_trans10_8dp
                    tvFemaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCorners252529Trans108dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCornersFfe9378dp = ((basicInfoFragVMGenderTvFemale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFemale.getContext(), com.my.miaoyu.R.drawable.bg_corners_ffe937_8dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFemale.getContext(), com.my.miaoyu.R.drawable.bg_corners_252529_trans10_8dp)));
                    // read (safeUnbox(basicInfoFragVM.gender.getValue())) == (1) ? @drawable/bg_corners_ffe937_8dp : @drawable/bg_corners_252529_trans10_8dp
                    tvMaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCornersFfe9378dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCorners252529Trans108dp = ((basicInfoFragVMGenderTvMale) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMale.getContext(), com.my.miaoyu.R.drawable.bg_corners_ffe937_8dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMale.getContext(), com.my.miaoyu.R.drawable.bg_corners_252529_trans10_8dp)));
            }
            // 0xe covers birthday, the model and everything; otherwise the birthday value stays
            // null, but then the text is not set either.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (basicInfoFragVM != null) {
                        // read basicInfoFragVM.birthday
                        basicInfoFragVMBirthday = basicInfoFragVM.getBirthday();
                    }
                    // As with gender, the registration follows the current model and clears slot 1
                    // when it is null.
                    updateLiveDataRegistration(1, basicInfoFragVMBirthday);


                    if (basicInfoFragVMBirthday != null) {
                        // read basicInfoFragVM.birthday.getValue()
                        basicInfoFragVMBirthdayGetValue = basicInfoFragVMBirthday.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: gender 2 gives tvFemale bg_corners_ffe937_8dp and tvMale
            // bg_corners_252529_trans10_8dp, gender 1 the reverse, and 0 or any other value gives
            // both bg_corners_252529_trans10_8dp. Both views are set together because one gender
            // value decides the two.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFemale, tvFemaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCorners252529Trans108dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvFemaleContextBgCornersFfe9378dp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMale, tvMaleAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCornersFfe9378dpAndroidxAppcompatContentResResAppCompatResourcesGetDrawableTvMaleContextBgCorners252529Trans108dp);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or unset birthday leaves the string null, and it is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, basicInfoFragVMBirthdayGetValue);
        }
    }
}
