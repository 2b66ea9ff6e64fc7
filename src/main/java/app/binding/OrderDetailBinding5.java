/*
 * Shows one purchase order (CaiGoulist) in a rounded card: the order number behind a fixed prefix
 * and one of three status panels. Setting the item marks bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the order number and status,
 * and shows each panel only when the status equals its number, 1, 2 or 3. Any other status, or a
 * null item (status 0), hides all three panels. The view model is stored on the base class but
 * never read while binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.CaiGoulist;
import com.fenretro.ship.vmodel.BuyOrderVModel;

public class OrderDetailBinding5 extends CloudGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Unbound views get fixed slots after the bound ones: the goods view at 5 and the look layout
     * at 6. Slots 0 to 4 hold the root card, the order number text and the three status panels.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cloud_good, 5);
        sViewsWithIds.put(R.id.ll_look, 6);
    }
    // views
    private final QMUIRoundLinearLayout layoutPending;
    private final QMUIRoundLinearLayout layoutShipping;
    private final TextView orderNoText;
    private final QMUIRoundLinearLayout layoutDone;

    public OrderDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 7 must cover every slot index the private constructor reads, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private OrderDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the goods view, the root card as leftLayout and the look layout.
        // The order text and status panels stay private because only this class binds them.
        super(bindingComponent, root, 1
            , (com.fenretro.ship.view.CloudGoodsView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            );
        this.leftLayout.setTag(null);
        this.orderNoText = (TextView) bindings[1];
        this.orderNoText.setTag(null);
        this.layoutPending = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.layoutPending.setTag(null);
        this.layoutShipping = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.layoutShipping.setTag(null);
        this.layoutDone = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.layoutDone.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the panels get their visibility on the first pass
        // even before an item is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone replaces the initial all-ones value; it lies inside mask 0x6, so the
            // next pass rewrites the text and all three visibilities.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including 0x1 from the view model, which never
            // changes a view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 maps to the purchase item and BR.viewModel to the view model; unknown ids
        // return false. Casts are unchecked, so a wrong type throws ClassCastException.
        if (10 == variableId) {
            setPurchaseItem((com.fenretro.ship.model.CaiGoulist) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.BuyOrderVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseItem(CaiGoulist PurchaseItem) {
        this.purchaseItem = PurchaseItem;
        synchronized(this) {
            // Bit 0x2 triggers a full recompute of the order text and all three panels on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BuyOrderVModel ViewModel) {
        // Stores the reference only, without a dirty bit or a rebind request.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BuyOrderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BuyOrderVModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single property id returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the field inside the lock means a setter called mid-pass adds bits for a later
        // pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String purchaseItemOrderNo = null;
        com.fenretro.ship.model.CaiGoulist purchaseItem = this.purchaseItem;
        // These defaults hold when the item is null: status 0 matches none of 1, 2 or 3.
        int purchaseItemStatus = 0;
        int layoutDoneVisibility = 0;
        boolean purchaseItemStatus3 = false;
        int layoutPendingVisibilityPurchaseItemStatus1VISIBLEGONE = 0;
        boolean purchaseItemStatus1 = false;
        java.lang.String purchaseItemOrderNoPurchaseItemOrderNo = null;
        int layoutShippingVisibility = 0;
        boolean purchaseItemStatus2 = false;

        // Mask 0x6 is the item bit 0x2 plus the invalidate-all bit 0x4; a change to the view model
        // alone does nothing here.
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: an item with order number "A100" and status 2 gives the prefix followed
                // by "A100", the shipping panel VISIBLE, and the pending and done panels GONE.
                if (purchaseItem != null) {
                    // read purchaseItem.orderNo
                    purchaseItemOrderNo = purchaseItem.getOrder_no();
                    // read purchaseItem.status
                    purchaseItemStatus = purchaseItem.getStatus();
                }

                // With a null item or a null order number, Java concatenation appends the text
                // "null" to the prefix.
                purchaseItemOrderNoPurchaseItemOrderNo = "订单编号："+purchaseItemOrderNo;

                // read purchaseItem.status == 3
                purchaseItemStatus3 = purchaseItemStatus == 3;
                // read purchaseItem.status == 2
                purchaseItemStatus2 = purchaseItemStatus == 2;
                // read purchaseItem.status == 1
                purchaseItemStatus1 = purchaseItemStatus == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(purchaseItemStatus3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(purchaseItemStatus2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(purchaseItemStatus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read purchaseItem.status == 3 ? View.VISIBLE : View.GONE
                layoutDoneVisibility = ((purchaseItemStatus3) ? (View.VISIBLE) : (View.GONE));
                // read purchaseItem.status == 2 ? View.VISIBLE : View.GONE
                layoutShippingVisibility = ((purchaseItemStatus2) ? (View.VISIBLE) : (View.GONE));
                // read purchaseItem.status == 1 ? View.VISIBLE : View.GONE
                layoutPendingVisibilityPurchaseItemStatus1VISIBLEGONE = ((purchaseItemStatus1) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes happen under the same mask, so the values computed above are always applied
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, purchaseItemOrderNoPurchaseItemOrderNo);
            // Each panel's visibility comes from its own comparison, so at most one of the three
            // is VISIBLE for any status. Hidden panels use GONE and take no space.
            this.layoutDone.setVisibility(layoutDoneVisibility);
            this.layoutPending.setVisibility(layoutPendingVisibilityPurchaseItemStatus1VISIBLEGONE);
            this.layoutShipping.setVisibility(layoutShippingVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): purchaseItem
        flag 2 (0x4L): everything, set by invalidateAll
    flag mapping end*/
}
