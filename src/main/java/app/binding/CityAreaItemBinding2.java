/*
 * Shows one area entry in a list row. The root layout, a name text view and a nested recycler view
 * go to the base class, and the area's index string is shown in the name view. setArea, or
 * setVariable with id 10, stores the area, raises a dirty bit and asks for a rebind.
 * executeBindings then copies and clears the bits under the lock and pushes the text.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.model.CityDataBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityAreaItemBinding2 extends  CityAreaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view has no binding expression, so mapBindings finds it by id and puts it
        // in slot 2 of the three-slot array; slots 0 and 1 hold the root and the name view.
        sViewsWithIds.put(R.id.menu_recycler_view, 2);
    }

    /**
     * Bit 0x1 means a new area and bit 0x2 means a full invalidation. The starting value of -1 is
     * replaced by 0x2 through invalidateAll before the constructor returns.
     */
    private long dirtyFlags = -1;
    public CityAreaItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityAreaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.layout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 10 returns false, which tells the caller that this binding does not
        // own that variable.
        if (10 == variableId) {
            setArea((CityDataBean.AreasBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setArea(@Nullable CityDataBean.AreasBean Area) {
        this.area = Area;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock means a setArea call made while
            // views are updating sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String areaIndex = null;
        CityDataBean.AreasBean area = this.area;

        // Mask 0x3 covers both bits. After setArea the copied flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the name view gets the index. A null area leaves areaIndex null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (area != null) {
                // read area.index
                areaIndex = area.getIndex();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, areaIndex);
        }
    }
}
