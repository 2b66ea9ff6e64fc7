/*
 * Binds a NavVModel-free layout of two text views, a tab segment and a view pager to an
 * EmptyVModel that no expression reads. The inherited fields hand those views to other code, and
 * executeBindings only clears mDirtyFlags, so setVmodel and invalidateAll change nothing on
 * screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class TabBindingImpl extends ActivityUpKeepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four id-mapped views fill slots 1 to 4; the super constructor receives them in the order
        // tabs, first text, second text, pager.
        sViewsWithIds.put(R.id.tv_one, 1);
        sViewsWithIds.put(R.id.tv_two, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public TabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, the root layout taking slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
            );
        // The root layout has no id mapping, so it comes from slot 0 and its tag is cleared after
        // mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which a pass clears without reading, so hasPendingBindings is true until
     * then.
     */
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * BR._all marks 0x1 and returns true; any other id returns false; no view reads the bit.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.EmptyVModel VmodelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelFieldChange((com.fenretro.ship.vmodel.EmptyVModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.EmptyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without registering it or scheduling a pass, so its changes are not
     * observed through this binding.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.EmptyVModel Vmodel) {
        this.mVmodel = Vmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
