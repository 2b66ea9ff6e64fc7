/*
 * Binds the refund screen to a RefundVModel. The model's reason LiveData fills titleText, the
 * payment amount of its order LiveData fills amountText, its refund-type getter fills
 * reasonEditText, and typing in that edit text writes back through setRefundType; the submit
 * button calls toSubmit. mDirtyFlags bits mark what changed (0x1 model, 0x2 order, 0x4 reason, 0x8
 * refund-type property, 0x10 full pass), executeBindings reads and writes only what the set bits
 * cover, and invalidateAll at the end of the constructor forces the first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.RefundVModel;

import callback.ClickHandler;

public class RefundBinding2 extends RefundBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views 5–7 have ids but no bindings; they go to the superclass as the reason row and two
     * recycler views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_reason, 6);
        sViewsWithIds.put(R.id.recycler_img, 7);
    }

    private final LinearLayout rootLayout;

    private final TextView titleText;

    private final TextView amountText;

    private final DelEditText reasonEditText;

    private final QMUIRoundButton submitButton;

    /**
     * The only click listener; onClick does not check its source id of 1.
     */
    private final View.OnClickListener submitClickListener;

    // writes the text typed into the edit text back to the view model
    private InverseBindingListener mViewModelCallback = new InverseBindingListener() {
        // Reads the edited reason text and stores it through setRefundType; it is dropped when no
        // model is set.
        @Override
        public void onChange() {
            String oldTextString = TextViewBindingAdapter.getTextString(RefundBinding2.this.reasonEditText);

            com.fenretro.ship.vmodel.RefundVModel frame_viewModel = RefundBinding2.this.viewModel;

            boolean frame_viewModelTextJavaLangObjectNull = (frame_viewModel) != (null);

            if (frame_viewModelTextJavaLangObjectNull) {
                frame_viewModel.setRefundType(oldTextString);
            }
        }
    };

    /**
     * Every bit stays set until the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefundBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps 8 views: indexes 0–4 come from their binding tags, 5–7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingVariable) {
        // 3 observed slots: the model (0), the order info (1) and the reason (2).
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindingVariable[6]
                , (RecyclerView) bindingVariable[7]
                , (RecyclerView) bindingVariable[5]);
        this.rootLayout = (android.widget.LinearLayout) bindingVariable[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindingVariable[1];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindingVariable[2];
        this.amountText.setTag(null);
        this.reasonEditText = (com.torverio.base.widget.DelEditText) bindingVariable[3];
        this.reasonEditText.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindingVariable[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }


    private boolean onChangeViewModel(RefundVModel frame_viewModel, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered with getOrderInfo; bit 0x2 rewrites amountText through mask 0x13.
     */
    private boolean onChangeOrderList(MutableLiveData<OrderListBean> frame_orderList, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered with getReason; bit 0x4 rewrites titleText through mask 0x15.
     */
    private boolean onChangeReason(MutableLiveData<String> frame_reason, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RefundVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the flags with 0x10, which every write mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(RefundVModel viewModel) {
        // Observing the model in slot 0 routes its notifications to onChangeViewModel; bit 0x1
        // makes the next pass re-read all three values.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ignores sourceId because only the submit button uses this callback; does nothing without a
     * model.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.fenretro.ship.vmodel.RefundVModel frame_viewModel = RefundBinding2.this.viewModel;
        boolean frame_viewModelIsForce1ViewModelNull = (frame_viewModel) != (null);


        if (frame_viewModelIsForce1ViewModelNull) {

            frame_viewModel.toSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long frame_dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock keeps a change made during the pass for the next
            // one.
            frame_dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.fenretro.ship.vmodel.RefundVModel viewModel = RefundBinding2.this.viewModel;
        java.lang.String refundTypeText;
        java.lang.String orderInfoPayment_amount;
        java.lang.String reasonText;
        if ((frame_dirtyFlags & 0x1fL) != 0) {
            // getRefundType is a plain getter, so it is re-read only for bit 0x8, a model change
            // or a full pass.
            refundTypeText = (frame_dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.getRefundType() : null;
            if ((frame_dirtyFlags & 0x13L) != 0) {
                LiveData<OrderListBean> orderInfo2;
                if (viewModel != null) {
                    orderInfo2 = viewModel.getOrderInfo();
                } else {
                    orderInfo2 = null;
                }
                // update live data register for read field viewModel.orderInfo
                updateLiveDataRegistration(1, orderInfo2);

                com.fenretro.ship.model.OrderListBean orderInfo;
                if (orderInfo2 != null) {
                    orderInfo = orderInfo2.getValue();
                } else {
                    orderInfo = null;
                }

                // A null model, LiveData or order at any step gives a null amount for amountText.
                if (orderInfo != null) {
                    orderInfoPayment_amount = orderInfo.getPayment_amount();
                } else {
                    orderInfoPayment_amount = null;
                }
            } else {
                orderInfoPayment_amount = null;
            }


            if ((frame_dirtyFlags & 0x15L) != 0) {
                LiveData<String> reason;
                if (viewModel != null) {
                    reason = viewModel.getReason();
                } else {
                    reason = null;
                }
                // update live data register for read field viewModel.reason
                updateLiveDataRegistration(2, reason);


                if (reason != null) {
                    reasonText = reason.getValue();
                } else {
                    reasonText = null;
                }
            } else {
                reasonText = null;
            }
        } else {
            reasonText = null;
            refundTypeText = null;
            orderInfoPayment_amount = null;
        }
        if ((frame_dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, reasonText);
        }
        if ((frame_dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, orderInfoPayment_amount);
        }
        // In the first pass the text is set here before the watcher is attached below, so that
        // initial fill does not reach setRefundType.
        if ((frame_dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.reasonEditText, refundTypeText);
        }
        if ((frame_dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, mViewModelCallback);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    /**
     * True while any bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from slot N to its handler; true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RefundVModel) object, fieldId);
            case 1:
                return onChangeOrderList((MutableLiveData<OrderListBean>) object, fieldId);
            case 2:
                return onChangeReason((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
