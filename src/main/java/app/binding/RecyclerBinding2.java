/*
 * Binds a layout of a LinearLayout root and one RecyclerView, and accepts a CollectionVModel as
 * its only variable. The constructors locate the two views, mark the binding dirty through
 * invalidateAll and request a rebind. executeBindings then only clears the flags and writes no
 * view. setViewModel only stores the model, so setting it neither observes it nor causes a rebind.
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

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectionVModel;

public class RecyclerBinding2 extends ListRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id and lands in slot 1 of the array mapBindings returns; slot 0
        // is the tagged root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RecyclerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree and fills a two-entry array, one entry per binding slot,
        // which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root for binding, so the view's tag is free
        // once setup is done.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CollectionVModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, telling the caller this layout takes
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits, including the -1 set in the constructor,
            // are replaced by the single full-refresh bit; hasPendingBindings reports true until
            // executeBindings zeroes it.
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

    public void setViewModel(@Nullable final CollectionVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CollectionVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CollectionVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
