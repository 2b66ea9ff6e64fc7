/*
 * Holds a MsgList item for a row whose only view is the root layout, and binds nothing into it.
 * setVariable routes id 10 to setMsg, which only stores the item. executeBindings just clears the
 * dirty flags, so hasPendingBindings reports false after a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MsgList;

public class MsgItemBinding2 extends MsgListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public MsgItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root layout, which is also the only view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MsgItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0]);
        this.layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setMsg((MsgList) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMsg(@Nullable MsgList msg) {
        this.mItem = msg;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the full bind. It stays set until executeBindings runs, so
            // hasPendingBindings returns true in the meantime.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
