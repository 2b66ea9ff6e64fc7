/*
 * Binds one after-sales order row by reading an OrderListBean and showing the admin name, refund
 * type, payment amount and the first goods item's cover, name and stock, the last with an "X"
 * prefix. A click on the order item asks the view model to delete this order by id. Dirty bits are
 * 0x1 for the view model (setter or field change), 0x2 for the order and 0x8 for invalidateAll.
 * executeBindings refreshes texts on 0x2 or 0x8 and attaches the click listener only on 0x8, which
 * is why the constructor must end with invalidateAll. The position is stored but never marks
 * anything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.AfterSalesVModel;

import java.util.List;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

public class OrderListItemBindingImpl extends OrderListItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 15 hold views that have ids but no bound expressions, such as the goods grid, tip
     * texts and the look button.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvAdminName;
    private final TextView tvRefundType;
    private final QMUIRadiusImageView imgGoodsCover;
    private final TextView tvGoodsName;
    private final TextView tvStock;
    private final TextView tvPaymentAmount;
    private final QMUIRoundLinearLayout llOrderItem;
    /**
     * A single listener is built once in the constructor and attached only during a full rebind,
     * so it is never re-created per bind.
     */
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_one_good, 8);
        sViewsWithIds.put(R.id.tv_spec, 9);
        sViewsWithIds.put(R.id.fl_more_good, 10);
        sViewsWithIds.put(R.id.gridview, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_tips, 13);
        sViewsWithIds.put(R.id.tv_tips_cent, 14);
        sViewsWithIds.put(R.id.ll_look, 15);
    }

    public OrderListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots: 0 is the root, 1 to 7 are the bound views, and 8 to 15 are the id-mapped
        // ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, OrderListItemBindingImpl.sIncludes, OrderListItemBindingImpl.sViewsWithIds));
    }

    private OrderListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[10], (GridView) bindings[11],
                (QMUIRoundLinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[15],
                (LinearLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[9],
                (TextView) bindings[13], (TextView) bindings[14]);
        // The value is overwritten with 8 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.firstRoundLayout.setTag((Object) null);
        (this.tvAdminName = (TextView) bindings[1]).setTag((Object) null);
        (this.tvRefundType = (TextView) bindings[2]).setTag((Object) null);
        (this.imgGoodsCover = (QMUIRadiusImageView) bindings[3]).setTag((Object) null);
        (this.tvGoodsName = (TextView) bindings[4]).setTag((Object) null);
        (this.tvStock = (TextView) bindings[5]).setTag((Object) null);
        (this.tvPaymentAmount = (TextView) bindings[6]).setTag((Object) null);
        (this.llOrderItem = (QMUIRoundLinearLayout) bindings[7]).setTag((Object) null);
        this.setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it schedules attaches
        // this listener to llOrderItem.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, registered by setViewModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((AfterSalesVModel) object, fieldId);
    }

    private boolean onChangeViewModel(final AfterSalesVModel object, final int fieldId) {
        // A whole-object change to the view model sets bit 0x1. That bit lies outside the masks
        // that executeBindings tests, so it updates no view.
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
        boolean variableSet = true;
        // 10 is the order, 36 the view model and 8 the position; any other id returns false.
        if (10 == variableId) {
            this.setOrder((OrderListBean) variable);
        } else if (36 == variableId) {
            this.setViewModel((AfterSalesVModel) variable);
        } else if (8 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(final Integer position) {
        // Only stores the value, with no dirty bit and no rebind, and nothing in this class reads
        // it.
        this.position = position;
    }

    @Override
    public void setOrder(final OrderListBean order) {
        this.order = order;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final AfterSalesVModel viewModel) {
        // Registering slot 0 makes changes to the new view model reach onFieldChange and drops the
        // registration of any previous one; this must happen before the field is replaced.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // The order setter passes the literal 10 while this setter uses the BR constant.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderListBean order = this.order;
        // Order changed (0x2) or full rebind (0x8)
        final long n = 0xAL & mDirtyFlags;
        String refund_type;
        String payment_amount;
        String admin_name;
        String goods_name;
        String goods_cover;
        String string;
        // Example: after construction the flags are 8, so n is 8, the texts bind and the branch
        // below attaches the click listener; a later setOrder gives flags of 2, n of 2, and
        // refreshes the texts only.
        if (n != 0L) {
            List<OrderListBean.GoodsItem> goods_item;
            if (order != null) {
                refund_type = order.getRefund_type();
                payment_amount = order.getPayment_amount();
                admin_name = order.getAdmin_name();
                goods_item = order.getGoods_item();
            } else {
                goods_item = null;
                refund_type = null;
                payment_amount = null;
                admin_name = null;
            }
            OrderListBean.GoodsItem fromList;
            if (goods_item != null) {
                // getFromList returns null when the list is empty or too short, so an order
                // without goods clears the goods name and cover and shows "Xnull" as the stock.
                fromList = ViewDataBinding.getFromList(goods_item, 0);
            } else {
                fromList = null;
            }
            String stock_sales;
            if (fromList != null) {
                goods_name = fromList.getGoods_name();
                goods_cover = fromList.getGoods_cover();
                stock_sales = fromList.getStock_sales();
            } else {
                stock_sales = null;
                goods_name = null;
                goods_cover = null;
            }
            string = "X" + stock_sales;
        } else {
            string = null;
            refund_type = null;
            payment_amount = null;
            admin_name = null;
            goods_name = null;
            goods_cover = null;
        }
        if (n != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminName, admin_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundType, refund_type);
            ImageBindingAdapter.loadImage(this.imgGoodsCover, goods_cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, string);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, payment_amount);
        }
        // Only the full-rebind bit attaches the listener; an order change alone leaves the
        // existing listener in place.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.llOrderItem.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, so the next pass refreshes the texts
            // and re-attaches the listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final AfterSalesVModel viewModel = this.viewModel;
        final OrderListBean order = this.order;
        if (viewModel != null & order != null) {
            viewModel.toDelete(order.getId());
        }
    }
}
