/*
 * Shows the address and product intro from a CompanyViewModel's ship-list LiveData in two text
 * views of a list item. The other views go to the superclass without bindings. setViewModel
 * registers the model as local field 0 and sets bit 0x1. executeBindings then reads getShipList(),
 * registers that LiveData as local field 1 and writes its current value's texts. Later LiveData
 * updates come back through onFieldChange case 1, which sets bit 0x2 for the next pass.
 * mDirtyFlags is shared by these methods and is read or written under the instance lock everywhere
 * except its initializer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class ShipListItemBinding extends CompanyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the three id'd views to slots 3-5. Slots 0-2 hold the root and the two bound text views,
   * so mapBindings is asked for 6 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.display, 3);
    sViewsWithIds.put(R.id.recycler_company, 4);
    sViewsWithIds.put(R.id.ll_kefu, 5);
  }
  // views
  private final TextView addressView;
  private final TextView introView;
  private final LinearLayout rootLayout;

  public ShipListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShipListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the view model (0) and its ship-list LiveData
    // (1).
    super(bindingComponent, root, 2
      , (com.fenretro.ship.view.DisplayTextView) bindings[3]
      , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.addressView = (android.widget.TextView) bindings[1];
    // Clears the tag that mapBindings used to find this view.
    this.addressView.setTag(null);
    this.introView = (android.widget.TextView) bindings[2];
    this.introView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces any pending bits rather than OR-ing into them. 0x4 still falls inside the
      // 0x7 mask tested in executeBindings, so both text views are rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.fenretro.ship.vmodel.CompanyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(com.fenretro.ship.vmodel.CompanyViewModel ViewModel) {
    // Moves the local field 0 registration to the new model, so only its changes reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.fenretro.ship.vmodel.CompanyViewModel) object, fieldId);
      case 1 :
        return onChangeShipInfo((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.ShipListBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.fenretro.ship.vmodel.CompanyViewModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShipInfo(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.ShipListBean> Info, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.ShipListBean> viewModelShipInfo = null;
    com.fenretro.ship.model.ShipListBean viewModelShipInfoValue = null;
    com.fenretro.ship.vmodel.CompanyViewModel viewModel = this.viewModel;
    java.lang.String viewModelShipInfoValueAddress = null;
    java.lang.String viewModelShipInfoValueProduct_intro = null;

    synchronized (this) {
        // Takes and clears the flags in one locked step, so a change flagged while the views are
        // written stays in mDirtyFlags for a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.shipInfo
            viewModelShipInfo = viewModel.getShipList();
        }
        // This runs even with a null LiveData, which drops any earlier field 1 registration. With
        // a non-null one, later updates set bit 0x2.
        updateLiveDataRegistration(1, viewModelShipInfo);

        if (viewModelShipInfo != null) {
            // read viewModel.shipInfo.value
            viewModelShipInfoValue = viewModelShipInfo.getValue();
        }

        // If the model, its LiveData or the LiveData's value is null, both strings stay null and
        // both text views get null text.
        if (viewModelShipInfoValue != null) {
            // read viewModel.shipInfo.value.address
            viewModelShipInfoValueAddress = viewModelShipInfoValue.getAddress();
            // read viewModel.shipInfo.value.product_intro
            viewModelShipInfoValueProduct_intro = viewModelShipInfoValue.getProduct_intro();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.addressView, viewModelShipInfoValueAddress);
        TextViewBindingAdapter.setText(this.introView, viewModelShipInfoValueProduct_intro);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.shipInfo
      flag 2 (0x4L): rebind all
    flag mapping end*/
}
