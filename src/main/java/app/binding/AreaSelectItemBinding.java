/*
 * Shows an AreaBean's name in a list row. setArea and setViewModel store their value, set bits 0x1
 * and 0x2, and request a rebind, after which executeBindings writes the name. The view model is
 * kept on the row, but no view here reads it, and neither value is observed for field changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AreaBean;
import com.fenretro.ship.vmodel.AreaSelectVModel;

/**
 * Binds item_areaselect: the root at slot 0, the views of AreaItemBinding at slot 1 and the
 * area's name at slot 2, found by tag.
 */
public class AreaSelectItemBinding extends AreaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView nameText;

    public AreaSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three tagged slots: the root, the base class's layout and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AreaSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit that neither setter uses; it only makes the first pass pending, since
            // executeBindings does not test any bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 goes to setArea and BR.viewModel goes to setViewModel; any other id
        // returns false.
        if (10 == variableId) {
            setArea((AreaBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AreaSelectVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(@Nullable AreaBean area) {
        this.mArea = area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 10 that setVariable matches for the area.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AreaSelectVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reads the area's name field directly; a null area clears the text.
        TextViewBindingAdapter.setText(nameText, mArea == null ? null : mArea.name);
    }
}
