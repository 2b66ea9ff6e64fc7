/*
 * Concrete binding for a layout whose root LinearLayout wraps one rounded layout. It accepts a
 * SimpleVModel3 but binds no expressions, so executeBindings only clears the dirty flags. The flag
 * field starts with every bit set. The constructor narrows it to the invalidate-all bit and
 * requests a rebind, and the first executeBindings resets it to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel3;

public class LookItemBinding extends BringDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ll_look id to slot 1; slot 0 is the root, which is why mapBindings is given a size of
   * 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_look, 1);
  }
  // views
  private final LinearLayout mboundView0;

  public LookItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the views indexed by slot, which the
    // private constructor then casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (QMUIRoundLinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker used while mapping, and setRootTag links this binding to
    // its root view so the binding can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, the invalidate-all bit; bit 0x1 is kept for view model changes.
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller this layout does not declare
    // that variable.
    if (BR.viewModel == variableId) {
      setViewModel((SimpleVModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SimpleVModel3 viewModel) {
    // Only stores the reference: no observer is registered, no flag is set and no rebind is
    // requested.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SimpleVModel3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SimpleVModel3 ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a single
    // property returns false and leaves the flags as they are.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
