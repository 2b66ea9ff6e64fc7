/*
 * Binds a refund-detail screen to a SalesDetailVModel. The view model's order LiveData fills the
 * money, time, order number and reason text views. Its refund-status LiveData chooses which of two
 * panels shows and sets the status text. Observer callbacks arrive through onFieldChange, which
 * only sets bits in dirtyFlags; the rebind that requestRebind schedules runs executeBindings,
 * which takes and clears those bits and refreshes only the views whose mask meets them. Two
 * ClickHandler listeners send taps back into onClick with source ids 1 and 2, which call into the
 * view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.SalesDetailVModel;

import callback.ClickHandler;

public class OrderRefundBinding extends ActivitySalesDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots in the bindings array; the recycler
     * view lands in slot 14, the last of the 15 slots the public constructor asks mapBindings for.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 2 listener; the full-rebind pass attaches it to submitButton, and through onClick
     * it copies the current order number.
     */
    private final View.OnClickListener detailClickListener;
    /**
     * Source id 1 listener; the full-rebind pass attaches it to cancelLayout, and through onClick
     * it calls openConfer on the view model.
     */
    private final View.OnClickListener confirmClickListener;
    // Bits: 1 view model, 2 order info, 4 refund status, 8 full rebind.
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final QMUIRoundLinearLayout statusLayout;
    private final TextView refundMoneyView;
    private final TextView refundTimeView;
    private final TextView orderNoView;
    private final TextView submitButton;
    private final TextView statusTextView;
    private final TextView refundTimeLabel;
    private final QMUIRoundLinearLayout reasonLayout;
    private final TextView refundMoneyLabel;
    private final TextView refundTimeHint;
    private final TextView refundTimeCaption;
    private final QMUIRoundLinearLayout cancelLayout;
    private final TextView refundReasonView;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 14);
    }

    /**
     * mapBindings walks the inflated tree and returns 15 view slots (0 to 14), which the private
     * constructor casts by index, so this count and those indices must stay in step with the
     * layout.
     */
    public OrderRefundBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the flags with bit 8 alone instead of ORing; every mask in executeBindings
     * includes 8, so the next pass recomputes all views and reattaches the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SalesDetailVModel) observable, fieldId);
            case 1:
                return onChangeOrder((MutableLiveData<OrderListBean>) observable, fieldId);
            case 2:
                return onChangeStatus((MutableLiveData<Integer>) observable, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks a bit; returning true tells the base class a
     * rebind is needed. Bit 1 is in both the 0xb and 0xd masks, so every view is recomputed.
     */
    private boolean onChangeViewModel(SalesDetailVModel salesDetailVModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 lies only in the 0xb mask, so an order change rewrites the text views but leaves the
     * status panels alone.
     */
    private boolean onChangeOrder(MutableLiveData<OrderListBean> orderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Bit 4 lies only in the 0xd mask, so a status change touches the two panels and the status
     * text but not the order fields.
     */
    private boolean onChangeStatus(MutableLiveData<Integer> refundStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copy and clear under the lock, so a change that arrives during the pass sets fresh bits
        // for another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SalesDetailVModel salesDetailVModel = viewModel;
        
        // These nulls stay when the view model, its LiveData or the value is null, so the views
        // then get null text; the visibility ints start at 0 but are written to views only in the
        // block that also computes them.
        String money = null;
        String time = null;
        String orderNo = null;
        String reason = null;
        String statusText = null;
        int reasonVisibility = 0;
        int statusVisibility = 0;
        
        // 0xf covers bits 1, 2, 4 and 8, so any pending change enters here; 0xb (bits 1, 2, 8)
        // rebuilds the order fields and 0xd (bits 1, 4, 8) the status fields.
        if ((0xfL & flags) != 0L) {
            if ((0xbL & flags) != 0L) {
                LiveData<OrderListBean> orderInfo = null;
                if (salesDetailVModel != null) {
                    orderInfo = salesDetailVModel.getOrderInfo();
                }
                // Registering under field id 1 on each such pass means a newly set view model
                // moves the observer to its LiveData, and changes then route to onChangeOrder.
                updateLiveDataRegistration(1, orderInfo);
                OrderListBean order = orderInfo != null ? (OrderListBean) orderInfo.getValue() : null;
                if (order != null) {
                    money = order.getRefund_money();
                    reason = order.getRefund_reason();
                    orderNo = order.getOrder_no();
                    time = order.getRefund_time();
                }
            }
            if ((flags & 0xdL) != 0L) {
                LiveData<Integer> refundStatus = null;
                if (salesDetailVModel != null) {
                    refundStatus = salesDetailVModel.getRefundStatus();
                }
                updateLiveDataRegistration(2, refundStatus);
                // safeUnbox turns a null value into 0. With status 0 the status panel shows, the
                // reason panel is hidden and the first string is used. Status 2 hides the status
                // panel and shows the reason panel; status 1 keeps the status panel and picks the
                // second string.
                int status = ViewDataBinding.safeUnbox(refundStatus != null ? (Integer) refundStatus.getValue() : null);
                boolean pending = status == 1;
                boolean showStatus = status != 2;
                boolean showReason = status == 2;
                if ((flags & 0xdL) != 0L) {
                    flags |= pending ? 128L : 64L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= !showStatus ? 256L : 512L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= !showReason ? 16L : 32L;
                }
                // Only status 1 selects the second string; every other value, including 0 from a
                // null, selects the first.
                statusText = !pending ? "退款关闭" : "申请中，等待商家审核";
                statusVisibility = !showStatus ? View.GONE : View.VISIBLE;
                reasonVisibility = !showReason ? View.GONE : View.VISIBLE;
            }
        }
        if ((0xdL & flags) != 0L) {
            statusLayout.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusTextView, statusText);
            reasonLayout.setVisibility(reasonVisibility);
        }
        // Listeners are attached only on the full rebind, since they never change after
        // construction.
        if ((flags & 8L) != 0L) {
            submitButton.setOnClickListener(detailClickListener);
            cancelLayout.setOnClickListener(confirmClickListener);
        }
        // The time string goes to four views and the money string to two, all taken from the same
        // order snapshot.
        if ((flags & 0xbL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundMoneyView, money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundTimeView, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderNoView, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundTimeLabel, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundMoneyLabel, money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundTimeHint, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundTimeCaption, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(refundReasonView, reason);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SalesDetailVModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers the view model under field id 0 before storing it, then marks bit 1 so both the
     * order block and the status block rerun; the LiveData observers move during that pass.
     */
    public void setViewModel(SalesDetailVModel salesDetailVModel) {
        updateRegistration(0, salesDetailVModel);
        viewModel = salesDetailVModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SalesDetailVModel salesDetailVModel;
        if (sourceId != 1) {
            if (sourceId == 2) {
                salesDetailVModel = viewModel;
                boolean hasViewModel = salesDetailVModel != null;
                if (hasViewModel) {
                    LiveData<OrderListBean> orderInfo = salesDetailVModel.getOrderInfo();
                    boolean hasOrderInfo = orderInfo != null;
                    if (hasOrderInfo) {
                        OrderListBean order = (OrderListBean) orderInfo.getValue();
                        boolean hasOrder = order != null;
                        if (hasOrder)
                            salesDetailVModel.copyToClipboard(order.getOrder_no());
                    }
                }
            }
        } else {
            salesDetailVModel = viewModel;
            boolean hasViewModel = salesDetailVModel != null;
            if (hasViewModel)
                salesDetailVModel.openConfer();
        }
    }

    private OrderRefundBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the count of observable slots, matching field ids 0 to 2; slot 14 is the recycler
        // view handed to the superclass.
        super(bindingComponent, view, 3, (RecyclerView) bindings[14]);
        // All bits stay set until invalidateAll() below replaces them with the full-rebind bit.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find that view.
        rootLayout.setTag(null);
        statusLayout = (QMUIRoundLinearLayout) bindings[1];
        statusLayout.setTag(null);
        refundMoneyView = (TextView) bindings[10];
        refundMoneyView.setTag(null);
        refundTimeView = (TextView) bindings[11];
        refundTimeView.setTag(null);
        orderNoView = (TextView) bindings[12];
        orderNoView.setTag(null);
        submitButton = (TextView) bindings[13];
        submitButton.setTag(null);
        statusTextView = (TextView) bindings[2];
        statusTextView.setTag(null);
        refundTimeLabel = (TextView) bindings[3];
        refundTimeLabel.setTag(null);
        reasonLayout = (QMUIRoundLinearLayout) bindings[4];
        reasonLayout.setTag(null);
        refundMoneyLabel = (TextView) bindings[5];
        refundMoneyLabel.setTag(null);
        refundTimeHint = (TextView) bindings[6];
        refundTimeHint.setTag(null);
        refundTimeCaption = (TextView) bindings[7];
        refundTimeCaption.setTag(null);
        cancelLayout = (QMUIRoundLinearLayout) bindings[8];
        cancelLayout.setTag(null);
        refundReasonView = (TextView) bindings[9];
        refundReasonView.setTag(null);
        setRootTag(view);

        // Both listeners are created before invalidateAll, so the full-rebind pass has listeners
        // to attach; the number passed to each ClickHandler is the sourceId that onClick later
        // receives.
        detailClickListener = new ClickHandler(this, 2);
        confirmClickListener = new ClickHandler(this, 1);
        
        // Replaces the all-ones flags with bit 8 and schedules the first binding pass.
        invalidateAll();

    }
}
