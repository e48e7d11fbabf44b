/*
 * A concrete binding that binds no data: it locates its three views and tracks a single
 * full-rebind flag. The view-model setter only stores the reference, and executeBindings only
 * clears the flags, so no view follows the view model.
 */
package com.my.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.base.BR;
import com.my.base.R;
import com.my.base.view.act.WebViewActVM;

public class WebViewDialogFrgBindingImpl extends WebViewDialogFrgBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }

  private long mDirtyFlags = -1;

  public WebViewDialogFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: root LinearLayout 0, close button 1 and web view 2; only slots 1 and
    // 2 are keyed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewDialogFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[0], (android.webkit.WebView) bindings[2]);
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag in use, and it is cleared on the next executeBindings.
        mDirtyFlags = 0x2L;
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
    if (BR.webViewDialogFrgVM == variableId) {
      setWebViewDialogFrgVM((WebViewActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebViewDialogFrgVM(@Nullable WebViewActVM WebViewDialogFrgVM) {
    // No dirty flag or rebind follows, because no view reads this value.
    this.mWebViewDialogFrgVM = WebViewDialogFrgVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
