/*
 * Binds a SearchActVM to a layout that holds a RecyclerView and an included network-error layout.
 * The view model's isLoading and isNetworkError LiveData decide which of the two is visible, and
 * their raw values are also passed to the included binding. isLoading is observed in slots 1 and
 * 3, one for visibility and one for the include, and isNetworkError in slot 2, each setting its
 * own dirty bit. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included
 * binding, and executeBindings ends by running its bindings.
 */
package com.my.miaoyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.my.miaoyu.R;
import com.my.miaoyu.component.activity.general.search.SearchActVM;

public class ActSearchBindingImpl extends ActSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The five include slots match the five-slot bindings array. Index 0, the root, contains
    // include_network_error, whose binding is stored at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"include_network_error"},
        new int[] {2},
        new int[] {R.layout.include_network_error});
    // et_content and tv_search take slots 3 and 4; slot 1, the RecyclerView, is found through its
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Four observed slots: 0 for the included binding, 1 and 3 for isLoading, 2 for
    // isNetworkError, as onFieldChange expects.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[3]
        , (com.my.miaoyu.databinding.IncludeNetworkErrorBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of networkError, so rebind requests from the include are
    // run here through executeBindingsOn.
    setContainedBinding(this.networkError);
    this.recy.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer with 0x20, which masks 0x36, 0x34 and 0x38 all contain.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The include is invalidated too, so the same pass recomputes its views.
    networkError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the include still counts as pending for this binding.
    if (networkError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 52 is the id setSearchActVM reports through notifyPropertyChanged; any other id returns
    // false.
    if (52 == variableId) {
      setSearchActVM((SearchActVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchActVM(@Nullable SearchActVM SearchActVM) {
    this.mSearchActVM = SearchActVM;
    synchronized(this) {
      // 0x10 lies in all three masks, so a new view model re-reads and re-registers all three
      // observations.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Listen for any variable who is relying on a ViewBinding
    // in a composition layout like (include or merge) 
    networkError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The same isLoading LiveData is observed in both slot 1 and slot 3, so one change can arrive
    // twice and set both 0x2 and 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeNetworkError((com.my.miaoyu.databinding.IncludeNetworkErrorBinding) object, fieldId);
      case 1 :
        return onChangeSearchActVMIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeSearchActVMIsNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSearchActVMIsLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNetworkError(
      com.my.miaoyu.databinding.IncludeNetworkErrorBinding NetworkError, int fieldId) {
    // 0x1 is in none of the masks in executeBindings, so a change from the include only causes a
    // pass that ends in executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchActVMIsLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMIsLoading, int fieldId) {
    // 0x2 only feeds the visibility decision under mask 0x36.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchActVMIsNetworkError(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMIsNetworkError, int fieldId) {
    // 0x4 lies in both 0x36 and 0x34, so an error change updates visibility and the include's
    // variable.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchActVMIsLoading1(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMIsLoading1, int fieldId) {
    // 0x8 lies only in 0x38, which feeds setIsLoading on the include.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes that arrive mid-pass set new
      // bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchActVM searchActVM = mSearchActVM;
    boolean searchActVMIsLoadingGetValue = false;
    MutableLiveData<Boolean> searchActVMIsNetworkError = null;
    // The Boolean locals stay boxed and can be null; they are passed to the include exactly as
    // read.
    Boolean searchActVMIsNetworkErrorGetValue = null;
    Boolean searchActVMIsLoading1GetValue = null;
    boolean searchActVMIsNetworkErrorUnboxed = false;
    int networkErrorRootVisibility = 0;
    int recyVisibility = 0;

    if ((dirtyFlags & 0x3eL) != 0) {

        // 0x36 gathers the inputs of the visibility decision: isLoading in slot 1, isNetworkError,
        // a new view model and invalidateAll.
        if ((dirtyFlags & 0x36L) != 0) {
                // read searchActVM.isLoading
                MutableLiveData<Boolean> searchActVMIsLoading = null;
                if (searchActVM != null) {
                    searchActVMIsLoading = searchActVM.isLoading();
                }
                updateLiveDataRegistration(1, searchActVMIsLoading);

                // read safeUnbox(searchActVM.isLoading.getValue())
                searchActVMIsLoadingGetValue = ViewDataBinding.safeUnbox(
                    searchActVMIsLoading != null ? searchActVMIsLoading.getValue() : null);

                if ((dirtyFlags & 0x36L) != 0) {
                    // True sets 0x200 instead of 0x100, so the block below is skipped and
                    // searchActVMIsNetworkErrorUnboxed stays false.
                    if (searchActVMIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
        }
        // This read keeps the raw Boolean for setIsNetworkError without unboxing it.
        if ((dirtyFlags & 0x34L) != 0) {
                // read searchActVM.isNetworkError
                if (searchActVM != null) {
                    searchActVMIsNetworkError = searchActVM.isNetworkError();
                }
                updateLiveDataRegistration(2, searchActVMIsNetworkError);

                if (searchActVMIsNetworkError != null) {
                    searchActVMIsNetworkErrorGetValue = searchActVMIsNetworkError.getValue();
                }
        }
        // The second read of isLoading, under slot 3, feeds only the include's setIsLoading.
        if ((dirtyFlags & 0x38L) != 0) {
                // read searchActVM.isLoading
                MutableLiveData<Boolean> searchActVMIsLoading1 = null;
                if (searchActVM != null) {
                    searchActVMIsLoading1 = searchActVM.isLoading();
                }
                updateLiveDataRegistration(3, searchActVMIsLoading1);

                if (searchActVMIsLoading1 != null) {
                    searchActVMIsLoading1GetValue = searchActVMIsLoading1.getValue();
                }
        }
    }
    // the network error state only matters while not loading
    if ((dirtyFlags & 0x100L) != 0) {
            // The value is read and registered again because the 0x34 block may not have run; for
            // example, when only isLoading changed to false, only 0x2 and 0x8 are set.
            if (searchActVM != null) {
                searchActVMIsNetworkError = searchActVM.isNetworkError();
            }
            updateLiveDataRegistration(2, searchActVMIsNetworkError);

            if (searchActVMIsNetworkError != null) {
                searchActVMIsNetworkErrorGetValue = searchActVMIsNetworkError.getValue();
            }
            // read safeUnbox(searchActVM.isNetworkError.getValue())
            searchActVMIsNetworkErrorUnboxed = ViewDataBinding.safeUnbox(searchActVMIsNetworkErrorGetValue);
    }
    // Worked cases: isLoading false with isNetworkError true gives true, so recy is GONE and the
    // include's root is VISIBLE. isLoading true gives the same without reading the error. Both
    // false, or both null, give recy VISIBLE and the include GONE.
    if ((dirtyFlags & 0x36L) != 0) {
            // read isLoading || isNetworkError
            boolean searchActVMIsLoadingOrNetworkError = searchActVMIsLoadingGetValue ? true : searchActVMIsNetworkErrorUnboxed;

            if ((dirtyFlags & 0x36L) != 0) {
                if (searchActVMIsLoadingOrNetworkError) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }

            recyVisibility = searchActVMIsLoadingOrNetworkError ? View.GONE : View.VISIBLE;
            networkErrorRootVisibility = searchActVMIsLoadingOrNetworkError ? View.VISIBLE : View.GONE;
    }

        // batch finished
        if ((dirtyFlags & 0x36L) != 0) {
            // Visibility is written only when its inputs were dirty, so the default zeros never
            // overwrite the views.
            this.networkError.getRoot().setVisibility(networkErrorRootVisibility);
            this.recy.setVisibility(recyVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A missing LiveData or value reaches the include as null.
            this.networkError.setIsLoading(searchActVMIsLoading1GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.networkError.setIsNetworkError(searchActVMIsNetworkErrorGetValue);
        }
        // Runs the include's pending bindings now, after its variables were set above, so it
        // updates in the same pass.
        executeBindingsOn(networkError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
