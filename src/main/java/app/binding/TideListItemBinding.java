/*
 * Binds one TideListBean to a list row: create_at and name fill two TextViews, and an icon shows
 * only while is_read is 0. setItem marks bit 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, and when 0x2 or 0x4 is set it reads the
 * item and updates the views. onFieldChange sets only 0x1, which executeBindings does not act on.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.TideListBean;

public class TideListItemBinding extends TideItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_count is looked up by id into slot 4, while slots 0 to 3 are filled from the views'
        // binding tags.
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView createAtView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView iconView;

    // dirty flags: 0x1 view model, 0x2 item, 0x4 everything
    private long mDirtyFlags = -1L;

    public TideListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a five-slot array using INCLUDES and sViewsWithIds
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private TideListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.createAtView = (android.widget.TextView) bindings[1];
        this.createAtView.setTag(null);
        this.iconView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TideListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.TideViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TideListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the item; a null item is accepted.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.TideViewModel ViewModel) {
        // Only stores the reference; unlike setItem, it sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.TideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.TideViewModel Vm, int fieldId) {
        // Only a BR._all notification marks 0x1 and reports a change; any specific field id
        // returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setItem after this point sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreate_at = null;
        java.lang.String itemName = null;
        com.fenretro.ship.model.TideListBean item = this.item;
        int itemIsRead = 0;
        boolean itemIsReadInt0 = false;
        int itemIsReadInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item the strings stay null and is_read stays 0, so both texts are
                // cleared and the icon is VISIBLE.
                if (item != null) {
                    // read item.create_at
                    itemCreate_at = item.getCreate_at();
                    // read item.name
                    itemName = item.getName();
                    // read item.is_read
                    itemIsRead = item.is_read();
                }


                // read (item.is_read) == (0)
                itemIsReadInt0 = (itemIsRead) == (0);
            // Records the branch in the local copy only, 0x10 when is_read is 0 and 0x8 otherwise;
            // mDirtyFlags is untouched.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemIsReadInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.is_read) == (0) ? View.VISIBLE : View.GONE
                itemIsReadInt0ViewVISIBLEViewGONE = ((itemIsRead) == (0)) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtView, itemCreate_at);
            // For example, is_read 0 makes iconView VISIBLE and is_read 1 makes it GONE.
            this.iconView.setVisibility(itemIsReadInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
}
