/*
 * Shows the title of one city child entry in the name text view of a list row. setChild, or
 * setVariable with id 10, stores the entry, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags, and if either bit was set it writes the
 * title. No observable fields are registered, so a later change inside the same child object
 * reaches the view only when setChild is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityItemBinding extends ItemCityChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Every bit stays set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CityItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means no observable field slots. Slot 0 is the root container and slot 1 is the
        // name text.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The id 10 is matched as a literal, and setChild reports the same value. Other ids return
        // false.
        if (10 == variableId) {
            setChild((com.fenretro.ship.model.CityDataBean.AreasBean.ChildBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChild(@Nullable final com.fenretro.ship.model.CityDataBean.AreasBean.ChildBean Child) {
        this.child = Child;
        // The bit is set under the lock that executeBindings uses to swap the flags out, and only
        // then is the rebind requested.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means that a setChild made during the pass
        // triggers a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.model.CityDataBean.AreasBean.ChildBean child = this.child;
        java.lang.String childTitle = null;

        // 0x3 covers a new child (0x1) and a full rebind (0x2). A null child leaves childTitle
        // null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (child != null) {
                // read child.title
                childTitle = child.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, childTitle);
        }
    }
}
