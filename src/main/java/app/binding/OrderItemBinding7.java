/*
 * Binds one order card in the order list and relays its cancel and pay buttons to the list view
 * model. Order fields fill in the number, goods name, unit price, quantity, creation time and
 * total. The view model turns the order status into status text, colour and visibilities. Setters
 * and the observed view model record bits in dirtyFlags and request a rebind, and executeBindings
 * snapshots them and updates only the view groups whose bits are set. The buttons get their
 * listeners on the full-refresh pass, and clicks read the current order, index and view model at
 * the moment they happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyOrderInfo;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.OrderListVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class OrderItemBinding7 extends MyOrderInfoBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener1;
    private long dirtyFlags;

    static {
        sIncludes = null;

        // Views found by id sit at indices 12 to 14 and go to the parent; indices 1 to 11 are the
        // tagged views this class keeps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 12);
        sViewsWithIds.put(R.id.img_cover_gif, 13);
        sViewsWithIds.put(R.id.ll_order, 14);
    }

    // views
    @NonNull
    private final QMUIRoundButton btnCancel;
    @NonNull
    private final QMUIRoundButton btnPay;
    @NonNull
    private final LinearLayout llActions;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvGoodsName;
    @NonNull
    private final TextView tvGoodsNum;
    @NonNull
    private final TextView tvOrderNo;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvStatusTip;
    @NonNull
    private final TextView tvTotalPrice;

    public OrderItemBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 covers indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 holds the view model registered in
        // setViewModel. The root at index 0 becomes the parent's infoLayout.
        super(bindingComponent, root, 1
                , (AspectRatioImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[14]
        );
        this.dirtyFlags = -1;
        this.infoLayout.setTag(null);
        this.tvOrderNo = (TextView) bindings[1];
        this.tvOrderNo.setTag(null);
        this.btnCancel = (QMUIRoundButton) bindings[10];
        this.btnCancel.setTag(null);
        this.btnPay = (QMUIRoundButton) bindings[11];
        this.btnPay.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsName.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvGoodsNum = (TextView) bindings[5];
        this.tvGoodsNum.setTag(null);
        this.tvStatusTip = (TextView) bindings[6];
        this.tvStatusTip.setTag(null);
        this.tvCreateTime = (TextView) bindings[7];
        this.tvCreateTime.setTag(null);
        this.llActions = (LinearLayout) bindings[8];
        this.llActions.setTag(null);
        this.tvTotalPrice = (TextView) bindings[9];
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // The two handlers are built with the ids 1 and 2 that onClick switches on; they exist
        // before invalidateAll so the first executeBindings pass can attach them to the buttons.
        this.onClickListener2 = new ClickHandler(this, 2);
        this.onClickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 view model, 0x2 order info, 0x4 index, 0x8 full refresh; assigning
            // 0x8 replaces any pending partial bits.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((OrderListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(OrderListVModel object, int fieldId) {
        // Only a whole-object change marks bit 0x1, which reruns the status-derived text, colour
        // and visibilities.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Unrecognised ids return false, so the caller knows the variable was not taken.
        if (10 == variableId) {
            setOrderInfo((MyOrderInfo) variable);
        } else if (24 == variableId) {
            setIndex((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OrderListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable MyOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized (this) {
            // Bit 0x4 lies outside every mask in executeBindings, so a new index updates no view;
            // the index is only read when a button is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderListVModel viewModel) {
        // Registering in slot 0 before storing moves observation from the old view model to the
        // new one, so the new one's change notifications arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding trigger another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyOrderInfo orderInfo = this.orderInfo;
        OrderListVModel orderListVModel = this.viewModel;
        String t1OrderNo = null;
        String t1GoodsName = null;
        String t1Price = null;
        String t1NumX = null;
        String t1CreateAt = null;
        String t1TotalPrice = null;
        String statusText = null;
        int tipVisibility = 0;
        int statusColor = 0;
        int actionVisibility = 0;
        // Mask 0xb combines view model 0x1, order 0x2 and full refresh 0x8; the index bit 0x4 is
        // left out.
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xa limits the order text work to order changes and full refreshes, so a change
            // to the view model alone skips it.
            if ((dirtyFlags & 0xaL) != 0) {
                String orderNo = null;
                ProInfo orderInfoProInfoObj = null;
                String num = null;
                String orderInfoPayPrice = null;
                if (orderInfo != null) {
                    t1CreateAt = orderInfo.getCreateAt();
                    orderNo = orderInfo.getOrderNo();
                    orderInfoProInfoObj = orderInfo.getProInfoObj();
                    num = orderInfo.getNum();
                    orderInfoPayPrice = orderInfo.getPayPrice();
                }

                // Example: order number "A1" gives the label prefix followed by A1; Java
                // concatenation writes a null number as the word null.
                t1OrderNo = "订单编号：" + orderNo;
                t1NumX = "X" + num;
                // Unlike the other labels, a null pay price leaves the total null instead of
                // producing prefixed text; "25.00" becomes "￥25.00".
                t1TotalPrice = orderInfoPayPrice == null ? null : "￥" + orderInfoPayPrice;
                // Without product info, the goods name and unit price stay null and those views
                // show empty.
                if (orderInfoProInfoObj != null) {
                    t1GoodsName = orderInfoProInfoObj.getName();
                    t1Price = orderInfoProInfoObj.getPrice();
                }
            }
            String t2Status = null;
            // Status is read even when only the view model changed, since the view model maps the
            // same status to fresh text and colour.
            if (orderInfo != null) {
                t2Status = orderInfo.getStatus();
            }
            // Without a view model, the text stays null, both visibilities stay 0 (View.VISIBLE)
            // and the colour stays 0 (fully transparent).
            if (orderListVModel != null) {
                statusText = orderListVModel.getStatusText(t2Status);
                tipVisibility = orderListVModel.getReceiveVisibility(t2Status);
                statusColor = orderListVModel.getStatusColor(t2Status);
                actionVisibility = orderListVModel.getCancelVisibility(t2Status);
            }
        }
        // Listeners are attached only when the full-refresh bit 0x8 is set, which the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCancel.setOnClickListener(this.onClickListener1);
            this.btnPay.setOnClickListener(this.onClickListener2);
        }
        // These views depend only on the order, so they share mask 0xa.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNo, t1OrderNo);
            TextViewBindingAdapter.setText(this.tvGoodsName, t1GoodsName);
            TextViewBindingAdapter.setText(this.tvPrice, t1Price);
            TextViewBindingAdapter.setText(this.tvGoodsNum, t1NumX);
            TextViewBindingAdapter.setText(this.tvCreateTime, t1CreateAt);
            TextViewBindingAdapter.setText(this.tvTotalPrice, t1TotalPrice);
        }
        // The quantity label follows the cancel visibility and hides together with the action row,
        // while the receive tip has its own visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusColor);
            this.tvGoodsNum.setVisibility(actionVisibility);
            this.tvStatusTip.setVisibility(tipVisibility);
            this.llActions.setVisibility(actionVisibility);
        }
    }

    // 1: cancel button, 2: pay button
    @Override
    public final void onClick(int branchId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        boolean orderInfoJavaLangObjectNull = false;
        switch (branchId) {
            case 1: {

                // Fields are read at click time, so the latest order, index and view model are
                // used even if no rebind has run since they were set.
                OrderListVModel viewModel = this.viewModel;
                MyOrderInfo orderInfo = this.orderInfo;
                Integer index = this.index;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                orderInfoJavaLangObjectNull = (orderInfo) != (null);

                // A click does nothing until both a view model and an order are present; a null
                // index is passed through as is.
                if ((viewModelJavaLangObjectNull) && (orderInfoJavaLangObjectNull)) {
                    viewModel.confirmCancel(orderInfo.getOrderNo(), index);
                }
                break;
            }
            case 2: {

                OrderListVModel viewModel = this.viewModel;
                MyOrderInfo orderInfo = this.orderInfo;
                Integer index = this.index;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                orderInfoJavaLangObjectNull = (orderInfo) != (null);

                if ((viewModelJavaLangObjectNull) && (orderInfoJavaLangObjectNull)) {
                    // Pay also forwards the order's pay type along with the order number and row
                    // index.
                    viewModel.payOrder(orderInfo.getOrderNo(), orderInfo.getPayType(), (index));
                }
                break;
            }
        }
    }
}
