/*
 * Keeps one order row's views in step with an OrderViewModel and the order-detail and title
 * LiveData it exposes. Observed changes and setViewModel() only OR bits into dirtyFlags and
 * request a rebind. executeBindings() later takes the bits under the lock, reads the detail and
 * title values, and writes only the views whose mask matches. The order status decides which rows
 * show, and the view model turns the status and pay type into display text and colour. Taps on the
 * icon, the submit button and the cancel text come back through onClick() and go to the view
 * model, and they do nothing while it is null.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyOrderListDetail;
import com.fenretro.ship.vmodel.OrderViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Binds one order row. Bits in dirtyFlags choose what executeBindings() refreshes: 0x1 view model, 0x2 order
 * detail, 0x4 title, 0x8 initial bind. Each mask in executeBindings() includes 0x8, so an initial bind refreshes
 * every view.
 */
public class OrderItemBinding extends TibOrderBinding implements ClickHandler.ClickCallback {

    /**
     * Null means the layout has no included sub-layouts for mapBindings() to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // These two views are found by id and go to slots 19 and 20 of the 21-slot bindings array,
        // and the constructor hands both slots to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_cover, 19);
        viewsWithIds.put(R.id.img_cover_gif, 20);
    }

    // 0x1 view model, 0x2 order detail, 0x4 title, 0x8 initial bind
    private long dirtyFlags = -1L;
    private final ImageView iconView;
    private final TextView orderNoText;
    private final TextView createAtText;
    private final LinearLayout createAtRow;
    private final TextView payAtText;
    private final LinearLayout payAtRow;
    private final TextView payTypeText;
    private final LinearLayout payTypeRow;
    private final QMUIRoundButton submitButton;
    private final TextView cancelText;
    private final LinearLayout priceRow;
    private final LinearLayout statusRow;
    private final TextView titleText;
    private final TextView nameText;
    private final TextView priceText;
    private final TextView numText;
    private final TextView payPriceText;
    private final TextView statusText;
    /**
     * Each listener is a ClickHandler whose source id, set in the constructor, selects the case in
     * onClick().
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener iconClickListener;

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings() fills a 21-entry array, with tagged views at indices 0 to 18 and the two
        // id-mapped views at 19 and 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields. These are slots 0 to 2, which onFieldChange() dispatches
        // on.
        super(bindingComponent, view, 3
                , (QMUIRadiusImageView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (LinearLayout) bindings[0]
        );
        // The layout tags were needed only by mapBindings() to place the views, so they are
        // cleared once each view is held in a field.
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.orderNoText = (TextView) bindings[10];
        this.orderNoText.setTag(null);
        this.createAtText = (TextView) bindings[11];
        this.createAtText.setTag(null);
        this.createAtRow = (LinearLayout) bindings[12];
        this.createAtRow.setTag(null);
        this.payAtText = (TextView) bindings[13];
        this.payAtText.setTag(null);
        this.payAtRow = (LinearLayout) bindings[14];
        this.payAtRow.setTag(null);
        this.payTypeText = (TextView) bindings[15];
        this.payTypeText.setTag(null);
        this.payTypeRow = (LinearLayout) bindings[16];
        this.payTypeRow.setTag(null);
        this.submitButton = (QMUIRoundButton) bindings[17];
        this.submitButton.setTag(null);
        this.cancelText = (TextView) bindings[18];
        this.cancelText.setTag(null);
        this.priceRow = (LinearLayout) bindings[2];
        this.priceRow.setTag(null);
        this.statusRow = (LinearLayout) bindings[3];
        this.statusRow.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.numText = (TextView) bindings[7];
        this.numText.setTag(null);
        this.payPriceText = (TextView) bindings[8];
        this.payPriceText.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        setRootTag(view);
        // These source ids must match the cases in onClick(): 2 is pay from the submit button, 3
        // is the cancel text and 1 is the icon.
        this.actionClickListener = new ClickHandler(this, 2);
        this.cancelClickListener = new ClickHandler(this, 3);
        this.iconClickListener = new ClickHandler(this, 1);
        // The binding starts with the initial-bind bit, so the first pass sets every view and
        // attaches the click listeners.
        this.invalidateAll();
    }

    /**
     * This replaces any pending bits with only 0x08, and that bit alone satisfies every mask in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldWatcher, int presetBindingComponents) {
        // fieldId is the slot given to updateRegistration() or updateLiveDataRegistration(): 0 is
        // the view model, 1 the order detail and 2 the title text. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            return onChangeViewModel((OrderViewModel) fieldWatcher, presetBindingComponents);
        } else if (fieldId == 1) {
            return onChangeDetail((MutableLiveData<MyOrderListDetail>) fieldWatcher, presetBindingComponents);
        } else if (fieldId == 2) {
            return onChangeTitle((MutableLiveData<String>) fieldWatcher, presetBindingComponents);
        }
        return false;
    }

    private boolean onChangeViewModel(OrderViewModel viewModel, int localFieldId) {
        // Only a change to the whole object (id 0) is tracked. A change reported for a single
        // property returns false and leaves the row as it is.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * This follows the same rule as onChangeViewModel() but marks the detail bit 0x2.
     */
    private boolean onChangeDetail(MutableLiveData<MyOrderListDetail> detail, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * This follows the same rule but marks the title bit 0x4.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false so the caller
        // knows it was not bound.
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) makes slot 0 observe the new view model, so its later changes
     * arrive in onFieldChange() with fieldId 0.
     */
    public void setViewModel(OrderViewModel value) {
        // The flag is set under the lock, so an executeBindings() pass that runs later sees the new view model.
        updateRegistration(0, value);
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        // notifyPropertyChanged() tells observers of this binding that the variable changed, and
        // requestRebind() then schedules executeBindings() for the 0x1 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler. Each case reads the current view model
        // once and skips the call when none is set, so taps before setViewModel() are ignored.
        switch (sourceId) {
            case 1: {
                OrderViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closePage();
                }
                break;
            }
            case 2: {
                OrderViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel1 != null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.pay();
                }
                break;
            }
            case 3: {
                OrderViewModel viewModel2 = this.viewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2 != null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.confirmCancel();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings() clears the bits, and both the initial -1L
            // and invalidateAll() make it true.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long bindingFlagLocal = 0;
        // Bits are taken and cleared under the lock. A change that arrives during executeBindings() sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            bindingFlagLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String orderNo = null;
        String payTypeText = null;
        String createAt = null;
        String payAt = null;
        int payAtRowVISIBILEGONE = 0;
        int payTypeRowVISIBILEGONE = 0;
        String title = null;
        String name = null;
        String price = null;
        String num = null;
        String payPrice = null;
        String statusText = null;
        int statusTextViewTextColor = 0;
        OrderViewModel viewModel = this.viewModel;
        if ((0x0fL & bindingFlagLocal) != 0) {
            // 0x0B covers the view model, the detail and the initial bind. For example, a detail
            // change alone sets 0x2: 0x2 & 0x0B is nonzero, so this block runs, while 0x2 & 0x0D
            // is zero, so the title is left alone.
            if ((0x0BL & bindingFlagLocal) != 0) {
                LiveData orderDetail = null;
                MyOrderListDetail orderDetailGetValue = null;
                if (viewModel != null) {
                    orderDetail = viewModel.getOrderDetail();
                }
                // Slot 1 is registered again on whichever detail LiveData the current view model
                // returns, so replacing the view model moves the observation to the new one.
                updateLiveDataRegistration(1, orderDetail);
                if (orderDetail != null) {
                    orderDetailGetValue = (MyOrderListDetail) orderDetail.getValue();
                }
                String numDetail = null;
                int status = 0;
                String payType = null;
                String priceDetail = null;
                String payPriceDetail = null;
                // With no view model or no detail value, every field keeps its default: the
                // strings stay null and status stays 0, which the visibility rules below treat as
                // status 0.
                if (orderDetailGetValue != null) {
                    orderNo = orderDetailGetValue.getOrderNo();
                    payAt = orderDetailGetValue.getPayAt();
                    numDetail = orderDetailGetValue.getNum();
                    status = orderDetailGetValue.getStatus();
                    createAt = orderDetailGetValue.getCreateAt();
                    name = orderDetailGetValue.getName();
                    payType = orderDetailGetValue.getPayType();
                    priceDetail = orderDetailGetValue.getPrice();
                    payPriceDetail = orderDetailGetValue.getPayPrice();
                }
                num = "X" + numDetail;
                boolean IStatus1 = (status == 1);
                boolean IStatusZero = (status == 0);
                // The price texts get a fixed prefix character only when a value exists. A null
                // stays null and is set on the view as such.
                price = priceDetail == null ? null : "\uffe5" + priceDetail;
                payPrice = payPriceDetail == null ? null : "\uffe5" + payPriceDetail;
                if ((0x0BL & bindingFlagLocal) != 0) {
                    bindingFlagLocal |= IStatus1 ? 0x20L : 0x10L;
                }
                if ((0x0BL & bindingFlagLocal) != 0) {
                    bindingFlagLocal |= IStatusZero ? 0x80L : 0x40L;
                }
                // Without a view model the colour stays 0 and is passed to setTextColor() as it
                // is, which is a fully transparent colour.
                if (viewModel != null) {
                    statusTextViewTextColor = viewModel.payStatusColor(status);
                    statusText = viewModel.payStatusText(status);
                    payTypeText = viewModel.payTypeName(payType);
                }
                // For example, status 1 shows the pay-time row and hides the pay-type row, status
                // 0 does the reverse, and any other status, such as 2, hides both.
                payAtRowVISIBILEGONE = IStatus1 ? View.VISIBLE : View.GONE;
                payTypeRowVISIBILEGONE = IStatusZero ? View.VISIBLE : View.GONE;
            }
            if ((0x0DL & bindingFlagLocal) != 0) {
                LiveData statusText1 = null;
                if (viewModel != null) {
                    statusText1 = viewModel.getStatusText();
                }
                updateLiveDataRegistration(2, statusText1);
                if (statusText1 != null) {
                    title = (String) statusText1.getValue();
                }
            }
        }
        // Listeners are attached only on the initial bind or after invalidateAll(), and later
        // passes leave them in place.
        if ((0x08L & bindingFlagLocal) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.submitButton.setOnClickListener(this.actionClickListener);
            this.cancelText.setOnClickListener(this.cancelClickListener);
        }
        if ((0x0BL & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
            // createAtRow and priceRow follow the pay-time visibility and statusRow follows the
            // pay-type visibility, so status 1 and status 0 each show one of the two groups.
            this.createAtRow.setVisibility(payAtRowVISIBILEGONE);
            TextViewBindingAdapter.setText(this.payAtText, payAt);
            this.payAtRow.setVisibility(payAtRowVISIBILEGONE);
            TextViewBindingAdapter.setText(this.payTypeText, payTypeText);
            this.payTypeRow.setVisibility(payTypeRowVISIBILEGONE);
            this.priceRow.setVisibility(payAtRowVISIBILEGONE);
            this.statusRow.setVisibility(payTypeRowVISIBILEGONE);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.numText, num);
            TextViewBindingAdapter.setText(this.payPriceText, payPrice);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            this.statusText.setTextColor(statusTextViewTextColor);
        }
        // The title refreshes on a view model, title LiveData or initial-bind change (0x0D), and a
        // detail change alone does not reach it.
        if ((0x0DL & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
