/*
 * Concrete binding that links a DelEditText and a cancel text view to a BindEmailVModel in both
 * directions. The view model's email is written into the input, typed text is written back through
 * setEmail, and a click on the cancel view calls save. Dirty bits in mDirtyFlags record what
 * changed: 0x1 for a replaced view model or its field 0, 0x2 for its field 6, and 0x4 for
 * invalidateAll. executeBindings snapshots and clears these bits under the object lock and then
 * applies them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;

public class SearchBarBinding2 extends ActivityBindEmailBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final TextView cancelView;

  private final View.OnClickListener clickListener;

  private final LinearLayout rootLayout;

  private final DelEditText searchInput;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots in layout order with no include or id tables: index 0 is the
    // root LinearLayout, 1 is the input, 2 is the cancel view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchBarBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved; slot 0 holds the view model and is registered in
    // setViewModel.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags after mapping removes the binding markers so that the views' tags are free
    // for other uses.
    this.rootLayout.setTag(null);
    this.searchInput = (com.torverio.base.widget.DelEditText) bindings[1];
    this.searchInput.setTag(null);
    this.cancelView = (android.widget.TextView) bindings[2];
    this.cancelView.setTag(null);
    this.setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    // With invalidateAll the flags become exactly 0x4, so the first executeBindings both sets the
    // text and installs the watcher and click listener.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: any earlier bits are dropped because 0x4 already
        // triggers every binding.
        mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id other than BR.viewModel, so the caller can tell that the variable
    // was not used.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((com.fenretro.ship.vmodel.BindEmailVModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((com.fenretro.ship.vmodel.BindEmailVModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field ids 0 and 6 set a bit and return true; every other id returns false and causes no
   * rebind.
   */
  private boolean onViewModelChanged(com.fenretro.ship.vmodel.BindEmailVModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 6: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

    public void setViewModel(com.fenretro.ship.vmodel.BindEmailVModel ViewModel) {
        // Registering slot 0 before storing the reference routes later property changes through
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: after the first bind the flags are 0, this call makes them 0x1, and the next
        // executeBindings sets the input text but skips the 0x4 block, so the listeners are not
        // attached twice.
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelEmail = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a change made during binding sets fresh bits and schedules
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
        com.fenretro.ship.vmodel.BindEmailVModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the email stays null and the input is set to null text.
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelEmail);
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are installed on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // two-way binding: typed text flows back into the view model
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null,
                null, searchInputandroidTextAttrChanged);
            this.cancelView.setOnClickListener(this.clickListener);
        }
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one click source, id 1, is created; with no view model
        // the click does nothing.
        com.fenretro.ship.vmodel.BindEmailVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.save();
        }
  }
  /**
   * This field initializer runs right after the superclass constructor and before invalidateAll, so
   * the listener exists by the first bind.
   */
  private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text and forwards it to setEmail; with no view model the
            // text is dropped.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(searchInput);
            com.fenretro.ship.vmodel.BindEmailVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(callbackArg0);
            }
        }
    };
}
