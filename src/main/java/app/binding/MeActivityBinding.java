/*
 * Wires a profile screen. The constructor attaches click listeners to six views that forward to
 * the view model, and executeBindings shows the user's nickname and avatar from the view model's
 * user LiveData. That LiveData is observed as local field 0. Its changes, setViewModel and
 * invalidateAll all set dirty bits that make the next pass rewrite both views. The listeners read
 * the viewModel field when clicked, so they follow a view model set later and do nothing while it
 * is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.User;
import com.fenretro.ship.vmodel.MineVModel;

/**
 * Binds activity_me: the root at slot 0 and the entries at slots 1-5, found by id; each entry calls
 * the view model's open method. The back image at slot 6 finishes the screen; the user's nickname
 * and avatar show at slots 7-8.
 */
public class MeActivityBinding extends MeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1-5 are found by these ids; slots 6-8 have no entry and are found by tag.
        sViewsWithIds.put(R.id.tv_order, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_after_sales, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
    }

    /**
     * Bits: 0x1 view model, 0x2 user LiveData, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final TextView nameView;
    private final ImageView headView;

    public MeActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the user LiveData; the views are not passed to the superclass.
        super(bindingComponent, root, 1);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Listeners go on before any view model is set, since the lambdas read the field only at
        // click time. The orders entry always passes 1.
        click(bindings[1], () -> viewModel.openMyOrders(1));
        click(bindings[2], () -> viewModel.openCollect());
        click(bindings[3], () -> viewModel.openAddress());
        click(bindings[4], () -> viewModel.openAfterSales());
        click(bindings[5], () -> viewModel.openMessageList());
        click(bindings[6], () -> viewModel.finishActivity());
        nameView = (TextView) bindings[7];
        headView = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    private void click(Object view, Runnable open) {
        ((View) view).setOnClickListener(v -> {
            // A click before setViewModel, or after it was set to null, is ignored.
            if (viewModel != null) open.run();
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so localFieldId is not checked; a change with field id 0
        // marks the user bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Registered on every pass, so swapping the view model moves the observation to the new
        // view model's user LiveData.
        MutableLiveData<User> user = viewModel == null ? null : viewModel.getUser();
        updateLiveDataRegistration(0, user);
        // 0x7 covers every bit, so any pending change rewrites both name and avatar.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no user value, both views get null.
            User u = user == null ? null : user.getValue();
            TextViewBindingAdapter.setText(nameView, u == null ? null : u.nickname);
            ImageBindingAdapter.loadImage(headView, u == null ? null : u.headimg, null);
        }
    }
}
