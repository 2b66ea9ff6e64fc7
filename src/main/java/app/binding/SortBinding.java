/*
 * Binds a sort screen's thirteen views, the root plus twelve looked up by id, and passes the
 * twelve to ActivityShopSortBinding. It declares no variables and observes nothing.
 * executeBindings() clears the flags and sets no view, and onFieldChange() declines every report.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

public class SortBinding extends ActivityShopSortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewIds;

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings() is true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Twelve ids map to slots 1 to 12; slot 0, the root, has no entry.
        sViewIds.put(R.id.ll_all, 1);
        sViewIds.put(R.id.tv_all, 2);
        sViewIds.put(R.id.lin_all, 3);
        sViewIds.put(R.id.ll_time, 4);
        sViewIds.put(R.id.tv_time, 5);
        sViewIds.put(R.id.img_time, 6);
        sViewIds.put(R.id.ll_price, 7);
        sViewIds.put(R.id.tv_price, 8);
        sViewIds.put(R.id.img_price, 9);
        sViewIds.put(R.id.sort_recycler_view, 10);
        sViewIds.put(R.id.refresh_layout, 11);
        sViewIds.put(R.id.recycler_view, 12);
    }

    public SortBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewIds));
    }

    /**
     * Overwrites any pending bits; the value only needs to be nonzero for hasPendingBindings() to report pending
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No slot is registered in this class, so every change report returns false.
        return false;
    }

    private SortBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // super receives 0 and the twelve looked-up views in an argument order that differs from
        // slot order, beginning with slot 9 and then slot 6, so each cast has to stay paired with
        // the view type in its slot.
        super(bindingComponent, view, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0] ;
        // Slot 0 is kept here rather than passed to the base class.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
