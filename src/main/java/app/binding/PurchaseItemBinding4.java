/*
 * Binds one purchase-item row that has three click targets. setItem stores a
 * PurchaseDetailsBean.ItemsBean and marks bit 0x2. executeBindings formats the name, spec, number,
 * standard, price and the user's order amount into text views. The three layouts receive
 * ClickHandler listeners when the invalidate-all bit is set. A click comes back through onClick
 * with a source id, which routes it to the BuyDetailVModel given to setViewModel. The dirty bits
 * are 0x1 for the view model, 0x2 for the item and 0x8 for invalidate-all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.BuyDetailVModel;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PurchaseItemBinding4 extends PurchaseDetailBinding2 implements ClickHandler.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Six views with no binding expression are placed by id into slots 10 to 15, and the
     * superclass constructor receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(R.id.tv_pipei, 11);
        sViewsWithIds.put(R.id.tv_no_price, 12);
        sViewsWithIds.put(R.id.ll_pipei, 13);
        sViewsWithIds.put(R.id.ll_bao_detail, 14);
        sViewsWithIds.put(R.id.tv_bao_detail, 15);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final TextView tvName;
    private final TextView tvNumber;
    private final TextView tvPrice;
    private final TextView tvSpec;
    private final TextView tvStandard;
    private final View.OnClickListener onOrderClickListener;
    private final View.OnClickListener onDownClickListener;
    private final View.OnClickListener onPayClickListener;

    public PurchaseItemBinding4(DataBindingComponent bindingComponent, View root) {
        // There are sixteen slots: 0 is the root, 1 to 6 are text views, 7 to 9 are the clickable
        // layouts and 10 to 15 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PurchaseItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the superclass constructor's parameter order. A swapped
        // index would cast the wrong view or give a listener to the wrong layout.
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout) bindings[14], (QMUIRoundLinearLayout) bindings[9], (QMUIRoundLinearLayout) bindings[7], (QMUIRoundLinearLayout) bindings[8], (QMUIRoundLinearLayout) bindings[13], (QMUIRoundLinearLayout) bindings[10], (TextView) bindings[15],(TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6]);
        infoLayout.setTag(null);
        detailLayout.setTag(null);
        priceLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvName = (TextView) bindings[1];
        tvName.setTag(null);
        tvNumber = (TextView) bindings[3];
        tvNumber.setTag(null);
        tvPrice = (TextView) bindings[4];
        tvPrice.setTag(null);
        tvSpec = (TextView) bindings[2];
        tvSpec.setTag(null);
        tvStandard = (TextView) bindings[5];
        tvStandard.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries the source id that onClick switches on: 1 for pay, 2 for order
        // and 3 for down. They are created once and reused for the life of the binding.
        onOrderClickListener = new ClickHandler(this, 2);
        onDownClickListener = new ClickHandler(this, 3);
        onPayClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PurchaseDetailsBean.ItemsBean) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((BuyDetailVModel) value);
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BuyDetailVModel vm) {
        // Registers the model as observable local field 0 and replaces any earlier registration,
        // so a whole-object change reaches onFieldChange.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        // Only stores the index. No bit is set and no rebind is requested.
        this.index = index;
    }

    @Override
    public void setItem(PurchaseDetailsBean.ItemsBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BuyDetailVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true; other property ids return
     * false.
     */
    private boolean onChangeVm(BuyDetailVModel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseDetailsBean.ItemsBean item = this.item;
        java.lang.String itemSpec = null;
        java.lang.String itemStandard = null;
        java.lang.String itemName = null;
        java.lang.String itemUserOrderAmount = null;
        PurchaseDetailsBean.UserOrderBean itemUserOrder = null;
        java.lang.String itemNumber = null;
        java.lang.String itemPrice = null;
        java.lang.String stringValueOfItemPrice=null;
        java.lang.String stringValueOfItemUserOrderAmount=null;

        // Mask 0xa means the item bit (0x2) or full invalidation (0x8). A view-model change alone
        // (0x1) skips every text update, because executeBindings reads nothing from the model; the
        // model is read only when a click arrives.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.spec
                    itemSpec = item.getSpec();
                    // read item.user_order
                    itemUserOrder = item.getUser_order();
                    itemStandard = item.getStandard();
                    // read item.name
                    itemName = item.getName();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.price
                    itemPrice = item.getPrice();
            }

            // This sits outside the item check: a null item leaves itemUserOrder null, so the
            // amount stays null without a separate branch.
            if (itemUserOrder != null) {
                // read item.user_order.amount
                itemUserOrderAmount = itemUserOrder.getAmount();
            }


            // Prefixes the yuan sign, so a price of "12.50" shows as "¥12.50". A null price or
            // amount shows as "¥null", because Java concatenation renders null that way.
            stringValueOfItemPrice="¥"+itemPrice;

            stringValueOfItemUserOrderAmount="¥"+itemUserOrderAmount;
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on that pass and later item
        // changes do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.infoLayout.setOnClickListener(onDownClickListener);
            this.detailLayout.setOnClickListener(onPayClickListener);
            this.priceLayout.setOnClickListener(onOrderClickListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvSpec, itemSpec);
            TextViewBindingAdapter.setText(this.tvNumber,itemNumber);
            TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemPrice);
            TextViewBindingAdapter.setText(this.tvStandard, itemStandard);
            TextViewBindingAdapter.setText(this.statusText, stringValueOfItemUserOrderAmount);

        }
    }

    /**
     * Does nothing when either the item or the model is null. Routing depends only on the id each
     * ClickHandler was given in the constructor.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        PurchaseDetailsBean.ItemsBean item;
        BuyDetailVModel viewModel;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                item = this.item;
                viewModel = this.viewModel;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItem = false;


                viewModelJavaLangObjectNullItem = ((viewModel) != (null)) && ((item) != (null));
                if (viewModelJavaLangObjectNullItem) {


                    // Id 1 is detailLayout's listener; it passes the item id and its user order to
                    // openQuotaBuy.
                    viewModel.openQuotaBuy((item.getId()), (item.getUser_order()));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                item = this.item;
                viewModel = this.viewModel;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItem = false;


                viewModelJavaLangObjectNullItem = ((viewModel) != (null)) && ((item) != (null));
                if (viewModelJavaLangObjectNullItem) {


                    // Id 2 is priceLayout's listener; it calls openQuotaDetail with the same two
                    // arguments.
                    viewModel.openQuotaDetail((item.getId()), (item.getUser_order()));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                item = this.item;
                viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItem = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                viewModelJavaLangObjectNullItem = (viewModelJavaLangObjectNull) && ((item) != (null));
                if (viewModelJavaLangObjectNullItem) {


                    // Id 3 is infoLayout's listener; it passes the item's down_word to
                    // copyToClipboard.
                    viewModel.copyToClipboard(item.getDown_word());
                }
                break;
            }
        }
    }
}
