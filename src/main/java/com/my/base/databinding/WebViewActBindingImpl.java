/*
 * Keeps the title TextView in step with WebViewActVM's title LiveData. Setting the view model, or
 * a change in that LiveData, sets a dirty bit and asks for a rebind. executeBindings then takes
 * the flags, re-registers slot 0 on the current LiveData and writes its value into the title. The
 * back image and the web view are only looked up, never bound.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.my.base.BR;
import com.my.base.R;
import com.my.base.view.act.WebViewActVM;

public class WebViewActBindingImpl extends WebViewActBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the back image and the web view are keyed by id; the root (slot 0) and the title (slot
    // 1) are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_toolbar_back, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // bit 0: title live data, bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1;

  public WebViewActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: root 0, title 1, back image 2 and web view 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebViewActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0, which is the title LiveData.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1], (android.webkit.WebView) bindings[3]);
    this.tvTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass run even with no view model, and that pass writes a
    // null title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id leaves nothing set and returns false.
    if (BR.webViewActVM == variableId) {
      setWebViewActVM((WebViewActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebViewActVM(@Nullable WebViewActVM WebViewActVM) {
    this.mWebViewActVM = WebViewActVM;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.webViewActVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWebViewActVMTitleObs((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only BR._all marks bit 0, and returning true lets the base class queue a rebind.
   */
  private boolean onChangeWebViewActVMTitleObs(MutableLiveData<String> WebViewActVMTitleObs, int fieldId) {
    if (fieldId == BR._all) {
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
        // The flags are swapped under the lock, so a change made during the pass triggers another
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MutableLiveData<String> webViewActVMTitleObs = null;
    String webViewActVMTitleObsGetValue = null;
    WebViewActVM webViewActVM = mWebViewActVM;

    if ((dirtyFlags & 0x7L) != 0) {
        if (webViewActVM != null) {
            webViewActVMTitleObs = webViewActVM.getTitleObs();
        }
        // A null LiveData here removes the listener from a previous view model.
        updateLiveDataRegistration(0, webViewActVMTitleObs);

        if (webViewActVMTitleObs != null) {
            webViewActVMTitleObsGetValue = webViewActVMTitleObs.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model, no LiveData or no value, the adapter receives null.
        TextViewBindingAdapter.setText(this.tvTitle, webViewActVMTitleObsGetValue);
    }
  }
}
