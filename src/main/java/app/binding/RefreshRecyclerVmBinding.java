/*
 * Binds the refresh-plus-list layout and holds a RecorRankVModel in the inherited viewModel field.
 * Construction maps the root, refresh and recycler views, sets the full-refresh bit and requests a
 * rebind; executeBindings then only clears the dirty flags. setVariable routes BR.viewModel to
 * setViewModel, which just assigns the field, so neither the model nor any of its fields is
 * observed here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RecorRankVModel;

/**
 * Uses the same view slots as the refresh recycler layout, plus a RecorRankVModel under variable
 * id 36. No view expression here reads it.
 */
public class RefreshRecyclerVmBinding extends FragmentRecordRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        // The recycler sits in slot 2 and the refresh layout in slot 1; the constructor's casts
        // rely on this order when handing them to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RefreshRecyclerVmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerVmBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // The 1 gives one observed field slot, numbered 0, which is the case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecorRankVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full refresh and replaces any existing bits, including the -1 set in
            // the constructor.
            mDirtyFlags = 1L << 1;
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

    public void setViewModel(@Nullable final RecorRankVModel ViewModel) {
        // Only assigns the field; no registration, dirty bit or rebind request follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecorRankVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RecorRankVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0 marks the model as changed; returning true lets the binding library
                    // schedule a rebind, while any field id other than _all returns false and
                    // changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
