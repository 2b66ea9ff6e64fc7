/*
 * Binds one order row. It fills the admin name, payment amount and first goods item, and it shows
 * or hides six action layouts by the order's status code. It also asks the view model for status
 * text, colour and refund state, and routes nine button taps to view-model actions. Setters store
 * a variable, set its bit in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and writes only the view groups whose inputs changed. The view model is
 * observed through slot 0; order and position are plain fields that onClick also reads when a tap
 * happens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.GoodsListVModel;

import java.util.List;

public class OrderItemBinding5 extends OrderListItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: viewModel, bit 1: order, bit 2: position, bit 3: rebind everything
    private long dirtyFlags;
    /**
     * These views are read from binding indices 1 to 25 in the constructor.
     */
    private final TextView adminName;
    private final TextView paymentAmount;
    private final LinearLayout layoutPending;
    private final QMUIRoundLinearLayout btnDetail;
    private final QMUIRoundLinearLayout btnRefund;
    private final LinearLayout layoutShip;
    private final QMUIRoundLinearLayout btnCancel;
    private final QMUIRoundLinearLayout btnPay;
    private final LinearLayout layoutReceive;
    private final QMUIRoundLinearLayout btnComment;
    private final LinearLayout layoutStatusExtra;
    private final TextView statusText2;
    private final QMUIRoundLinearLayout btnConfirm;
    private final LinearLayout layoutUnread;
    private final QMUIRoundLinearLayout btnContact;
    private final QMUIRoundLinearLayout btnReceipt;
    private final LinearLayout layoutDelete;
    private final QMUIRoundLinearLayout btnLogistics;
    private final QMUIRadiusImageView goodsCover;
    private final TextView goodsName;
    private final TextView goodsPrice;
    private final TextView goodsSpec;
    private final TextView refundHint;
    private final TextView refundHintAlt;
    private final LinearLayout layoutRefund;
    /**
     * Nine click listeners, each carrying its own source id. onClick picks the view-model action
     * by that id.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;

    public OrderItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Maps 31 views: indices 0 to 25 come from binding tags, and 26 to 30 come from the ids in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    private OrderItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed slot; slot 0 holds the view model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.GridView) bindings[29]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[27]
        );
        // All bits stay set until invalidateAll below narrows the flags to bit 3.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find each view, as the setTag(null)
        // calls below also do.
        this.badgeLayout.setTag(null);
        this.adminName = (android.widget.TextView) bindings[1];
        this.adminName.setTag(null);
        this.paymentAmount = (android.widget.TextView) bindings[10];
        this.paymentAmount.setTag(null);
        this.layoutPending = (android.widget.LinearLayout) bindings[11];
        this.layoutPending.setTag(null);
        this.btnDetail = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12];
        this.btnDetail.setTag(null);
        this.btnRefund = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.btnRefund.setTag(null);
        this.layoutShip = (android.widget.LinearLayout) bindings[14];
        this.layoutShip.setTag(null);
        this.btnCancel = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15];
        this.btnCancel.setTag(null);
        this.btnPay = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.btnPay.setTag(null);
        this.layoutReceive = (android.widget.LinearLayout) bindings[17];
        this.layoutReceive.setTag(null);
        this.btnComment = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18];
        this.btnComment.setTag(null);
        this.layoutStatusExtra = (android.widget.LinearLayout) bindings[19];
        this.layoutStatusExtra.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[2];
        this.statusText2.setTag(null);
        this.btnConfirm = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[20];
        this.btnConfirm.setTag(null);
        this.layoutUnread = (android.widget.LinearLayout) bindings[21];
        this.layoutUnread.setTag(null);
        this.btnContact = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[22];
        this.btnContact.setTag(null);
        this.btnReceipt = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[23];
        this.btnReceipt.setTag(null);
        this.layoutDelete = (android.widget.LinearLayout) bindings[24];
        this.layoutDelete.setTag(null);
        this.btnLogistics = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[25];
        this.btnLogistics.setTag(null);
        this.goodsCover = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.goodsCover.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[4];
        this.goodsName.setTag(null);
        this.goodsPrice = (android.widget.TextView) bindings[5];
        this.goodsPrice.setTag(null);
        this.goodsSpec = (android.widget.TextView) bindings[6];
        this.goodsSpec.setTag(null);
        this.refundHint = (android.widget.TextView) bindings[7];
        this.refundHint.setTag(null);
        this.refundHintAlt = (android.widget.TextView) bindings[8];
        this.refundHintAlt.setTag(null);
        this.layoutRefund = (android.widget.LinearLayout) bindings[9];
        this.layoutRefund.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 6);
        mCallback1 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback8 = new ClickHandler(this, 8);
        mCallback3 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 9);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Only a whole-object notice (BR._all) marks the view model dirty; any finer property id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(GoodsListVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 and 8 match the ids that setOrder and setPosition pass to notifyPropertyChanged; any
        // other id returns false.
        if (10 == variableId) {
            setOrder((OrderListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GoodsListVModel) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        // Position is written into no view and only onClick reads it, yet bit 2 still schedules a
        // pass, which clears that bit and touches nothing.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setOrder(OrderListBean Order) {
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GoodsListVModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one before storing it, so
        // onFieldChange hears from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        // Replaces the flags with bit 3 rather than ORing it in. The next pass rewrites every view
        // and attaches the listeners.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read at click time, so a tap acts on the order and position bound at that
        // moment. Most cases need both a view model and an order and otherwise do nothing.
        GoodsListVModel viewModel = this.viewModel;
        OrderListBean order = this.order;
        Integer position = this.position;

        switch (sourceId) {
            // Id 1 comes from btnDetail and cancels with a reason, using the order id and
            // position.
            case 1:
                if (viewModel != null && order != null) {
                    viewModel.cancelOrderWithReason(order.getId(), position);
                }
                break;
            // Id 2 comes from btnRefund and starts payment with the order's trade reference and
            // amount.
            case 2:
                if (viewModel != null && order != null) {
                    viewModel.payOrder(order.getPayment_trade(), order.getPayment_amount());
                }
                break;
            // Id 3 comes from btnCancel and asks for a refund of this order at this position.
            case 3:
                if (viewModel != null && order != null) {
                    viewModel.refundOrder(order.getId(), position);
                }
                break;
            // Ids 4 (btnPay) and 7 (btnContact) both make the same reminder call.
            case 4:
                if (viewModel != null && order != null) {
                    viewModel.remindOrder(order.getId(), position);
                }
                break;
            // Id 5 comes from btnComment and cancels by order id alone.
            case 5:
                if (viewModel != null && order != null) {
                    viewModel.cancelOrder(order.getId());
                }
                break;
            // Ids 6 (btnConfirm) and 9 (btnLogistics) check only the view model and pass the whole
            // order, which may be null.
            case 6:
                if (viewModel != null) {
                    viewModel.openPlaceOrder(order);
                }
                break;
            case 7:
                if (viewModel != null && order != null) {
                    viewModel.remindOrder(order.getId(), position);
                }
                break;
            // Id 8 comes from btnReceipt and confirms receipt by order id.
            case 8:
                if (viewModel != null && order != null) {
                    viewModel.confirmReceipt(order.getId());
                }
                break;
            case 9:
                if (viewModel != null) {
                    viewModel.openPlaceOrder(order);
                }
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step; bits set by a setter during this pass
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once, so every output of this pass comes from the same order and view
        // model.
        OrderListBean order = this.order;
        GoodsListVModel viewModel = this.viewModel;
        String goodsSpecText;
        int layoutReceiveVisibility;
        int layoutShipVisibility;
        int statusColor;
        int layoutDeleteVisibility;
        String goodsItemCover;
        int layoutUnreadVisibility;
        String goodsItemName;
        int layoutStatusExtraVisibility;
        int layoutPendingVisibility;
        String orderAdminName;
        int layoutRefundVisibility;
        String orderPaymentAmount;
        String goodsItemPrice;
        String statusText;
        String refundStatusText;
        int refundHintVisibility;
        // 0xb covers view model, order and full rebind. A position-only pass (0x4) therefore skips
        // all of this and writes nothing.
        if ((dirtyFlags & 0xbL) != 0L) {
            // 0xa is the order bit or a full rebind. When only the view model changed, the
            // order-derived values stay null or 0 and are not written below.
            long orderDirtyFlags = dirtyFlags & 0xaL;
            if (orderDirtyFlags != 0L) {
                List<OrderListBean.GoodsItem> goodsItems;
                if (order != null) {
                    orderPaymentAmount = order.getPayment_amount();
                    goodsItems = order.getGoods_item();
                    orderAdminName = order.getAdmin_name();
                } else {
                    orderPaymentAmount = null;
                    goodsItems = null;
                    orderAdminName = null;
                }
                OrderListBean.GoodsItem firstGoodsItem;
                // Only the first goods item is shown. getFromList returns null for an empty list,
                // so an order with no items clears the name, cover and price.
                if (goodsItems != null) {
                    firstGoodsItem = ViewDataBinding.getFromList(goodsItems, 0);
                } else {
                    firstGoodsItem = null;
                }
                String goodsItemStockSales;
                if (firstGoodsItem != null) {
                    goodsItemName = firstGoodsItem.getGoods_name();
                    goodsItemCover = firstGoodsItem.getGoods_cover();
                    goodsItemStockSales = firstGoodsItem.getStock_sales();
                    goodsItemPrice = firstGoodsItem.getPrice_selling();
                } else {
                    goodsItemStockSales = null;
                    goodsItemPrice = null;
                    goodsItemName = null;
                    goodsItemCover = null;
                }
                // The spec text is "X" followed by the stock sales value, so a value of "2" gives
                // "X2".
                goodsSpecText = "X" + goodsItemStockSales;
            } else {
                goodsSpecText = null;
                orderPaymentAmount = null;
                goodsItemPrice = null;
                orderAdminName = null;
                goodsItemName = null;
                goodsItemCover = null;
            }
            int orderStatus;
            int orderRefundStatus;
            // Status codes are read outside the order check because the view-model calls below
            // need them even when only the view model changed. With no order, both codes are 0.
            if (order != null) {
                orderStatus = order.getStatus();
                orderRefundStatus = order.getRefund_status();
            } else {
                orderRefundStatus = 0;
                orderStatus = 0;
            }
            if (orderDirtyFlags != 0L) {
                // Each status code shows one layout: 2 pending, 4 ship, 5 receive, 6 status extra,
                // 7 unread, 8 delete. Status 4 shows layoutShip and hides the other five, while
                // status 3 hides all six.
                boolean isStatus5 = orderStatus == 5;
                boolean isStatus4 = orderStatus == 4;
                boolean isStatus8 = orderStatus == 8;
                boolean isStatus7 = orderStatus == 7;
                boolean isStatus2 = orderStatus == 2;
                boolean isStatus6 = orderStatus == 6;
                if (orderDirtyFlags != 0L) {
                    // These branch bits go into the local copy only. The field was cleared above,
                    // so they do not carry into the next pass, and the view writes below test only
                    // bits 0 to 3.
                    dirtyFlags |= isStatus5 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isStatus4 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isStatus8 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isStatus7 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isStatus2 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isStatus6 ? 0x80L : 0x40L;
                }
                layoutReceiveVisibility = isStatus5 ? View.VISIBLE : View.GONE;
                layoutShipVisibility = isStatus4 ? View.VISIBLE : View.GONE;
                layoutDeleteVisibility = isStatus8 ? View.VISIBLE : View.GONE;
                layoutUnreadVisibility = isStatus7 ? View.VISIBLE : View.GONE;
                layoutPendingVisibility = isStatus2 ? View.VISIBLE : View.GONE;
                layoutStatusExtraVisibility = isStatus6 ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never written, because the later 0xa check is false in
                // this branch.
                layoutUnreadVisibility = 0;
                layoutDeleteVisibility = 0;
                layoutReceiveVisibility = 0;
                layoutPendingVisibility = 0;
                layoutShipVisibility = 0;
                layoutStatusExtraVisibility = 0;
            }
            // Status text, colour, refund-layout visibility, and the refund hint text and
            // visibility all come from the view model. Without one, the texts are null and the
            // ints are 0.
            if (viewModel != null) {
                statusText = viewModel.statusText(orderStatus);
                layoutRefundVisibility = viewModel.refundVisibility(orderStatus);
                statusColor = viewModel.statusColor(orderStatus);
                refundHintVisibility = viewModel.actionButtonVisibility(orderStatus, orderRefundStatus);
                refundStatusText = viewModel.refundStatusText(orderStatus, orderRefundStatus);
            } else {
                statusText = null;
                layoutRefundVisibility = 0;
                refundHintVisibility = 0;
                refundStatusText = null;
                statusColor = 0;
            }
        } else {
            // Neither order, view model nor full-rebind bit is set; these defaults are never
            // written because the later 0xa and 0xb checks both fail.
            goodsItemName = null;
            layoutStatusExtraVisibility = 0;
            layoutUnreadVisibility = 0;
            layoutDeleteVisibility = 0;
            goodsSpecText = null;
            goodsItemCover = null;
            layoutReceiveVisibility = 0;
            orderAdminName = null;
            layoutShipVisibility = 0;
            statusText = null;
            layoutPendingVisibility = 0;
            goodsItemPrice = null;
            orderPaymentAmount = null;
            layoutRefundVisibility = 0;
            refundHintVisibility = 0;
            refundStatusText = null;
            statusColor = 0;
        }
        // Order-dependent views are written only on an order change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.adminName, orderAdminName);
            TextViewBindingAdapter.setText(this.paymentAmount, orderPaymentAmount);
            this.layoutPending.setVisibility(layoutPendingVisibility);
            this.layoutShip.setVisibility(layoutShipVisibility);
            this.layoutReceive.setVisibility(layoutReceiveVisibility);
            this.layoutStatusExtra.setVisibility(layoutStatusExtraVisibility);
            this.layoutUnread.setVisibility(layoutUnreadVisibility);
            this.layoutDelete.setVisibility(layoutDeleteVisibility);
            // The first item's cover, or null when there is none, goes to the image adapter with a
            // null third argument.
            ImageBindingAdapter.loadImage(this.goodsCover, goodsItemCover, null);
            TextViewBindingAdapter.setText(this.goodsName, goodsItemName);
            TextViewBindingAdapter.setText(this.goodsPrice, goodsItemPrice);
            TextViewBindingAdapter.setText(this.goodsSpec, goodsSpecText);
        }
        // Listeners are attached only on a full rebind. Later order or position changes need no
        // re-attach because onClick reads the current fields.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.btnDetail.setOnClickListener(mCallback1);
            this.btnRefund.setOnClickListener(mCallback2);
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnPay.setOnClickListener(mCallback4);
            this.btnComment.setOnClickListener(mCallback5);
            this.btnConfirm.setOnClickListener(mCallback6);
            this.btnContact.setOnClickListener(mCallback7);
            this.btnReceipt.setOnClickListener(mCallback8);
            this.btnLogistics.setOnClickListener(mCallback9);
        }
        // Written on a view-model change, an order change or a full rebind, since these values
        // combine the order's status codes with view-model results.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText2, statusText);
            // A colour of 0, used when no view model is set, is a fully transparent colour int.
            this.statusText2.setTextColor(statusColor);
            // Both hint views get the same text and the same visibility.
            TextViewBindingAdapter.setText(this.refundHint, refundStatusText);
            this.refundHint.setVisibility(refundHintVisibility);
            TextViewBindingAdapter.setText(this.refundHintAlt, refundStatusText);
            this.refundHintAlt.setVisibility(refundHintVisibility);
            this.layoutRefund.setVisibility(layoutRefundVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bit 2 from a position change that
            // writes no view.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((GoodsListVModel) object, fieldId);
    }

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // These ids fill binding indices 26 to 30, which go to the superclass constructor.
        viewsWithIds.put(R.id.ll_one_good, 26);
        viewsWithIds.put(R.id.tv_spec, 27);
        viewsWithIds.put(R.id.fl_more_good, 28);
        viewsWithIds.put(R.id.gridview, 29);
        viewsWithIds.put(R.id.tv_num, 30);
    }

}
