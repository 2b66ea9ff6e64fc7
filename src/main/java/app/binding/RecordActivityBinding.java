/*
 * Wraps the inflated record layout without binding any view value from its variable. The
 * constructor collects the root and two tagged views, hands the tab strip and pager to the parent,
 * clears the tags and schedules a first pass. Setting the view model only stores it, marks bit 0x1
 * dirty and requests a rebind. executeBindings just clears the flags, so hasPendingBindings turns
 * false once a pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

/**
 * Binds activity_record: the root at slot 0 and the views of RecordBinding2 at slots 1-2,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class RecordActivityBinding extends RecordBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RecordActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the binding tags on the views: slot 0 is the
        // root, and slots 1 and 2 are the views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no local observable fields, so nothing is
        // registered for onFieldChange to handle.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[1]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]);
        // The tags only served to find the views inside mapBindings, so they are cleared once the
        // array is built; every slot must hold a view for the cast to succeed.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Assigning it rather than OR-ing it also drops any
            // earlier 0x1 bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.SimpleAppVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.SimpleAppVModel viewModel) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
