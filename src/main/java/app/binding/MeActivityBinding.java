package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MineVModel;

/**
 * Binds activity_me: the root at slot 0 and the entries at slots 1-5, found by id; each entry calls
 * the view model's open method.
 */
public class MeActivityBinding extends MeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_order, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_after_sales, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
    }

    private long mDirtyFlags = -1L;

    public MeActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        click(bindings[1], () -> viewModel.openMyOrders(1));
        click(bindings[2], () -> viewModel.openCollect());
        click(bindings[3], () -> viewModel.openAddress());
        click(bindings[4], () -> viewModel.openAfterSales());
        click(bindings[5], () -> viewModel.openMessageList());
        setRootTag(root);
        invalidateAll();
    }

    private void click(Object view, Runnable open) {
        ((View) view).setOnClickListener(v -> {
            if (viewModel != null) open.run();
        });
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
        if (36 == variableId) {
            setViewModel((MineVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
