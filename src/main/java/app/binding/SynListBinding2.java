/*
 * Concrete binding whose one mapped view is a LinearLayout and whose only variable is a SynList.
 * setSynList just stores the value, and executeBindings only resets the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.SynList;

public class SynListBinding2 extends SynListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // internal values
  private long dirtyFlags = -1L;

  public SynListBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a one-slot array; slot 0 is the LinearLayout passed to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SynListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0: nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 10 routes to setSynList; any other id returns false.
    if (10 == variableId) {
      setSynList((SynList) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSynList(SynList SynList) {
    // Only the reference changes: no dirty bit, notification or rebind request follows.
    this.synList = SynList;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The pass requested here resets the mask to 0, after which hasPendingBindings returns
      // false.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

}
