/*
 * Holds the root round layout of a message row and stores the MsgList item set under BR.item. No
 * field of the item is written to a view. setItem only stores the item, and executeBindings only
 * clears the dirty flags set by the constructor's invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

public class MsgItemBinding extends ItemMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public MsgItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The layout has a single tagged view, its root, which sits in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MsgItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means no observable field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]);
        this.container.setTag(null);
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
        // Only BR.item is accepted here. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (BR.item == variableId) {
            setItem((com.fenretro.ship.model.MsgList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final com.fenretro.ship.model.MsgList Item) {
        // The item is only stored. It sets no flag and requests no rebind.
        this.item = Item;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this after setting the root tag, so the first pass runs and
            // leaves the flags at 0.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
