/*
 * Finds the root and three views by tag, a FrameLayout, a QMUI tab segment and a QMUI view pager,
 * and hands the three to the superclass. The view model is stored but no view value depends on it.
 * executeBindings only clears the dirty bits that setViewModel and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.PlaceholderViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Binds activity_mall: the root at slot 0 and the views of ActivityMallBinding at slots 1-3,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class MallActivityBinding extends ActivityMallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so all four slots are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 view model, 0x2 full rebind. invalidateAll in the constructor replaces the -1 with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public MallActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MallActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; onFieldChange returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (QMUITabSegment) bindings[2]
                , (QMUIViewPager) bindings[3]);
        // Clears each view's tag after mapBindings has found it.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((PlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
        // Marks 0x1 so hasPendingBindings reports true until the next pass, though no view is
        // refreshed from the view model.
        this.mViewModel = viewModel;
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
        // The pass only clears the bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
