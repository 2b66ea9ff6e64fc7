/*
 * Wraps the password screen's views for the data binding runtime. The constructor casts the eight
 * tagged views at slots 1-8 into the superclass, clears their tags and schedules a first pass. A
 * view model given through setVariable or setViewModel is stored and marks the binding dirty.
 * executeBindings only resets the flags, so no view changes from it. No observable is registered,
 * and onFieldChange answers false for any field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

/**
 * Binds activity_password: the root at slot 0 and the views of PasswordFormBinding2 at slots 1-8,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class PasswordActivityBinding extends PasswordFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 0x2, and it
     * stays non-zero, so hasPendingBindings reports true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PasswordActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PasswordActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.torverio.base.widget.DelEditText) bindings[2]
                , (com.torverio.base.widget.DelEditText) bindings[3]
                , (com.torverio.base.widget.DelEditText) bindings[4]
                , (com.torverio.base.widget.DelEditText) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
                , (com.fenretro.ship.view.PasswordView) bindings[8]);
        // Clears the tags that mapBindings used to find each slot, so they do not stay on the
        // views once the binding holds them.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Any non-zero value makes hasPendingBindings true until the
            // next pass.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel id is taken. Any other id returns false, telling the caller the
        // variable has no slot here.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.PasswordVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.PasswordVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Nothing is read from the view model, so a pass only zeroes the flags. That is what ends
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
