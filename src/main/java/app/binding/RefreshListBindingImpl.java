/*
 * Concrete binding for a layout with a root LinearLayout, a swipe-refresh layout and a recycler
 * view, built on AreaSelectBinding. The public constructor first resolves the view tree into an
 * array through mapBindings, then hands the refresh and recycler views to the superclass. It marks
 * itself dirty and requests a rebind. There are no variables and no observed fields, so
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

public class RefreshListBindingImpl extends AreaSelectBinding {

  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.refresh_layout, 1);
    viewIdMap.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Dirty bitmask read by hasPendingBindings. invalidateAll overwrites it with 0x1 during
   * construction, and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 sizes the array for the root plus the two mapped views; null includes means
    // no nested include layouts are resolved.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local-field count of 0 means this binding observes no fields. The casts rely on the slots
    // fixed in viewIdMap, so the recycler is read from slot 2 and the refresh layout from slot 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate this view, so the view's tag no longer carries
    // binding metadata.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit for a full rebind; requestRebind then schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Locked on the same monitor as the writers, so the read sees the latest flags.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass simply marks everything clean.
      this.dirtyFlags = 0;
    }
  }
}
