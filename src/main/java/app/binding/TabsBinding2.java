/*
 * Binds a layout that holds a tab segment and a view pager to an EmptyVModel2 without binding any
 * values to views. The tab segment and pager go to the superclass from the mapped view array. This
 * class keeps only the container and tracks dirty bits, and its executeBindings simply clears
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyVModel2;

public class TabsBinding2 extends TabPagerBinding4
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full invalidation, but no bit leads to any view
     * update.
     */
    private long dirtyFlags;

    public TabsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Three array slots: index 0 is the container, and 1 and 2 are the tabs and pager listed
        // in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, TabsBinding2.sIncludes, TabsBinding2.sViewsWithIds));
    }

    private boolean onChangeViewModel(final EmptyVModel2 emptyVModel2, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object vm) {
        // Only variable id 36 is handled; any other id returns false.
        if (36 == variableId) {
            this.setViewModel((EmptyVModel2)vm);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public void setViewModel(final EmptyVModel2 vm) {
        // Only the reference is stored: no observable registration, dirty bit or rebind request
        // follows, so setting a model schedules no rebind.
        super.vm = vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, so hasPendingBindings returns false after each pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel((EmptyVModel2)object, fieldId);
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        TabsBinding2.sViewsWithIds.put(R.id.tabs, 1);
        TabsBinding2.sViewsWithIds.put(R.id.view_pager, 2);
    }

    private TabsBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Count 1 reserves local observable slot 0, the id that onFieldChange checks.
        super(dataBindingComponent, view, 1, (QMUITabSegment)array[1], (QMUIViewPager)array[2]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout)array[0];
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
