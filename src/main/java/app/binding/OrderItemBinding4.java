/*
 * Binds a gift order item: text views get the ProInfo name, the price, the detail's toName and its
 * over time from a MyOrderListDetail, and two layout-and-text pairs are shown or hidden by the
 * order status. The view model, set through setVariable or setViewModel, is watched under local id
 * 0, and the LiveData from its getOrderDetail is watched under local id 1. Changes set dirty bits
 * and request a rebind, which executeBindings applies. The action icon gets a ClickHandler that
 * calls back into onClick, and onClick asks the view model to close the activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyOrderListDetail;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.vmodel.GiftOrderVModel;

public class OrderItemBinding4 extends ActivityGiftOrderBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two cover images are found by id, in slots 10 and 11; slots 0 to 9 are the
        // views the constructor reads directly, and the array size of 12 covers slots 0 to 11.
        sViewsWithIds.put(R.id.img_cover, 10);
        sViewsWithIds.put(R.id.img_cover_gif, 11);
    }
    // views
    private final LinearLayout layoutRoot;
    private final ImageView ivAction;
    private final LinearLayout layoutStatusA;
    private final LinearLayout layoutStatusB;
    private final TextView tvToName;
    private final TextView tvPrice;
    private final TextView tvOverTime;
    private final TextView tvStatusA;
    private final TextView tvStatusB;
    private final TextView tvReceiver;

    /**
     * Bit 2 reruns every read and write, and it is the only bit that attaches the click listener,
     * so the listener is set only on the first pass or after this call.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((GiftOrderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 mirror updateRegistration(0, ...) in setViewModel and
        // updateLiveDataRegistration(1, ...) in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GiftOrderVModel) object, fieldId);
            case 1 :
                return onChangeOrderDetail((MutableLiveData<MyOrderListDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftOrderVModel ViewModel, int fieldId) {
        // Only whole-object notifications count; a single-property notification returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetail(MutableLiveData<MyOrderListDetail> OrderDetail, int fieldId) {
        // Bit 1 lies in the same 0b111 mask as bit 0, so a new detail value reruns the whole chain
        // just as a new view model does.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending bits are swapped out under the lock; a change after this point sets new
            // bits, and a later pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftOrderVModel viewModel = mViewModel;
        MutableLiveData<MyOrderListDetail> viewModelOrderDetail = null;
        MyOrderListDetail orderDetailValue = null;
        // These defaults apply when any link in the chain is null: status 0 makes both status
        // comparisons false, so both status groups end up GONE.
        int orderDetailStatus = 0;
        java.lang.String orderDetailOverTime = null;
        java.lang.String orderDetailToName = null;
        java.lang.String orderDetailProInfoObjPriceTostring = null;
        boolean orderDetailStatusTWO = false;
        java.lang.String orderDetailProInfoObjName = null;
        boolean orderDetailStatusTHREE = false;
        ProInfo orderDetailProInfoObj = null;
        int orderDetailStatusTHREEVisibility = 0;
        int orderDetailStatusTWOVisibility = 0;

        if ((dirtyFlags & 0b111) != 0) {
            // read viewModel.getOrderDetail()
            if (viewModel != null) {
                viewModelOrderDetail = viewModel.getOrderDetail();
            }
            // Registering on each pass follows the LiveData that the current view model returns;
            // with no view model, null is registered and the old observer is dropped.
            updateLiveDataRegistration(1, viewModelOrderDetail);

            if (viewModelOrderDetail != null) {
                orderDetailValue = viewModelOrderDetail.getValue();
            }
            if (orderDetailValue != null) {
                orderDetailToName = orderDetailValue.getToName();
                orderDetailOverTime = orderDetailValue.getOverTime();
                orderDetailStatus = orderDetailValue.getStatus();
                orderDetailProInfoObj = orderDetailValue.getProInfoObj();
            }
            // Status 2 selects the first status group and status 3 the second; any other value,
            // such as 0 or 1, hides both groups, and both can never be visible at once.
            orderDetailStatusTWO = (orderDetailStatus) == (2);
            orderDetailStatusTHREE = (orderDetailStatus) == (3);
            // Records which branch each status comparison took in the local flags, as the flag
            // mapping lists.
            if ((dirtyFlags & 0b111) != 0) {
                if (orderDetailStatusTWO) {
                        dirtyFlags |= 0b1000000;
                }
                else {
                        dirtyFlags |= 0b100000;
                }
            }
            if ((dirtyFlags & 0b111) != 0) {
                if (orderDetailStatusTHREE) {
                        dirtyFlags |= 0b10000;
                }
                else {
                        dirtyFlags |= 0b01000;
                }
            }
            // The product name and price come from the nested ProInfo; if it is null, both stay
            // null, so tvToName and tvPrice are cleared.
            if(orderDetailProInfoObj != null) {
                orderDetailProInfoObjPriceTostring = orderDetailProInfoObj.getPrice();
                orderDetailProInfoObjName = orderDetailProInfoObj.getName();
            }

            orderDetailStatusTWOVisibility = orderDetailStatusTWO ? android.view.View.VISIBLE : android.view.View.GONE;
            orderDetailStatusTHREEVisibility = orderDetailStatusTHREE ? android.view.View.VISIBLE : android.view.View.GONE;

            // A null price stays null, so the price view is left empty. A
            // price of "12.50" becomes the prefix followed by 12.50.
            orderDetailProInfoObjPriceTostring = orderDetailProInfoObjPriceTostring == null ? null : "\uffe5" + orderDetailProInfoObjPriceTostring;
        }
        // Only the invalidate-all bit sets the listener; the callback object never changes, so a
        // new view model or detail does not need to reattach it.
        if ((dirtyFlags & 0b100) != 0) {
            this.ivAction.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0b111) != 0) {
            // layoutStatusA and tvStatusA share the status-2 visibility, and layoutStatusB and
            // tvStatusB share the status-3 one; for status 3 the B pair is VISIBLE and the A pair
            // is GONE.
            this.layoutStatusA.setVisibility(orderDetailStatusTWOVisibility);
            this.layoutStatusB.setVisibility(orderDetailStatusTHREEVisibility);
            // tvToName receives the ProInfo name, while tvReceiver below receives the detail's
            // toName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, orderDetailProInfoObjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderDetailProInfoObjPriceTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverTime, orderDetailOverTime);
            this.tvStatusA.setVisibility(orderDetailStatusTWOVisibility);
            this.tvStatusB.setVisibility(orderDetailStatusTHREEVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, orderDetailToName);
        }
    }
    /**
     * Called through the ClickHandler built in the constructor; the id and view arguments are not
     * read, because this binding has a single callback.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        GiftOrderVModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.orderDetail
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): status == 3 is false
        flag 4 (0x10L): status == 3 is true
        flag 5 (0x20L): status == 2 is false
        flag 6 (0x40L): status == 2 is true
    flag mapping end*/

    public OrderItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots are reserved, for ids 0 and 1.
        super(bindingComponent, root, 2
            , (QMUIRadiusImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAction = (ImageView) bindings[1];
        this.ivAction.setTag(null);
        this.layoutStatusA = (LinearLayout) bindings[2];
        this.layoutStatusA.setTag(null);
        this.layoutStatusB = (LinearLayout) bindings[3];
        this.layoutStatusB.setTag(null);
        this.tvToName = (TextView) bindings[4];
        this.tvToName.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvOverTime = (TextView) bindings[6];
        this.tvOverTime.setTag(null);
        this.tvStatusA = (TextView) bindings[7];
        this.tvStatusA.setTag(null);
        this.tvStatusB = (TextView) bindings[8];
        this.tvStatusB.setTag(null);
        this.tvReceiver = (TextView) bindings[9];
        this.tvReceiver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new ClickHandler(this, 1);
        // The listener is created before invalidateAll, because the pass it requests hands
        // mCallback209 to ivAction.
        invalidateAll();
    }
    public void setViewModel(GiftOrderVModel ViewModel) {
        // Registers the new model under id 0, replacing any earlier one, and then marks bit 0; the
        // following pass calls getOrderDetail on it and registers that LiveData under id 1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // callback fields
    private final View.OnClickListener mCallback209;
}
