/*
 * Concrete binding for a goods spec row that shows a spec's name in a TextView next to a tag flow
 * layout. Setting a SpecsBean marks the binding dirty and requests a rebind, and executeBindings
 * then reads the name and writes it to the text view. Bit 0x1 stands for the spec and bit 0x2 for
 * invalidate-all. The constructor ends with invalidateAll, so the first pass always runs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsSpecItemBinding extends SpecsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the flowlayout id to slot 2 of the bindings array; slots 0 and 1 hold the root row and
     * the name text view.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    private final android.widget.TextView mTvName;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work from the moment the
     * object exists.
     */
    private long mDirtyFlags = -1;
    static {
        VIEW_IDS.put(R.id.flowlayout, 2);
    }
    public GoodsSpecItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 10 is the only one handled; any other id returns false so the caller knows
        // the value was not applied.
        if (10 == variableId) {
            setSpecs((com.fenretro.ship.model.GoodsList.SpecsBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecs(GoodsList.SpecsBean specs) {
        this.specs = specs;
        synchronized (this) {
            // Bit 0x1 records that the spec changed; executeBindings tests it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, leaving only 0x2, which executeBindings
            // treats the same as a spec change.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specsName = null;
        com.fenretro.ship.model.GoodsList.SpecsBean specs = this.specs;
        // Mask 0x3 covers both the spec bit and the invalidate bit; with a null spec the name
        // stays null and null text is written to the view.
        if ((dirtyFlags & 0x3L) != 0 && specs != null) {
            specsName = specs.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTvName, specsName);
        }
    }

    private GoodsSpecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root row's tag now that the bindings array has been built.
        this.row.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[1];
        this.mTvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the name even if setSpecs is never called.
        invalidateAll();
    }

}
