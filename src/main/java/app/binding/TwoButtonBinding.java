/*
 * Concrete data binding for a two-button bar that turns clicks into calls on a ShopHomeVModel.
 * mapBindings finds the root and both buttons, the constructor creates two ClickHandler listeners,
 * and executeBindings attaches them on a full rebind. onClick reads the current viewModel at click
 * time, so setViewModel can swap the model without rebinding the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.ShopHomeVModel;

public class TwoButtonBinding extends ConvertSuccessBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final QMUIRoundButton oneButton;
  @NonNull
  private final QMUIRoundButton twoButton;
  // listeners
  @NonNull
  private final View.OnClickListener oneClickListener;
  @NonNull
  private final View.OnClickListener twoClickListener;

  public TwoButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.oneButton = (QMUIRoundButton) bindings[1];
    this.oneButton.setTag(null);
    this.twoButton = (QMUIRoundButton) bindings[2];
    this.twoButton.setTag(null);
    setRootTag(root);
    // listeners
    this.oneClickListener = new ClickHandler(this, 2);
    this.twoClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (BR.viewModel == variableId) {
        setViewModel((ShopHomeVModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable ShopHomeVModel ViewModel) {
    // Registers the new model in observable slot 0 so its changes reach onFieldChange, then sets
    // bit 0x1 and requests a rebind.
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
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ShopHomeVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ShopHomeVModel ViewModel, int fieldId) {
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
    // The flags are copied and zeroed under the lock, so changes made during this pass set fresh
    // bits while the pass works on its snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 attaches the listeners. After construction the word is 0x2, and a setViewModel
    // makes it 0x3, so 0x3 & 0x2 attaches both. A later setViewModel alone leaves 0x1, so 0x1 &
    // 0x2 is 0 and nothing is rewired.
    if ((dirtyFlags & 0x2L) != 0) {
        // oneButton gets the handler with id 1 (refreshAndFinish) and twoButton gets the one with
        // id 2 (openMallOrderAndFinish).
        this.oneButton.setOnClickListener(this.twoClickListener);
        this.twoButton.setOnClickListener(this.oneClickListener);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        ShopHomeVModel currentViewModel = TwoButtonBinding.this.viewModel;
        // With a null viewModel the click does nothing.
        if (currentViewModel != null) {
          currentViewModel.refreshAndFinish();
        }
        break;
      }
      case 2: {
        ShopHomeVModel currentViewModel = TwoButtonBinding.this.viewModel;
        if (currentViewModel != null) {
          currentViewModel.openMallOrderAndFinish();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
