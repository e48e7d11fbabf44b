/*
 * Binds one settings row: a title string, a subtitle string and an integer style are stored
 * through setters, and executeBindings later writes only the changed values to the views. Each
 * setter marks a dirty bit and requests a rebind: 0x1 is the title, 0x2 the subtitle, 0x4 the
 * style and 0x8 a full refresh. The style picks the trailing control. 1 shows the subtitle text, 2
 * the image and 3 the switch, while any other value or null hides all three. The title's
 * visibility is never changed here.
 */
package com.my.miaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemViewSettingsItemBindingImpl extends ItemViewSettingsItemBinding  {

    /**
     * Both stay null, so mapBindings gets no include table and no id-to-slot map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings fills five slots from the root view. The private constructor keeps slots 0 to 3
     * and hands slot 4 to the base class as its switch.
     */
    public ItemViewSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // Each mapped view has its tag cleared, and setRootTag then records this binding on the
        // root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. This call replaces it with 0x8, so the first
        // executeBindings writes text and visibility to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x8 is inside every mask
                // executeBindings tests (0x9, 0xa and 0xc), so earlier single bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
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
        // Ids 62, 61 and 58 are the ones the three setters pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (62 == variableId) {
            setTextTitle((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setTextSubtitle((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextTitle(@Nullable java.lang.String TextTitle) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // title. Null is accepted and passed on to setText.
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTextSubtitle(@Nullable java.lang.String TextSubtitle) {
        this.mTextSubtitle = TextSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable java.lang.Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute all three visibilities together, not just
            // one of them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the base is built with a local field count of
        // 0, so nothing here reacts to field changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTitle = mTextTitle;
        java.lang.String textSubtitle = mTextSubtitle;
        java.lang.Integer style = mStyle;
        int androidxDatabindingViewDataBindingSafeUnboxStyle = 0;
        boolean styleNavigation = false;
        boolean styleSwitch = false;
        int VISIBLEStyleNavigationVISIBLEStyleInner = 0;
        int VISIBLEStyleInner = 0;
        int GONEStyleNavigationGONEStyleSwitchINVISIBLEStyleInner = 0;
        boolean styleInner = false;

        // Mask 0xc means a style change or a full refresh. A null style keeps the default 0, which
        // matches none of 1, 2 or 3, so all three views end up GONE. For example, style 3 makes
        // styleSwitch true, so the switch is VISIBLE and the subtitle and image are GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (style != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(style)
                    androidxDatabindingViewDataBindingSafeUnboxStyle = androidx.databinding.ViewDataBinding.safeUnbox(style);
                }


                // read style == 1
                styleNavigation = (androidxDatabindingViewDataBindingSafeUnboxStyle) == (1);
                // read style == 3
                styleSwitch = (androidxDatabindingViewDataBindingSafeUnboxStyle) == (3);
                // read style == 2
                styleInner = (androidxDatabindingViewDataBindingSafeUnboxStyle) == (2);
            // These bits are set only on the local copy, after mDirtyFlags was cleared. They
            // record which way each comparison went for this pass alone.
            if((dirtyFlags & 0xcL) != 0) {
                if(styleNavigation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(styleSwitch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(styleInner) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read style == 1 ? VISIBLE : GONE
                VISIBLEStyleNavigationVISIBLEStyleInner = ((styleNavigation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read style == 3 ? VISIBLE : GONE
                VISIBLEStyleInner = ((styleSwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read style == 2 ? VISIBLE : GONE
                GONEStyleNavigationGONEStyleSwitchINVISIBLEStyleInner = ((styleInner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 means a title change or a full refresh, and 0xa below means a subtitle change
        // or a full refresh. Changing one string therefore does not rewrite the other.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textSubtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The subtitle view takes the style 1 result, the image takes the style 2 result and
            // the switch takes the style 3 result.
            this.mboundView2.setVisibility(VISIBLEStyleNavigationVISIBLEStyleInner);
            this.mboundView3.setVisibility(GONEStyleNavigationGONEStyleSwitchINVISIBLEStyleInner);
            this.switchCompat.setVisibility(VISIBLEStyleInner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
