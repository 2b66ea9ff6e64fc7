/*
 * Wires an InfoListBean row to a HomeDriverVModel through two clicks and binds no item data into
 * views. Setters store the item or view model, raise a dirty bit and request a rebind, but
 * executeBindings acts only on the full-bind bit that invalidateAll sets, attaching the container
 * and button listeners. Both listeners end in onClick, which reads the current item and view model
 * at click time, so later setters take effect without the listeners being attached again. The
 * private constructor sits at the end of the class and runs invalidateAll last.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.InfoListBean;
import com.fenretro.ship.vmodel.HomeDriverVModel;

import callback.ClickHandler;

public class InfoListItemBinding extends InfoListBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUIRoundButton btnAction;

    @NonNull
    private final LinearLayout llContainer;

    @Nullable
    private final View.OnClickListener mAcceptClickListener;

    @Nullable
    private final View.OnClickListener mRejectClickListener;

    private long mDirtyFlags;

    public InfoListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the action button at 1. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(HomeDriverVModel target, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 is recorded, but executeBindings tests only bit 4, so a view model change
                // refreshes no view.
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((HomeDriverVModel) variable);
        } else if (10 == variableId) {
            this.setInfoList((InfoListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setInfoList(@Nullable InfoListBean bean) {
        this.mItem = bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeDriverVModel viewModel) {
        // Registers the view model in slot 0 so that its changes arrive through onFieldChange
        // index 0.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int pos, View view) {
        switch (pos) {
            case 1: {
                HomeDriverVModel viewModel = this.mViewModel;
                InfoListBean item = this.mItem;
                // Both ids lead to the same validateInfoId call, so taps on the container and on
                // the button act alike. Nothing happens unless both the view model and the item
                // are set.
                if (viewModel != null && item != null) {
                     viewModel.validateInfoId(item.getInfo_id());
                }
                break;
            }
            case 2: {
                HomeDriverVModel viewModel = this.mViewModel;
                InfoListBean item = this.mItem;
                if (viewModel != null && item != null) {
                     viewModel.validateInfoId(item.getInfo_id());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the full bind attaches listeners. The item and view model bits (2 and 1) are
        // cleared above with no view change.
        if ((4L & dirtyFlags) != 0) {
            this.llContainer.setOnClickListener(this.mAcceptClickListener);
            this.btnAction.setOnClickListener(this.mRejectClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeViewModel((HomeDriverVModel) object, fieldId);
            default:
                return false;
        }
    }

    private InfoListItemBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 1);
        // invalidateAll overwrites this below, so the -1 only holds during construction.
        this.mDirtyFlags = -1L;
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.btnAction = (QMUIRoundButton) bindings[1];
        this.btnAction.setTag(null);
        this.setRootTag(root);
        // Id 1 goes to the container and id 2 to the button, matching the cases in onClick.
        this.mAcceptClickListener = new ClickHandler(this, 1);
        this.mRejectClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
}
