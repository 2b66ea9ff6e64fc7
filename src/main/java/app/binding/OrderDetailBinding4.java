/*
 * Binds the order detail screen to an OrderDetailViewModel. Five LiveData sources (send, cancel
 * and pay texts, the order, a status code) plus the view model itself each have a local field id
 * and one dirty bit, and bit 0x40 means a full refresh. A change reaches onFieldChange, sets its
 * bit and schedules a pass. executeBindings copies and clears the bits, re-reads only the sources
 * whose mask matches, then writes texts and visibilities. Eight ClickHandlers report taps to
 * onClick, which calls view-model actions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.fenretro.ship.BR;

/**
 * Implementing the callback lets every ClickHandler built in the constructor report to onClick
 * here, each tap tagged with that handler's own source id.
 */
public class OrderDetailBinding4 extends OrderDetailBinding2 implements callback.ClickHandler.ClickCallback {
    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists four views found by view id rather than by binding tag; they fill slots 33 to 36 and
     * go to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each read block below runs when its source bit, the view-model bit 0x2 or the full-refresh
     * bit 0x40 is set. Each write block tests the same mask as the read block that filled its
     * values, so a view is never written from defaults when its data was not read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false. View.VISIBLE is 0, so a visibility the view model
        // never supplies stays at 0 and shows its view.
        java.lang.Integer viewModelGetStatusLiveDataGetValue = null;
        java.lang.String viewModelOrderOrderRemark = null;
        java.lang.String viewModelGetPayTextLiveDataGetValue = null;
        int viewModelOrderRefundStatus = 0;
        java.lang.String viewModelOrderPaymentDatetime = null;
        java.lang.String viewModelGetCancelTextLiveDataGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusLiveDataGetValue = 0;
        java.lang.String viewModelOrderUserAddressSendDatetime = null;
        LiveData<java.lang.String> viewModelGetPayTextLiveData = null;
        java.lang.String viewModelGetSendTextLiveDataGetValue = null;
        int viewModelOrderStatus = 0;
        java.lang.String viewModelOrderAmountTotal = null;
        int viewModelGetRemindVisibilityViewModelOrderStatusViewModelOrderRefundStatus = 0;
        java.lang.String viewModelOrderPaymentType = null;
        java.lang.String viewModelOrderUserAddressAddressContent = null;
        LiveData<java.lang.Integer> viewModelGetStatusLiveData = null;
        LiveData<com.fenretro.ship.model.OrderListBean> viewModelOrderLiveData = null;
        com.fenretro.ship.model.OrderListBean viewModelOrderLiveDataGetValue = null;
        com.fenretro.ship.vmodel.OrderDetailViewModel viewModel = this.viewModel;
        int viewModelGetReceiveVisibilityViewModelGetStatusLiveDataGetValue = 0;
        int viewModelGetCancelVisibilityViewModelGetStatusLiveDataGetValue = 0;
        LiveData<java.lang.String> viewModelGetSendTextLiveData = null;
        com.fenretro.ship.model.OrderListBean.UserAddressBean viewModelOrderUserAddress = null;
        int viewModelGetSureEndVisibilityViewModelOrderStatusViewModelOrderRefundStatus = 0;
        java.lang.String viewModelOrderUserAddressAddressPhone = null;
        java.lang.String viewModelOrderCreateAt = null;
        LiveData<java.lang.String> viewModelGetCancelTextLiveData = null;
        java.lang.String viewModelOrderAmountGoods = null;
        java.lang.String viewModelOrderOrderNo = null;
        java.lang.String viewModelOrderUserAddressAddressName = null;
        boolean viewModelOrderStatusInt7 = false;
        boolean viewModelOrderStatusInt4 = false;
        boolean viewModelOrderStatusInt2 = false;
        boolean safeUnboxViewModelGetStatusLiveDataGetValueInt8 = false;
        boolean safeUnboxViewModelGetStatusLiveDataGetValueInt2 = false;
        boolean safeUnboxViewModelGetStatusLiveDataGetValueInt5 = false;
        int viewModelOrderStatusInt7ViewVISIBLEViewGONE = 0;
        int viewModelOrderStatusInt4ViewVISIBLEViewGONE = 0;
        int viewModelOrderStatusInt2ViewVISIBLEViewGONE = 0;
        int viewModelOrderStatusInt2ViewGONEViewVISIBLE = 0;
        int safeUnboxViewModelGetStatusLiveDataGetValueInt8ViewVISIBLEViewGONE = 0;
        int safeUnboxViewModelGetStatusLiveDataGetValueInt2ViewVISIBLEViewGONE = 0;
        int safeUnboxViewModelGetStatusLiveDataGetValueInt5ViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1 through 0x40. With none of them set nothing is read, and each write
        // block is skipped too, since every write mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 joins the send-text bit 0x1, the view-model bit 0x2 and the full-refresh bit
            // 0x40. For example, after setViewModel only 0x2 is set, and 0x2 & 0x43 is nonzero, so
            // this text is read again from the new model.
            if ((dirtyFlags & 0x43L) != 0) {

                    // read viewModel.sendTextLiveData
                    viewModelGetSendTextLiveData = (viewModel != null) ? viewModel.getSendTextLiveData() : null;

                    // Moves the observer at local field id 0 to the LiveData just read, or drops
                    // it when null, so later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelGetSendTextLiveData);


                if (viewModelGetSendTextLiveData != null) {
                    // read viewModel.sendTextLiveData.getValue()
                    viewModelGetSendTextLiveDataGetValue = viewModelGetSendTextLiveData.getValue();
                }
            }
            // Same scheme for the cancel text: mask 0x46 (0x4, 0x2, 0x40), observed at local field
            // id 2.
            if ((dirtyFlags & 0x46L) != 0) {

                    // read viewModel.cancelTextLiveData
                    viewModelGetCancelTextLiveData = (viewModel != null) ? viewModel.getCancelTextLiveData() : null;

                    updateLiveDataRegistration(2, viewModelGetCancelTextLiveData);


                if (viewModelGetCancelTextLiveData != null) {
                    // read viewModel.cancelTextLiveData.getValue()
                    viewModelGetCancelTextLiveDataGetValue = viewModelGetCancelTextLiveData.getValue();
                }
            }
            // Order block, mask 0x4a (0x8, 0x2, 0x40). It reads the order, then its nested
            // address, then derives every visibility that depends on status or refund status.
            if ((dirtyFlags & 0x4aL) != 0) {


                    // read viewModel.order
                    viewModelOrderLiveData = (viewModel != null) ? viewModel.getOrderLiveData() : null;

                    // Observer for the order LiveData sits at local field id 3, so a new order
                    // value sets bit 0x8 through onChangeOrder.
                    updateLiveDataRegistration(3, viewModelOrderLiveData);
                if (viewModelOrderLiveData != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderLiveDataGetValue = viewModelOrderLiveData.getValue();
                }


                // With no order value, status and refund status stay 0 and every text stays null,
                // so none of the comparisons with 7, 4 or 2 below holds.
                if (viewModelOrderLiveDataGetValue != null) {
                    // read viewModel.order.getValue().refund_status
                    viewModelOrderRefundStatus = viewModelOrderLiveDataGetValue.getRefund_status();
                    // read viewModel.order.getValue().order_no
                    viewModelOrderOrderNo = viewModelOrderLiveDataGetValue.getOrder_no();
                    // read viewModel.order.getValue().payment_datetime
                    viewModelOrderPaymentDatetime = viewModelOrderLiveDataGetValue.getPayment_datetime();
                    // read viewModel.order.getValue().amount_total
                    viewModelOrderAmountTotal = viewModelOrderLiveDataGetValue.getAmount_total();
                    // read viewModel.order.getValue().create_at
                    viewModelOrderCreateAt = viewModelOrderLiveDataGetValue.getCreate_at();
                    // read viewModel.order.getValue().amount_goods
                    viewModelOrderAmountGoods = viewModelOrderLiveDataGetValue.getAmount_goods();
                    // read viewModel.order.getValue().payment_type
                    viewModelOrderPaymentType = viewModelOrderLiveDataGetValue.getPayment_type();
                    // read viewModel.order.getValue().order_remark
                    viewModelOrderOrderRemark = viewModelOrderLiveDataGetValue.getOrder_remark();
                    // read viewModel.order.getValue().user_address
                    viewModelOrderUserAddress = viewModelOrderLiveDataGetValue.getUser_address();
                    // read viewModel.order.getValue().status
                    viewModelOrderStatus = viewModelOrderLiveDataGetValue.getStatus();
                }


                // Address texts stay null when either the order or its address is missing.
                if (viewModelOrderUserAddress != null) {
                    // read viewModel.order.getValue().user_address.address_phone
                    viewModelOrderUserAddressAddressPhone = viewModelOrderUserAddress.getAddress_phone();
                    // read viewModel.order.getValue().user_address.address_content
                    viewModelOrderUserAddressAddressContent = viewModelOrderUserAddress.getAddress_content();
                    // read viewModel.order.getValue().user_address.send_datetime
                    viewModelOrderUserAddressSendDatetime = viewModelOrderUserAddress.getSend_datetime();
                    // read viewModel.order.getValue().user_address.address_name
                    viewModelOrderUserAddressAddressName = viewModelOrderUserAddress.getAddress_name();
                }
                // The address row and delete row visibilities come from the view model, given
                // status and refund status. Without a view model both stay 0, which is
                // View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.getRemindVisibility(viewModel.order.getValue().status, viewModel.order.getValue().refund_status)
                    viewModelGetRemindVisibilityViewModelOrderStatusViewModelOrderRefundStatus = viewModel.getRemindVisibility(viewModelOrderStatus, viewModelOrderRefundStatus);
                    // read viewModel.getSureEndVisibility(viewModel.order.getValue().status, viewModel.order.getValue().refund_status)
                    viewModelGetSureEndVisibilityViewModelOrderStatusViewModelOrderRefundStatus = viewModel.getSureEndVisibility(viewModelOrderStatus, viewModelOrderRefundStatus);
                }
                // read viewModel.order.getValue().status == 7
                viewModelOrderStatusInt7 = (viewModelOrderStatus) == (7);
                // read viewModel.order.getValue().status == 4
                viewModelOrderStatusInt4 = (viewModelOrderStatus) == (4);
                // read viewModel.order.getValue().status == 2
                viewModelOrderStatusInt2 = (viewModelOrderStatus) == (2);
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelOrderStatusInt7) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelOrderStatusInt4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModelOrderStatusInt2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // Status 2 drives two views in opposite ways: the payment row is shown and the
                // bottom row hidden, and any other status gives the reverse. For example, status 4
                // hides the payment row, shows the bottom row and shows the pay and return
                // buttons.
                viewModelOrderStatusInt7ViewVISIBLEViewGONE = (viewModelOrderStatusInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelOrderStatusInt4ViewVISIBLEViewGONE = (viewModelOrderStatusInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelOrderStatusInt2ViewVISIBLEViewGONE = (viewModelOrderStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                viewModelOrderStatusInt2ViewGONEViewVISIBLE = (viewModelOrderStatusInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Pay text uses mask 0x52 (0x10, 0x2, 0x40) and is observed at local field id 4.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.payTextLiveData
                    viewModelGetPayTextLiveData = (viewModel != null) ? viewModel.getPayTextLiveData() : null;

                    updateLiveDataRegistration(4, viewModelGetPayTextLiveData);


                if (viewModelGetPayTextLiveData != null) {
                    // read viewModel.payTextLiveData.getValue()
                    viewModelGetPayTextLiveDataGetValue = viewModelGetPayTextLiveData.getValue();
                }
            }
            // Status block, mask 0x62 (0x20, 0x2, 0x40), with the status LiveData observed at
            // local field id 5.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.statusLiveData
                    viewModelGetStatusLiveData = (viewModel != null) ? viewModel.getStatusLiveData() : null;

                    updateLiveDataRegistration(5, viewModelGetStatusLiveData);


                if (viewModelGetStatusLiveData != null) {
                    // read viewModel.statusLiveData.getValue()
                    viewModelGetStatusLiveDataGetValue = viewModelGetStatusLiveData.getValue();
                }
                // The view model maps the raw Integer, which may still be null here, to the
                // cancel-time and send-time row visibilities.
                if (viewModel != null) {
                    // read viewModel.getReceiveVisibility(viewModel.statusLiveData.getValue())
                    viewModelGetReceiveVisibilityViewModelGetStatusLiveDataGetValue = viewModel.getReceiveVisibility(viewModelGetStatusLiveDataGetValue);
                    // read viewModel.getCancelVisibility(viewModel.statusLiveData.getValue())
                    viewModelGetCancelVisibilityViewModelGetStatusLiveDataGetValue = viewModel.getCancelVisibility(viewModelGetStatusLiveDataGetValue);
                }
                // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelGetStatusLiveDataGetValue);
                // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue()) == 8
                safeUnboxViewModelGetStatusLiveDataGetValueInt8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusLiveDataGetValue) == (8);
                // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue()) == 2
                safeUnboxViewModelGetStatusLiveDataGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusLiveDataGetValue) == (2);
                // read ViewDataBinding.safeUnbox(viewModel.statusLiveData.getValue()) == 5
                safeUnboxViewModelGetStatusLiveDataGetValueInt5 = (androidxDatabindingViewDataBindingSafeUnboxViewModelGetStatusLiveDataGetValue) == (5);
            if((dirtyFlags & 0x62L) != 0) {
                if(safeUnboxViewModelGetStatusLiveDataGetValueInt8) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(safeUnboxViewModelGetStatusLiveDataGetValueInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(safeUnboxViewModelGetStatusLiveDataGetValueInt5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // safeUnbox turns a null status into 0, so with no status value the shipping,
                // receive and status-button rows are all GONE. For example, status 5 shows only
                // the status buttons, and status 8 shows only the shipping row.
                safeUnboxViewModelGetStatusLiveDataGetValueInt5ViewVISIBLEViewGONE = (safeUnboxViewModelGetStatusLiveDataGetValueInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                safeUnboxViewModelGetStatusLiveDataGetValueInt8ViewVISIBLEViewGONE = (safeUnboxViewModelGetStatusLiveDataGetValueInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                safeUnboxViewModelGetStatusLiveDataGetValueInt2ViewVISIBLEViewGONE = (safeUnboxViewModelGetStatusLiveDataGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Every order-derived write shares mask 0x4a, so one change to the order refreshes all of
        // these views together, including the two visibilities taken from the view model.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.llPayment.setVisibility(viewModelOrderStatusInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountTotal, viewModelOrderAmountTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRemark, viewModelOrderOrderRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, viewModelOrderOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelOrderCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTime, viewModelOrderPaymentDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, viewModelOrderPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, viewModelOrderUserAddressSendDatetime);
            this.llAddress.setVisibility(viewModelGetSureEndVisibilityViewModelOrderStatusViewModelOrderRefundStatus);
            // The pay and return buttons share one value, so both appear only when the order
            // status is 4.
            this.btnPay.setVisibility(viewModelOrderStatusInt4ViewVISIBLEViewGONE);
            this.llCancelButtons.setVisibility(viewModelOrderStatusInt7ViewVISIBLEViewGONE);
            this.llBottomRow.setVisibility(viewModelOrderStatusInt2ViewGONEViewVISIBLE);
            this.llDelete.setVisibility(viewModelGetRemindVisibilityViewModelOrderStatusViewModelOrderRefundStatus);
            this.btnReturn.setVisibility(viewModelOrderStatusInt4ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, viewModelOrderUserAddressAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPhone, viewModelOrderUserAddressAddressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOrderUserAddressAddressContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAmount, viewModelOrderAmountGoods);
        }
        // Listeners are attached only on a full refresh. invalidateAll in the constructor raises
        // 0x40, and the listener objects are final, so no later pass needs to attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCancel.setOnClickListener(this.onCancelClick);
            this.btnConfirm.setOnClickListener(this.onConfirmClick);
            this.btnContact.setOnClickListener(this.onContactClick);
            this.btnLogistics.setOnClickListener(this.onLogisticsClick);
            this.btnPay.setOnClickListener(this.onPayClick);
            this.btnRefund.setOnClickListener(this.onRefundClick);
            this.btnReturn.setOnClickListener(this.onReturnClick);
            this.tvCopyOrderNo.setOnClickListener(this.onCopyClick);
        }
        // Status-derived writes use the same mask 0x62 as the block that computed them.
        if ((dirtyFlags & 0x62L) != 0) {

            this.llCancelTime.setVisibility(viewModelGetCancelVisibilityViewModelGetStatusLiveDataGetValue);
            this.llSendTime.setVisibility(viewModelGetReceiveVisibilityViewModelGetStatusLiveDataGetValue);
            this.llShipping.setVisibility(safeUnboxViewModelGetStatusLiveDataGetValueInt8ViewVISIBLEViewGONE);
            this.llReceive.setVisibility(safeUnboxViewModelGetStatusLiveDataGetValueInt2ViewVISIBLEViewGONE);
            this.llStatusButtons.setVisibility(safeUnboxViewModelGetStatusLiveDataGetValueInt5ViewVISIBLEViewGONE);
        }
        // The pay text LiveData fills tvStatusText.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusText, viewModelGetPayTextLiveDataGetValue);
        }
        // The cancel text LiveData fills tvSubtitle.
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelGetCancelTextLiveDataGetValue);
        }
        // The send text LiveData fills tvTitle.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetSendTextLiveDataGetValue);
        }
    }
    /**
     * Reads the view model into a local once, so a concurrent setViewModel cannot swap it between
     * the null check and the call. With no view model every case does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenretro.ship.vmodel.OrderDetailViewModel viewModel = this.viewModel;



        // Ids map to actions as follows: 8 (return) and 3 (pay) open the refund page; 5 (refund),
        // 7 (logistics) and 2 (cancel) call refundOrder; 4 (confirm) confirms receipt; 6 (contact)
        // calls remindOrder; 1 (copy) copies the order number.
        switch (sourceId) {
            case 8: {
                if (viewModel != null) {




                    viewModel.openRefundPage();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {




                    viewModel.confirmReceipt();
                }
                break;
            }
            case 5: {

                if (viewModel != null) {




                    viewModel.refundOrder();
                }
                break;
            }
            // Copy reads the order at tap time rather than using the last bound text, and does
            // nothing while the LiveData or its value is null.
            case 1: {

                if (viewModel != null) {


                    // viewModel.order
                    LiveData<com.fenretro.ship.model.OrderListBean> viewModelOrderLiveData = viewModel.getOrderLiveData();

                    if (viewModelOrderLiveData != null) {


                        // viewModel.order.getValue()
                        com.fenretro.ship.model.OrderListBean viewModelOrderLiveDataGetValue = viewModelOrderLiveData.getValue();

                        if((viewModelOrderLiveDataGetValue) != (null)) {


                            viewModel.copyToClipboard(viewModelOrderLiveDataGetValue.getOrder_no());
                        }
                    }
                }
                break;
            }
            case 7: {
                if (viewModel != null) {




                    viewModel.refundOrder();
                }
                break;
            }
            case 3: {

                if (viewModel != null) {




                    viewModel.openRefundPage();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {




                    viewModel.remindOrder();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {




                    viewModel.refundOrder();
                }
                break;
            }
        }
    }
    /**
     * Returns true while any bit is set, including the starting value -1 before the constructor's
     * invalidateAll narrows it to 0x40.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only an id equal to BR.viewModel is accepted; any other id returns false, which tells
        // the caller the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as observed local field id 1 before storing it, so its property changes
     * reach onChangeViewModel. The 0x2 bit then makes every read block run, because each of their
     * masks contains 0x2, and all LiveData observers move to the new model's holders.
     */
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.OrderDetailViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigning 0x40 instead of OR-ing it drops any pending bits. Nothing is lost, because 0x40
     * lies in every mask, so the next pass reads and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the local field id given to updateRegistration or updateLiveDataRegistration.
     * Ids 0 to 5 match the count of 6 passed to the parent constructor, and any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeViewModel((com.fenretro.ship.vmodel.OrderDetailViewModel) object, fieldId);
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrder((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.OrderListBean>) object, fieldId);
            case 5 :
                return onChangeStatusCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own source's bit, and only for a BR._all change; returning
     * true makes the binding schedule a rebind.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.OrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the order block with mask 0x4a, which rewrites every order text and
     * order-based visibility.
     */
    private boolean onChangeOrder(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.OrderListBean> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the status block with mask 0x62, which rewrites the five status-driven row
     * visibilities.
     */
    private boolean onChangeStatusCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the pay-text block with mask 0x52, which rewrites tvStatusText.
     */
    private boolean onChangePayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 0 holds the send text LiveData, so bit 0x1 here refreshes tvTitle through
     * mask 0x43.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the cancel-text block with mask 0x46, which rewrites tvSubtitle.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public OrderDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the bindings array size: slots 0 to 32 hold tagged views, and 33 to 36 hold the
        // id-mapped views from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5. The id-mapped views reach the
        // parent in this order: slot 35, slot 36, slot 34, slot 33.
        super(bindingComponent, root, 6
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[35]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        this.llTop = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.llTop.setTag(null);
        this.llPayment = (android.widget.LinearLayout) bindings[1];
        this.llPayment.setTag(null);
        this.tvAmountTotal = (android.widget.TextView) bindings[10];
        this.tvAmountTotal.setTag(null);
        this.tvOrderRemark = (android.widget.TextView) bindings[11];
        this.tvOrderRemark.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[12];
        this.tvOrderNo.setTag(null);
        this.tvCopyOrderNo = (android.widget.TextView) bindings[13];
        this.tvCopyOrderNo.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[14];
        this.tvCreateTime.setTag(null);
        this.llCancelTime = (android.widget.LinearLayout) bindings[15];
        this.llCancelTime.setTag(null);
        this.tvPaymentTime = (android.widget.TextView) bindings[16];
        this.tvPaymentTime.setTag(null);
        this.tvPaymentType = (android.widget.TextView) bindings[17];
        this.tvPaymentType.setTag(null);
        this.llSendTime = (android.widget.LinearLayout) bindings[18];
        this.llSendTime.setTag(null);
        this.tvSendTime = (android.widget.TextView) bindings[19];
        this.tvSendTime.setTag(null);
        this.tvStatusText = (android.widget.TextView) bindings[2];
        this.tvStatusText.setTag(null);
        this.llShipping = (android.widget.LinearLayout) bindings[20];
        this.llShipping.setTag(null);
        this.llReceive = (android.widget.LinearLayout) bindings[21];
        this.llReceive.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[22];
        this.llAddress.setTag(null);
        this.btnCancel = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23];
        this.btnCancel.setTag(null);
        this.btnPay = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24];
        this.btnPay.setTag(null);
        this.llStatusButtons = (android.widget.LinearLayout) bindings[25];
        this.llStatusButtons.setTag(null);
        this.btnConfirm = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[26];
        this.btnConfirm.setTag(null);
        this.llCancelButtons = (android.widget.LinearLayout) bindings[27];
        this.llCancelButtons.setTag(null);
        this.btnRefund = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[28];
        this.btnRefund.setTag(null);
        this.btnContact = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29];
        this.btnContact.setTag(null);
        this.llBottomRow = (android.widget.LinearLayout) bindings[3];
        this.llBottomRow.setTag(null);
        this.llDelete = (android.widget.LinearLayout) bindings[30];
        this.llDelete.setTag(null);
        this.btnLogistics = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[31];
        this.btnLogistics.setTag(null);
        this.btnReturn = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[32];
        this.btnReturn.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvAddressName = (android.widget.TextView) bindings[6];
        this.tvAddressName.setTag(null);
        this.tvAddressPhone = (android.widget.TextView) bindings[7];
        this.tvAddressPhone.setTag(null);
        this.tvAddressDetail = (android.widget.TextView) bindings[8];
        this.tvAddressDetail.setTag(null);
        this.tvGoodsAmount = (android.widget.TextView) bindings[9];
        this.tvGoodsAmount.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        onReturnClick = new callback.ClickHandler(this, 8);
        onConfirmClick = new callback.ClickHandler(this, 4);
        onRefundClick = new callback.ClickHandler(this, 5);
        onCopyClick = new callback.ClickHandler(this, 1);
        onContactClick = new callback.ClickHandler(this, 6);
        onCancelClick = new callback.ClickHandler(this, 2);
        onLogisticsClick = new callback.ClickHandler(this, 7);
        onPayClick = new callback.ClickHandler(this, 3);
        // Replaces the starting -1 with 0x40 and schedules the first pass, which reads every
        // source and attaches the click listeners.
        invalidateAll();
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /**
     * View fields are final and set once from the bindings array in the constructor;
     * executeBindings only writes their text, visibility or listener.
     */
    @NonNull
    private final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.LinearLayout llPayment;
    @NonNull
    private final android.widget.TextView tvAmountTotal;
    @NonNull
    private final android.widget.TextView tvOrderRemark;
    @NonNull
    private final android.widget.TextView tvOrderNo;
        @NonNull
    private final android.widget.TextView tvCopyOrderNo;
        @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.LinearLayout llCancelTime;
    @NonNull
    private final android.widget.TextView tvPaymentTime;
    @NonNull
    private final android.widget.TextView tvPaymentType;
    @NonNull
    private final android.widget.LinearLayout llSendTime;
    @NonNull
    private final android.widget.TextView tvSendTime;
    @NonNull
    private final android.widget.TextView tvStatusText;
    @NonNull
    private final android.widget.LinearLayout llShipping;
    @NonNull
    private final android.widget.LinearLayout llReceive;
    @NonNull
    private final android.widget.LinearLayout llAddress;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnCancel;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPay;
        @NonNull
    private final android.widget.LinearLayout llStatusButtons;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm;
        @NonNull
    private final android.widget.LinearLayout llCancelButtons;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnRefund;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnContact;
        @NonNull
    private final android.widget.LinearLayout llBottomRow;
    @NonNull
    private final android.widget.LinearLayout llDelete;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLogistics;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnReturn;
        @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvAddressName;
    @NonNull
    private final android.widget.TextView tvAddressPhone;
    @NonNull
    private final android.widget.TextView tvAddressDetail;
    @NonNull
    private final android.widget.TextView tvGoodsAmount;
        // listeners
    @NonNull
    private final android.view.View.OnClickListener onReturnClick;
    /**
     * Listener fields stay fixed for the life of the binding, which is why executeBindings
     * attaches them only under bit 0x40.
     */
    @NonNull
    private final android.view.View.OnClickListener onConfirmClick;
    @NonNull
    private final android.view.View.OnClickListener onRefundClick;
    @NonNull
    private final android.view.View.OnClickListener onCopyClick;
    @NonNull
    private final android.view.View.OnClickListener onContactClick;
    @NonNull
    private final android.view.View.OnClickListener onCancelClick;
    @NonNull
    private final android.view.View.OnClickListener onLogisticsClick;
    @NonNull
    private final android.view.View.OnClickListener onPayClick;
    static {
        sIncludes = null;
        // The keys are view ids and the values are slots in the bindings array; mapBindings uses
        // this to place views that have no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 33);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_bottom, 34);
        sViewsWithIds.put(com.fenretro.ship.R.id.but_cancel, 35);
        sViewsWithIds.put(com.fenretro.ship.R.id.but_pay, 36);
    }
}
