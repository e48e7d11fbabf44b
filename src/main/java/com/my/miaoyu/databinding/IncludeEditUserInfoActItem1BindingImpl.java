/*
 * Binds four plain inputs onto the include_edit_user_info_act_item_1 views. The content text
 * becomes the edit field's hint and the content view's text, isShowEditText switches between the
 * edit field and the content view, the title fills the first text view, and a null style shows the
 * image. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings later takes the bits and updates only the views whose inputs
 * changed. No field is observed, so only the setters and invalidateAll start a pass.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeEditUserInfoActItem1BindingImpl extends IncludeEditUserInfoActItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by their tags. That gives slots 0 to 4:
        // the root, the title, the content view, the edit field and the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public IncludeEditUserInfoActItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeEditUserInfoActItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. The edit field comes from slot 3 and the content view from slot 2,
        // in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Called after every view field is set; it replaces the initial -1 in mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14 and 0x18), so
                // all four updates run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type makes the cast throw.
        if (60 == variableId) {
            setTextContent((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setIsShowEditText((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setTextTitle((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextContent(@Nullable java.lang.String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            // The input bits are 0x1 for content, 0x2 for isShowEditText, 0x4 for the title and
            // 0x8 for style. Each update branch tests its own bit together with 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setIsShowEditText(@Nullable java.lang.Boolean IsShowEditText) {
        this.mIsShowEditText = IsShowEditText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTextTitle(@Nullable java.lang.String TextTitle) {
        this.mTextTitle = TextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setStyle(@Nullable java.lang.Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs during the pass
        // queue another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textContent = mTextContent;
        java.lang.Boolean isShowEditText = mIsShowEditText;
        int isShowEditTextViewVISIBLEViewGONE = 0;
        java.lang.String textTitle = mTextTitle;
        java.lang.Integer style = mStyle;
        boolean styleNull = false;
        int isShowEditTextViewGONEViewVISIBLE = 0;
        int styleNullViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so null behaves like false: null or false
        // gives the edit field GONE and the content view VISIBLE, and true gives the reverse. The
        // local ending in VISIBLEViewGONE holds GONE when the flag is true and is applied to
        // tvContent.
        if ((dirtyFlags & 0x12L) != 0) {


                // read ViewDataBinding.safeUnbox(isShowEditText)
                boolean isShowEditTextViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowEditText);
            if((dirtyFlags & 0x12L) != 0) {
                if(isShowEditTextViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read ViewDataBinding.safeUnbox(isShowEditText) ? View.GONE : View.VISIBLE
                isShowEditTextViewVISIBLEViewGONE = ((isShowEditTextViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(isShowEditText) ? View.VISIBLE : View.GONE
                isShowEditTextViewGONEViewVISIBLE = ((isShowEditTextViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only whether style is null matters: null shows the image (VISIBLE), and any non-null
        // Integer, 0 included, hides it (GONE).
        if ((dirtyFlags & 0x18L) != 0) {


                // read style == null
                styleNull = (style) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(styleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read style == null ? View.VISIBLE : View.GONE
                styleNullViewVISIBLEViewGONE = ((styleNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The hint and the content text are set from the same value in the same pass, null
        // included, so they always agree.
        if ((dirtyFlags & 0x11L) != 0) {
                // read etContent.setHint(textContent)
                this.etContent.setHint(textContent);
                // read tvContent.setText(textContent)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, textContent);
        }
        // The two views always get opposite visibilities, so exactly one of them is shown after
        // each pass that touches this input.
        if ((dirtyFlags & 0x12L) != 0) {
                // read etContent.setVisibility(isShowEditText ? View.VISIBLE : View.GONE)
                this.etContent.setVisibility(isShowEditTextViewGONEViewVISIBLE);
                // read tvContent.setVisibility(isShowEditText ? View.GONE : View.VISIBLE)
                this.tvContent.setVisibility(isShowEditTextViewVISIBLEViewGONE);
        }
        // mboundView1 is the title view from slot 1.
        if ((dirtyFlags & 0x14L) != 0) {
                // read mboundView1.setText(textTitle)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read style == null ? View.VISIBLE : View.GONE
                this.mboundView4.setVisibility(styleNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): textContent
        flag 1 (0x2L): isShowEditText
        flag 2 (0x4L): textTitle
        flag 3 (0x8L): style
        flag 4 (0x10L): null
        flag 5 (0x20L): style == null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): style == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isShowEditText ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isShowEditText ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isShowEditText ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShowEditText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
