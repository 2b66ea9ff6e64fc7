/*
 * Concrete binding for a layout of three tab-like groups plus a QMUIViewPager, built on
 * BringBinding. The public constructor resolves eleven views through mapBindings and passes ten of
 * them, in superclass parameter order, to BringBinding. It keeps slot 0 as the root and then
 * requests a full rebind. setVariable routes BR.viewModel to setViewModel. onFieldChange forwards
 * changes on observed field 0 to onViewModelChanged, which sets dirty bit 0x1. executeBindings
 * evaluates nothing and only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ViewModelStub;

public class ViewPagerCardBindingImpl extends BringBinding {

  @Nullable
  private static final IncludedLayouts includes = null;

  /**
   * Ten ids map to slots 1 to 10, three groups of layout, text and rounded layout followed by the
   * pager. Slot 0 stays free for the root view.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ll_one, 1);
    viewIdMap.put(R.id.tv_one, 2);
    viewIdMap.put(R.id.lin_one, 3);
    viewIdMap.put(R.id.ll_two, 4);
    viewIdMap.put(R.id.tv_two, 5);
    viewIdMap.put(R.id.lin_two, 6);
    viewIdMap.put(R.id.ll_three, 7);
    viewIdMap.put(R.id.tv_three, 8);
    viewIdMap.put(R.id.lin_three, 9);
    viewIdMap.put(R.id.view_pager, 10);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bitmask of pending work: 0x1 marks a view-model field change and 0x2 is the full-rebind bit
   * set by invalidateAll. Zero means nothing is pending.
   */
  private long dirtyFlags = -1L;

  public ViewPagerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 11 covers the root plus the ten mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }
  private ViewPagerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local-field count of 1 reserves observed-field slot 0 for the view model. The argument
    // order differs from slot order: the rounded layouts come as 3, 9, 6, the linear layouts as 1,
    // 7, 4, the texts as 2, 8, 5, and the pager as 10.
    super(bindingComponent, root, 1
        , (QMUIRoundLinearLayout) bindings[3]
        , (QMUIRoundLinearLayout) bindings[9]
        , (QMUIRoundLinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (QMUIViewPager) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag left on the root layout so the view no longer carries it.
    this.rootLayout.setTag(null);
    // Associates this binding with the root view so it can be retrieved from the view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, 0x2, replacing any earlier flags; requestRebind then
        // queues executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Returns true only for BR.viewModel. Any other id leaves the binding untouched and returns
   * false, which lets a caller detect an unsupported variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        // The cast fails with ClassCastException if a non-null value of another type is passed
        // under the view-model id.
        setViewModel((ViewModelStub) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ViewModelStub ViewModel) {
    // Writes the protected superclass field directly; it neither sets a dirty bit nor requests a
    // rebind.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the view model, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ViewModelStub) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(ViewModelStub ViewModel, int fieldId) {
    switch (fieldId) {
      // Only field id 0 counts. It ORs in bit 0x1, so starting from 0x2 the flags become 0x3 and
      // hasPendingBindings returns true, after which true asks the framework to rebind. Other
      // field ids return false and change nothing.
      case 0 :
        {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock means hasPendingBindings reports false once this pass runs.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
