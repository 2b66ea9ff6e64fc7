/*
 * Binds a points-history row: an entry's type name, creation time and amount go into three
 * TextViews held here, because the parent class keeps no views. The item and view model are stored
 * by their setters with bits 0x2 and 0x1. executeBindings writes the texts only when an item is
 * present. The amount text also needs the view model, whose formatAmount turns the entry's type
 * and number into the shown value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.InteralList;

/**
 * Binds item_my_inter: the root at slot 0 and, found by tag, the texts at slots 1-3: the entry's
 * name, its time and its points signed by the view model's formatAmount.
 */
public class InteralItemBinding2 extends InteralItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView nameText;
    private final TextView timeText;
    private final TextView amountText;

    private long mDirtyFlags = -1L;

    public InteralItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three texts, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InteralItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the three texts are assigned here before the tags are
        // cleared.
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[1];
        this.timeText = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full rebind; 0x1 is the view model and 0x2 the item.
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
        if (BR.viewModel == variableId) {
            // The view model is checked before the item; any other id returns false.
            setViewModel((com.fenretro.ship.vmodel.IntegralVModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((InteralList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.IntegralVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable InteralList item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets bits set during this pass carry over to the next.
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.IntegralVModel viewModel = this.viewModel;
        InteralList item = this.item;
        // 0x7 = view model, item or full rebind. With a null item nothing is written, so the views
        // keep their previous texts.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.nameText, item.getTypeName());
            TextViewBindingAdapter.setText(this.timeText, item.getCreateTime());
            // The amount is written only when both item and view model exist; formatAmount gets
            // the entry's type and num and returns the text shown.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.amountText, viewModel.formatAmount(item.getType(), item.getNum()));
            }
        }
    }
}
