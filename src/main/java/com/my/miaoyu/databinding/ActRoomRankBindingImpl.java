/*
 * Binds a layout's views to a RoomRankActVM by turning its dateType and pageType LiveData integers
 * into background highlights, text colors and indicator visibility. Setting the view model or
 * calling invalidateAll sets bits in mDirtyFlags and requests a rebind, and each LiveData change
 * reaches onFieldChange, which sets that LiveData's own bit. executeBindings then takes and clears
 * the bits under the lock. It reads and observes only the LiveData whose group is dirty and writes
 * the results to the views. The constructor maps every view before calling invalidateAll, so the
 * first pass fills every bound view.
 */
package com.my.miaoyu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.chatroom2.rank.RoomRankActVM;

public class ActRoomRankBindingImpl extends ActRoomRankBinding {

    /**
     * This layout has no include layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // View ids get fixed slots 8 to 12 of the bindings array; slots 0 to 7 hold the views with
        // bound attributes, which mapBindings finds from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.llayout_gift, 9);
        sViewsWithIds.put(R.id.llayout_charm, 10);
        sViewsWithIds.put(R.id.llayout_date, 11);
        sViewsWithIds.put(R.id.recy, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView3 get text colors and mboundView2 and mboundView4 get visibility,
     * all four driven by pageType.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ActRoomRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActRoomRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for dateType and slot 1 for
        // pageType, as onFieldChange expects. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings has already used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAll.setTag(null);
        this.tvDay.setTag(null);
        this.tvWeek.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8 alone, which both the dateType mask 0xd
        // and the pageType mask 0xe contain, so the first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses no work, because 0x8 by itself selects every
            // branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x8 alone, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the id that setRoomRankActVM reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (49 == variableId) {
            setRoomRankActVM((com.my.miaoyu.component.activity.chatroom2.rank.RoomRankActVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomRankActVM(@Nullable com.my.miaoyu.component.activity.chatroom2.rank.RoomRankActVM RoomRankActVM) {
        // Null is accepted; executeBindings then treats both LiveData as absent and their values
        // as 0.
        this.mRoomRankActVM = RoomRankActVM;
        synchronized (this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model re-reads both LiveData and
            // moves both observations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any slot other than 0 or
        // 1 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeRoomRankActVMDateType(
                        (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeRoomRankActVMPageType(
                        (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRoomRankActVMDateType(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> RoomRankActVMDateType, int fieldId) {
        // A fieldId of 0 reports a new value in the LiveData. Only then is 0x1 set and true
        // returned, which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRoomRankActVMPageType(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> RoomRankActVMPageType, int fieldId) {
        // Same rule as for dateType, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and is bound in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomRankActVM roomRankActVM = mRoomRankActVM;
        Drawable tvWeekBackground = null;
        Drawable tvDayBackground = null;
        Drawable tvAllBackground = null;
        int mboundView1TextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView3TextColor = 0;
        int mboundView4Visibility = 0;

        // 0xf is the union of the four input bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a dateType change, a new view model and invalidateAll, so a change to
            // pageType alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                // read roomRankActVM.dateType
                MutableLiveData<Integer> roomRankActVMDateType = null;
                if (roomRankActVM != null) {
                    roomRankActVMDateType = roomRankActVM.getDateType();
                }
                // Observes this LiveData under slot 0 so its changes reach
                // onChangeRoomRankActVMDateType; passing null drops whatever was observed in that
                // slot.
                updateLiveDataRegistration(0, roomRankActVMDateType);

                // read safeUnbox(roomRankActVM.dateType.getValue())
                int roomRankActVMDateTypeGetValue = ViewDataBinding.safeUnbox(
                        roomRankActVMDateType != null ? roomRankActVMDateType.getValue() : null);

                // safeUnbox turns a missing LiveData or a null value into 0, which matches none of
                // 1, 2 or 3, so all three views get bg_trans. With value 2, only tvWeek gets
                // bg_corners_white_trans25_6dp, and tvDay and tvAll get bg_trans.
                boolean roomRankActVMDateTypeInt2 = roomRankActVMDateTypeGetValue == 2;
                boolean roomRankActVMDateTypeInt1 = roomRankActVMDateTypeGetValue == 1;
                boolean roomRankActVMDateTypeInt3 = roomRankActVMDateTypeGetValue == 3;

                if ((dirtyFlags & 0xdL) != 0) {
                    // These high bits only record, in the local copy, which branch each comparison
                    // took.
                    dirtyFlags |= roomRankActVMDateTypeInt2 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= roomRankActVMDateTypeInt1 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= roomRankActVMDateTypeInt3 ? 0x8000L : 0x4000L;
                }

                tvWeekBackground = roomRankActVMDateTypeInt2
                        ? AppCompatResources.getDrawable(tvWeek.getContext(), R.drawable.bg_corners_white_trans25_6dp)
                        : AppCompatResources.getDrawable(tvWeek.getContext(), R.drawable.bg_trans);
                Context tvDayContext = tvDay.getContext();
                tvDayBackground = roomRankActVMDateTypeInt1
                        ? AppCompatResources.getDrawable(tvDayContext, R.drawable.bg_corners_white_trans25_6dp)
                        : AppCompatResources.getDrawable(tvDayContext, R.drawable.bg_trans);
                tvAllBackground = roomRankActVMDateTypeInt3
                        ? AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.bg_corners_white_trans25_6dp)
                        : AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.bg_trans);
            }
            // 0xe covers a pageType change, a new view model and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {
                // read roomRankActVM.pageType
                MutableLiveData<Integer> roomRankActVMPageType = null;
                if (roomRankActVM != null) {
                    roomRankActVMPageType = roomRankActVM.getPageType();
                }
                // Slot 1 routes changes of this LiveData to onChangeRoomRankActVMPageType.
                updateLiveDataRegistration(1, roomRankActVMPageType);

                // read safeUnbox(roomRankActVM.pageType.getValue())
                int roomRankActVMPageTypeGetValue = ViewDataBinding.safeUnbox(
                        roomRankActVMPageType != null ? roomRankActVMPageType.getValue() : null);

                // Value 1 gives mboundView1 white text and shows mboundView2; value 2 does the
                // same for mboundView3 and mboundView4. The other pair gets white60 and INVISIBLE,
                // which keeps its layout space, and a value of 0 or null dims and hides both
                // pairs.
                boolean roomRankActVMPageTypeInt2 = roomRankActVMPageTypeGetValue == 2;
                boolean roomRankActVMPageTypeInt1 = roomRankActVMPageTypeGetValue == 1;

                if ((dirtyFlags & 0xeL) != 0) {
                    if (roomRankActVMPageTypeInt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (roomRankActVMPageTypeInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                }

                mboundView3TextColor = roomRankActVMPageTypeInt2
                        ? getColorFromResource(mboundView3, R.color.white)
                        : getColorFromResource(mboundView3, R.color.white60);
                mboundView4Visibility = roomRankActVMPageTypeInt2 ? View.VISIBLE : View.INVISIBLE;
                mboundView1TextColor = roomRankActVMPageTypeInt1
                        ? getColorFromResource(mboundView1, R.color.white)
                        : getColorFromResource(mboundView1, R.color.white60);
                mboundView2Visibility = roomRankActVMPageTypeInt1 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Views are written only for a dirty group, so locals still at their defaults from the
            // skipped group never reach the views.
            mboundView1.setTextColor(mboundView1TextColor);
            mboundView2.setVisibility(mboundView2Visibility);
            mboundView3.setTextColor(mboundView3TextColor);
            mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.tvAll, tvAllBackground);
            ViewBindingAdapter.setBackground(this.tvDay, tvDayBackground);
            ViewBindingAdapter.setBackground(this.tvWeek, tvWeekBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
