/*
 * Binds a BankVModel to a two-field form: two editable fields mirror the view model's cardNumber
 * and name in both directions, while a cancel text and a confirm button forward taps through
 * onClick. The view model is observed at local field 0. Its notifications set bits in mDirtyFlags:
 * 0x2 for cardNumber, 0x4 for name, 0x1 for everything. executeBindings then refreshes only the
 * fields those bits cover, and text watchers and click listeners are attached only in the pass
 * after invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.BankVModel;

import callback.ClickHandler;

public class DoubleInputBinding extends BankBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No view is located by id; mapBindings finds all five views (slots 0 to 4) by their binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // writes the edited text back into viewModel.cardNumber
  private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoubleInputBinding.this.nameEdit);
      BankVModel viewModel = DoubleInputBinding.this.viewModel;
      // With no view model bound the edit is dropped.
      if (viewModel != null) {
        viewModel.setCardNumber(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.name
  private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoubleInputBinding.this.phoneEdit);
      BankVModel viewModel = DoubleInputBinding.this.viewModel;
      if (viewModel != null) {
        viewModel.setName(callbackArg_0);
      }
    }
  };

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * nameEdit is bound to viewModel.cardNumber in both directions.
   */
  @NonNull
  private final DelEditText nameEdit;

  /**
   * phoneEdit is bound to viewModel.name in both directions.
   */
  @NonNull
  private final DelEditText phoneEdit;

  /**
   * cancelText sends taps as id 1 through mCallback8, and confirmButton sends them as id 2 through
   * mCallback9.
   */
  @NonNull
  private final TextView cancelText;

  @NonNull
  private final QMUIRoundButton confirmButton;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  // dirty bits: 0x1 viewModel, 0x2 cardNumber, 0x4 name, 0x8 initial binding
  private long mDirtyFlags = -1;

  public DoubleInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array that the private constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false and a wrongly typed value fails at the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((BankVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Setting exactly 0x8 leaves only the initial bit, which every mask in executeBindings
        // includes, so the next pass reads both values and attaches the watchers and listeners.
        mDirtyFlags = 8L;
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

  public void setViewModel(@Nullable BankVModel ViewModel) {
    // updateRegistration(0, ...) moves the observer to the new view model; bit 0x1 is in both
    // value masks, so both fields refresh.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists (count 1 in the constructor); any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((BankVModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(BankVModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // property id of cardNumber
    else if (fieldId == 18) {
      // A cardNumber notification sets 0x2, which appears only in mask 0xb, so only nameEdit is
      // re-set.
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // property id of name
    else if (fieldId == 16) {
      // 0x4 appears only in mask 0xd, so only phoneEdit is re-set.
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so notifications that arrive during the pass schedule a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BankVModel viewModel = this.viewModel;
    java.lang.String viewModelCardNumber = null;
    java.lang.String viewModelName = null;

    // 0xf covers all four bits; with none set, neither value is read.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
    }
    // Example: after setViewModel the flags are 0x1; 0x1 & 0xb and 0x1 & 0xd are non-zero, so both
    // fields get the new values, while 0x1 & 0x8 is zero and the listeners are not attached again.
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelCardNumber);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The watchers call the inverse listeners above, which write edits back; setText skips
        // equal text, so the echoed notification does not restart the cycle.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        this.cancelText.setOnClickListener(mCallback8);
        this.confirmButton.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Id 1 (cancelText) calls openArticleDetail with the argument 2, and id 2 (confirmButton)
    // calls toSubmit; with a null view model or any other id the tap does nothing.
    if (sourceId == 1) {
        BankVModel viewModelRemoveBankLog = viewModel;
        if (viewModelRemoveBankLog != null) {
            viewModelRemoveBankLog.openArticleDetail(2);
        }
    }
    else if (sourceId == 2) {
        BankVModel viewModelRemoveBankLog = viewModel;
        if (viewModelRemoveBankLog != null) {
            viewModelRemoveBankLog.toSubmit();
        }
    }
  }

  private DoubleInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the view model registration at id 0.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameEdit = (DelEditText) bindings[1];
    this.nameEdit.setTag(null);
    this.phoneEdit = (DelEditText) bindings[2];
    this.phoneEdit.setTag(null);
    this.cancelText = (TextView) bindings[3];
    this.cancelText.setTag(null);
    this.confirmButton = (QMUIRoundButton) bindings[4];
    this.confirmButton.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 must match the branches in onClick.
    mCallback9 = new ClickHandler(this, 2);
    mCallback8 = new ClickHandler(this, 1);
    // Runs after the views and callbacks are set, replacing the initial -1 with 0x8 and scheduling
    // the first full pass.
    invalidateAll();
  }
}
