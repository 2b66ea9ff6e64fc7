/*
 * Concrete binding for a three-tab pager layout built on FragmentTabsBinding. The static table
 * maps ten view ids to slots 1 to 10, and mapBindings puts the root in slot 0. The constructor
 * hands the mapped views to the superclass in that constructor's parameter order, keeps the root
 * itself and sets a single dirty bit. Binding a view model touches no views, so each
 * executeBindings pass just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class TabPagerBinding3 extends FragmentTabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Each put pairs a view id with its slot in the bindings array, so adding a view means adding
    // a row here and raising the count of 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_left, 1);
    sViewsWithIds.put(R.id.tv_tbleft, 2);
    sViewsWithIds.put(R.id.ll_center, 3);
    sViewsWithIds.put(R.id.tv_center, 4);
    sViewsWithIds.put(R.id.ll_right, 5);
    sViewsWithIds.put(R.id.tv_righttitle, 6);
    sViewsWithIds.put(R.id.lv_left, 7);
    sViewsWithIds.put(R.id.lv_center, 8);
    sViewsWithIds.put(R.id.lv_right, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }

  public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
    // The count of 11 covers slot 0 for the root plus the ten mapped slots; a smaller count would
    // leave indexes out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TabPagerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not the slots. For example, bindings[3]
    // (ll_center) comes first and bindings[1] (ll_left) second, so reordering these casts would
    // put views into the wrong superclass fields.
    super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.fenretro.ship.view.ControlScrollViewPager) bindings[10]
    );
    // All bits set means everything is pending until invalidateAll below replaces them.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag removes the marker that mapBindings used to find it.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the lone bit 0x2 and drops any other bits, so hasPendingBindings stays true until
        // the next executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((com.fenretro.ship.vmodel.AuthenVModel) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((com.fenretro.ship.vmodel.AuthenVModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1; all other ids return false.
   */
  private boolean onViewModelChanged(com.fenretro.ship.vmodel.AuthenVModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

    public void setViewModel(com.fenretro.ship.vmodel.AuthenVModel ViewModel) {
        // Only the reference is stored: nothing is registered and no dirty bit is set, so no
        // rebind is requested here.
        this.mViewModel = ViewModel;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views depend on the flags, so the pass only resets them to zero and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
}
