/*
 * Binds one shop-list row by taking the name and the value of getPirce from a ShopListBean and
 * placing them in two text views. setShop sets bit 0x2 and invalidateAll sets bit 0x4, and
 * executeBindings refreshes both texts when either of these bits is present. Field changes on the
 * view model set bit 0x1, which the 0x6 mask excludes, and setViewModel itself marks nothing. The
 * centre layout and cover images are passed to the base class unbound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShopListBean;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.PointsVModel;

public class ShopListItemBindingImpl extends ShopListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3, 4 and 5 are the centre layout and the two cover image views, which have ids but no
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvName;
    private final TextView tvPrice;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ShopListItemBindingImpl.sViewsWithIds.put(R.id.ll_center, 3);
        ShopListItemBindingImpl.sViewsWithIds.put(R.id.img_cover, 4);
        ShopListItemBindingImpl.sViewsWithIds.put(R.id.img_cover_gif, 5);
    }

    public ShopListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 is the container, 1 and 2 are the bound texts, and 3 to 5 are the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ShopListItemBindingImpl.sIncludes, ShopListItemBindingImpl.sViewsWithIds));
    }

    private ShopListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (AspectRatioImageView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[0], (QMUILinearLayout) bindings[3]);
        // Overwritten with 4 by the invalidateAll call that ends the constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        (this.tvName = (TextView) bindings[1]).setTag((Object) null);
        (this.tvPrice = (TextView) bindings[2]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field 0, the view model, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((PointsVModel) object, fieldId);
    }

    private boolean onChangeViewModel(final PointsVModel pointsVModel, final int fieldId) {
        // Only whole-object changes (field id 0) set bit 0x1, and other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Id 36 takes the view model and id 10 the shop item; any other id is rejected with false.
        if (36 == variableId) {
            this.setViewModel((PointsVModel) variable);
        } else if (10 == variableId) {
            this.setShop((ShopListBean) variable);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setShop(final ShopListBean shop) {
        this.shop = shop;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Announces variable 10 to listeners and schedules executeBindings.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final PointsVModel viewModel) {
        // Only assigns the field, so a new view model neither marks the row dirty nor triggers a
        // rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are captured and cleared under the lock shared with the setters.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShopListBean shop = this.shop;
        // Example: flags of 4 after construction give n = 4 and a bind, and flags of 1 give n = 0
        // and no change.
        final long n = 6L & mDirtyFlags;
        String name = null;
        String string = null;
        // When n is set but shop is null, both texts stay null, so the views are cleared rather
        // than left stale.
        if (n != 0L && shop != null) {
            name = shop.getName();
            string = shop.getPirce();
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, string);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit is set.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and discards the others.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
