/*
 * Maps six views from the root and shows either leftLayout or rightLayout depending on the
 * AddressVModel's loading8 LiveData. Taps on actionLayout are routed to startAddAddress. Changes
 * arrive through two observed slots, 0 for the LiveData and 1 for the view model, and each sets a
 * bit in mDirtyFlags under the instance lock. executeBindings later takes and clears those bits
 * and applies them to the views. With no view model set, loading8 is absent and the left layout
 * stays visible.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddressVModel;

public class RefreshRecyclerBinding extends ActivityAddressBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the two IDs at binding slots 4 and 5, which the private constructor casts to
   * SwipeRefreshLayout and RecyclerView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout leftLayout;

  private final LinearLayout rightLayout;

  private final LinearLayout actionLayout;

  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks a loading8 change, 0x2 a new or changed view model, and 0x4 a full invalidation.
   * Starting at -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }

  public RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
    // Tags are cleared once mapping is done, and setRootTag stores this binding on the root so it
    // can be looked up from that view.
    this.container.setTag(null);
    this.leftLayout = (android.widget.LinearLayout) bindings[1];
    this.leftLayout.setTag(null);
    this.rightLayout = (android.widget.LinearLayout) bindings[2];
    this.rightLayout.setTag(null);
    this.actionLayout = (android.widget.LinearLayout) bindings[3];
    this.actionLayout.setTag(null);
    setRootTag(root);
    // Built with source id 1. onClick ignores the id, so every click through this listener has the
    // same effect.
    this.mCallback1 = new ClickHandler(this, 1);
    // Sets only 0x4, but the 0x7 mask in executeBindings() still includes it, so visibility is recomputed on the
    // first pass too.
    invalidateAll();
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

  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing discards pending 0x1 and 0x2 bits. No update is lost, because
      // executeBindings treats any bit of 0x7 alike.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AddressVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AddressVModel viewModel) {
    // Registers in slot 1 so onFieldChange routes this view model's notifications to
    // onChangeViewModel. A later call replaces the earlier registration.
    updateRegistration(1, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the registrations: 0 in executeBindings(), 1 in setViewModel.
        return onChangeViewModelLoading8((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModel((AddressVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading8(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading8, int fieldId) {
    // Only BR._all counts here and in onChangeViewModel. Any other field id returns false and
    // leaves the flags unchanged, while true lets the library schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(AddressVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a change arriving during this pass sets
      // a fresh bit that the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoading8ValueInvViewModelLoading8Value = null;
    int viewModelLoading8Value2 = 0;
    int viewModelLoading8Value1 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading8Value = false;
    AddressVModel viewModel = mViewModel;
    LiveData<Boolean> viewModelLoading8 = null;
    java.lang.Boolean viewModelLoading8Value = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading8
                    viewModelLoading8 = viewModel.getLoading8();
                }
                // A null view model leaves loading8 null, and registering null in slot 0 drops any
                // LiveData observed before.
                updateLiveDataRegistration(0, viewModelLoading8);

                if (viewModelLoading8 != null) {
                    // read viewModel.loading8.getValue()
                    viewModelLoading8Value = viewModelLoading8.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading8.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading8Value = ViewDataBinding.safeUnbox(viewModelLoading8Value);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading8.getValue())
                viewModelLoading8ValueInvViewModelLoading8Value = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading8Value;
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoading8ValueInvViewModelLoading8Value) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading8.getValue()) ? View.GONE : View.VISIBLE
                viewModelLoading8Value2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading8Value) ? (View.GONE) : (View.VISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading8.getValue()) ? View.GONE : View.VISIBLE
                viewModelLoading8Value1 = ((viewModelLoading8ValueInvViewModelLoading8Value) ? (View.GONE) : (View.VISIBLE));
    }
    // safeUnbox maps a null Boolean to false. A loading8 value of true gives leftLayout GONE and
    // rightLayout VISIBLE, while false or null gives the reverse.
    if ((dirtyFlags & 0x7L) != 0) {
        this.leftLayout.setVisibility(viewModelLoading8Value2);
        this.rightLayout.setVisibility(viewModelLoading8Value1);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on passes carrying 0x4, which happens after invalidateAll. The listener
        // reads mViewModel at click time, so a later setViewModel needs no re-attach.
        this.actionLayout.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    AddressVModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
            viewModel.startAddAddress();
    }
  }
}
