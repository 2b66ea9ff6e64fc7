/*
 * Concrete data binding for a screen with a RecyclerView above a text view. mapBindings collects
 * the root, the list and the text into a three-slot array, and the constructor passes the two
 * children to AssistBinding. Only a DefaultViewModel viewModel variable is accepted.
 * executeBindings just clears the dirty bits set by invalidateAll and onChangeViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DefaultViewModel;

public class RecyclerSureBinding extends AssistBinding   {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so these two ids take slots 1 and 2 and mapBindings needs 3
    // slots.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RecyclerSureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable slots; slot 0 belongs to the viewModel, matching the single
    // case in onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1], (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x2 set, the full-rebind bit that the flag map does not list.
        // hasPendingBindings then reports true until executeBindings zeroes the word.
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
      // Any other id returns false. A viewModel of another type fails the cast with a
      // ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((DefaultViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable DefaultViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DefaultViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DefaultViewModel ViewModel, int fieldId) {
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
    flag mapping end*/
}
