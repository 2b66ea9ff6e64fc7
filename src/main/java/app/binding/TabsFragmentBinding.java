/*
 * Concrete binding for a layout whose root LinearLayout holds a container, a tab segment and a
 * view pager, passed up to the parent binding. It accepts a PlaceholderVModel but binds no
 * expressions, so executeBindings only clears the flags. The flags start all set, the constructor
 * narrows them to the invalidate-all bit and requests a rebind, and the first executeBindings
 * zeroes them, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PlaceholderVModel;

public class TabsFragmentBinding extends ConsignOrderListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three id-only views take slots 1 to 3 after the root in slot 0, so mapBindings is asked
   * for four slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lay_container, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  private final LinearLayout layoutRoot;

  public TabsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, kept for the view model. The container, tabs and pager are
    // cast in slot order and handed to the parent.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (QMUITabSegment) bindings[2]
        , (QMUIViewPager) bindings[3]
        );
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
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
    // Any other variable id returns false, so the caller knows this layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((PlaceholderVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PlaceholderVModel viewModel) {
    // Only stores the reference in the parent's field: no registration, flag or rebind follows.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PlaceholderVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PlaceholderVModel ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0x1 and returns true; other field ids return
    // false.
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
