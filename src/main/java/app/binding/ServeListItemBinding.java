/*
 * Concrete binding for a list item whose single mapped view is a QMUIRoundLinearLayout container.
 * It stores a ServeList and a SystemMsgVModel through setVariable. Those setters set no dirty bit
 * and request no rebind, and executeBindings only clears the flags without writing to any view.
 * invalidateAll sets bit 0x4, and onFieldChange for local field 0 with field id 0 sets bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.ServeList;
import com.fenretro.ship.vmodel.SystemMsgVModel;

public class ServeListItemBinding extends ServeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ServeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled from binding tag 0 and cast to the container type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ServeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
        );
        // Clears the binding tag that mapBindings read, then tags the root with this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(SystemMsgVModel fields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SystemMsgVModel) variable);
        } else if (10 == variableId) {
            setServe((ServeList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServe(@Nullable ServeList Serve) {
        this.serve = Serve;
    }

    @Override
    public void setViewModel(@Nullable SystemMsgVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits, and requestRebind schedules the pass that clears it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags here makes hasPendingBindings return false after one pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 maps to the view-model handler; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SystemMsgVModel) object, fieldId);
        }
        return false;
    }
}
