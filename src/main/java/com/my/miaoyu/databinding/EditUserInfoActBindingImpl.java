/*
 * Binds the user-info edit screen to its view model. The screen has five rows inflated from one
 * shared include layout, plus five views looked up by id. Setters, LiveData callbacks and
 * invalidateAll only OR bits into mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and reloads only the birthday, city and
 * constellation LiveData whose bits are set. It pushes their values into the matching rows and
 * finishes by running each row's own pending bindings. Row titles are written only on a full
 * invalidate.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.miaoyu.R;

public class EditUserInfoActBindingImpl extends EditUserInfoActBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The five rows all use the same item layout, sit inside
        // the LinearLayout in slot 1, and take slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_edit_user_info_act_item_1", "include_edit_user_info_act_item_1", "include_edit_user_info_act_item_1", "include_edit_user_info_act_item_1", "include_edit_user_info_act_item_1"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.my.miaoyu.R.layout.include_edit_user_info_act_item_1, com.my.miaoyu.R.layout.include_edit_user_info_act_item_1,
                com.my.miaoyu.R.layout.include_edit_user_info_act_item_1, com.my.miaoyu.R.layout.include_edit_user_info_act_item_1,
                com.my.miaoyu.R.layout.include_edit_user_info_act_item_1});
        // Views found by resource id rather than by binding tag land in slots 7 to 11; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
        sViewsWithIds.put(R.id.recy_gallery, 9);
        sViewsWithIds.put(R.id.tv_add_label, 10);
        sViewsWithIds.put(R.id.llayout_labels, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 12-slot array that the private
     * constructor unpacks.
     */
    public EditUserInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditUserInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding may track, matching cases 0 to 7
        // in onFieldChange.
        super(bindingComponent, root, 8
            , (com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) bindings[3]
            , (com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) bindings[4]
            , (com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) bindings[5]
            , (com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) bindings[6]
            , (com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each row is registered as a contained binding, so a rebind request from a row is routed
        // through this binding.
        setContainedBinding(this.includeBirthday);
        setContainedBinding(this.includeCity);
        setContainedBinding(this.includeConstellation);
        setContainedBinding(this.includeIntro);
        setContainedBinding(this.includeNickname);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the two plain views are cleared after mapping. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with just the full-rebind bit 0x200 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so partial bits are dropped. That is harmless
                // because 0x200 alone makes executeBindings reload every LiveData and set the
                // titles.
                mDirtyFlags = 0x200L;
        }
        // Every row is fully invalidated too, so its next pass rebinds everything it holds.
        includeNickname.invalidateAll();
        includeBirthday.invalidateAll();
        includeCity.invalidateAll();
        includeConstellation.invalidateAll();
        includeIntro.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, then each row in turn. The
            // result is false only when all six are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNickname.hasPendingBindings()) {
            return true;
        }
        if (includeBirthday.hasPendingBindings()) {
            return true;
        }
        if (includeCity.hasPendingBindings()) {
            return true;
        }
        if (includeConstellation.hasPendingBindings()) {
            return true;
        }
        if (includeIntro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 belongs to this layout; any other id returns false, so the caller
        // knows it was not applied.
        if (15 == variableId) {
            setEditUserInfoActVM((com.my.miaoyu.component.activity.user.edit.EditUserInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditUserInfoActVM(@Nullable com.my.miaoyu.component.activity.user.edit.EditUserInfoActVM EditUserInfoActVM) {
        this.mEditUserInfoActVM = EditUserInfoActVM;
        synchronized(this) {
            // Bit 0x100 makes the next pass fetch all three LiveData afresh from the new model.
            // Titles are not reapplied, since that needs 0x200.
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding hear id 15 before the rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to every row, so LiveData observed inside the rows follows this
        // binding's lifecycle.
        includeNickname.setLifecycleOwner(lifecycleOwner);
        includeBirthday.setLifecycleOwner(lifecycleOwner);
        includeCity.setLifecycleOwner(lifecycleOwner);
        includeConstellation.setLifecycleOwner(lifecycleOwner);
        includeIntro.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under. Slots 2, 3 and 5 are the
        // LiveData registered in executeBindings, and the other cases are cast to row bindings.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBirthday((com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) object, fieldId);
            case 1 :
                return onChangeIncludeNickname((com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) object, fieldId);
            case 2 :
                return onChangeEditUserInfoActVMInfoBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditUserInfoActVMInfoCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeIntro((com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) object, fieldId);
            case 5 :
                return onChangeEditUserInfoActVMInfoConstellation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIncludeCity((com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) object, fieldId);
            case 7 :
                return onChangeIncludeConstellation((com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBirthday(com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding IncludeBirthday, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks bit 0x1; a change to a single
        // property of the row returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNickname(com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding IncludeNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMInfoBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMInfoBirthday, int fieldId) {
        // LiveData reports every new value as fieldId 0. This sets bit 0x4, which falls inside the
        // birthday mask 0x304.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMInfoCity(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMInfoCity, int fieldId) {
        // Bit 0x8 is in mask 0x308 only, so a new city updates just the city row: 0x8 & 0x304 is
        // 0, while 0x8 & 0x308 is 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeIntro(com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding IncludeIntro, int fieldId) {
        // Row bits 0x1, 0x2, 0x10, 0x40 and 0x80 lie outside every mask tested in executeBindings.
        // They only schedule a pass in which the rows run their own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMInfoConstellation(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMInfoConstellation, int fieldId) {
        // Bit 0x20 is in mask 0x320, which refreshes both the constellation row's text and its
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCity(com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding IncludeCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeConstellation(com.my.miaoyu.databinding.IncludeEditUserInfoActItem1Binding IncludeConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editUserInfoActVMInfoConstellationVisibility = 0;
        // Locals start as null, so with no view model every reloaded row receives null content.
        java.lang.String editUserInfoActVMInfoBirthdayGetValue = null;
        java.lang.String editUserInfoActVMInfoCityGetValue = null;
        com.my.miaoyu.component.activity.user.edit.EditUserInfoActVM editUserInfoActVM = mEditUserInfoActVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMInfoCityAndroidxLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMInfoBirthdayAndroidxLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMInfoConstellationAndroidxLifecycleMutableLiveDataJavaLangString = null;
        java.lang.String editUserInfoActVMInfoConstellationGetValue = null;

        // 0x32c is the union of the three masks below, each of which is one LiveData bit plus
        // 0x100 and 0x200.
        if ((dirtyFlags & 0x32cL) != 0) {
            if ((dirtyFlags & 0x304L) != 0) {
                if (editUserInfoActVM != null) {
                    editUserInfoActVMInfoBirthdayAndroidxLifecycleMutableLiveDataJavaLangString = editUserInfoActVM.getInfoBirthday();
                }
                // Registration runs even with a null model. Passing null drops observation of the
                // LiveData previously in slot 2, and a non-null one replaces it.
                updateLiveDataRegistration(2, editUserInfoActVMInfoBirthdayAndroidxLifecycleMutableLiveDataJavaLangString);

                if (editUserInfoActVMInfoBirthdayAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    editUserInfoActVMInfoBirthdayGetValue = editUserInfoActVMInfoBirthdayAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (editUserInfoActVM != null) {
                    editUserInfoActVMInfoCityAndroidxLifecycleMutableLiveDataJavaLangString = editUserInfoActVM.getInfoCity();
                }
                updateLiveDataRegistration(3, editUserInfoActVMInfoCityAndroidxLifecycleMutableLiveDataJavaLangString);

                if (editUserInfoActVMInfoCityAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    editUserInfoActVMInfoCityGetValue = editUserInfoActVMInfoCityAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (editUserInfoActVM != null) {
                    editUserInfoActVMInfoConstellationAndroidxLifecycleMutableLiveDataJavaLangString = editUserInfoActVM.getInfoConstellation();
                }
                updateLiveDataRegistration(5, editUserInfoActVMInfoConstellationAndroidxLifecycleMutableLiveDataJavaLangString);

                if (editUserInfoActVMInfoConstellationAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    editUserInfoActVMInfoConstellationGetValue = editUserInfoActVMInfoConstellationAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }

                // isEmpty is true for null as well as zero-length text, so a missing model, a
                // missing LiveData or a null value all hide the row.
                boolean constellationEmpty = android.text.TextUtils.isEmpty(editUserInfoActVMInfoConstellationGetValue);
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= constellationEmpty ? 0x800L : 0x400L;
                }
                // the constellation row is hidden while it has no value
                editUserInfoActVMInfoConstellationVisibility = constellationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // After invalidateAll (0x200), all three content blocks run, because 0x200 is in each
        // mask. After only a city change (0x8), just the 0x308 block runs.
        if ((dirtyFlags & 0x304L) != 0) {
            this.includeBirthday.setTextContent(editUserInfoActVMInfoBirthdayGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Titles and row options are constants, so they are pushed only on a full rebind with
            // 0x200, never on model or LiveData changes.
            this.includeBirthday.setTextTitle("\u5e74\u9f84");
            this.includeCity.setTextTitle("\u57ce\u5e02");
            this.includeConstellation.setStyle(1);
            this.includeConstellation.setTextTitle("\u661f\u5ea7");
            this.includeIntro.setIsShowEditText(true);
            this.includeIntro.setTextTitle("\u4e2a\u7b7e");
            this.includeNickname.setIsShowEditText(true);
            this.includeNickname.setTextTitle("\u6635\u79f0");
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.includeCity.setTextContent(editUserInfoActVMInfoCityGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Visibility is set on the row's root view, so the whole included row leaves the
            // layout.
            this.includeConstellation.getRoot().setVisibility(editUserInfoActVMInfoConstellationVisibility);
            this.includeConstellation.setTextContent(editUserInfoActVMInfoConstellationGetValue);
        }
        // The rows run their pending bindings only after this binding has pushed titles and
        // content into them, so those values show in the same pass.
        executeBindingsOn(includeNickname);
        executeBindingsOn(includeBirthday);
        executeBindingsOn(includeCity);
        executeBindingsOn(includeConstellation);
        executeBindingsOn(includeIntro);
    }
    // bits 0-7: observed includes and live data, bit 8: view model, bit 9: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
