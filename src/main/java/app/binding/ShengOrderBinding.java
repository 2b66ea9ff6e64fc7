/*
 * Binds an order row from a ShengListBean: an order-number label, the user-order amount, and which
 * of three status layouts is visible. setItem stores the item, sets dirty bit 0x2 and requests a
 * rebind; invalidateAll sets 0x4, and executeBindings recomputes and writes all five views when
 * either bit is set. The BringListVModel is held in vm and observed through field slot 0, where a
 * change to field 0 sets bit 0x1. The views with ids cl, tv_no_price and ll_look are only located
 * and passed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShengListBean;
import com.fenretro.ship.view.CloudGoodsView;
import com.fenretro.ship.vmodel.BringListVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShengOrderBinding extends CloudGoodsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These untagged views take slots 6, 7 and 8, after the root at 0 and the five tagged
        // children at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.tv_no_price, 7);
        sViewsWithIds.put(R.id.ll_look, 8);
    }
    // views
    private final TextView mboundView1;
    private final QMUIRoundLinearLayout llStateOne;
    private final QMUIRoundLinearLayout llStateTwo;
    private final QMUIRoundLinearLayout llStateThree;
    // state: 0x1 vm changed, 0x2 item changed, 0x4 everything
    private long mDirtyFlags = -1L;
    public ShengOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShengOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives cl, the root, ll_look, tv_no_price and the amount text from slot
        // 5, in that order.
        super(bindingComponent, root, 1
            , (CloudGoodsView) bindings[6]
            , (QMUIRoundLinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // layoutLeft is the root view from slot 0.
        this.layoutLeft.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The three status layouts sit at slots 2, 3 and 4 and are kept here because only this
        // class sets their visibility.
        this.llStateOne = (QMUIRoundLinearLayout) bindings[2];
        this.llStateOne.setTag(null);
        this.llStateTwo = (QMUIRoundLinearLayout) bindings[3];
        this.llStateTwo.setTag(null);
        this.llStateThree = (QMUIRoundLinearLayout) bindings[4];
        this.llStateThree.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item and BR.viewModel are the only accepted ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((ShengListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BringListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the view model, is the only observed field.
                return onChangeVm((BringListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BringListVModel VM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ShengListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BringListVModel VM) {
        this.vm = VM;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShengListBean item = mItem;
        String stringValueOfItemOrderNo = null;
        String itemUserOrderAmount = null;
        int chooseVisibleGoneFlagItem1 = 0;
        int chooseVisibleGoneFlagItem2 = 0;
        int chooseVisibleGoneFlagItem3 = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            String itemOrderNo = null;
            ShengListBean.UserOrder itemUserOrder = null;
            // itemStatus stays 0 when item is null, which matches none of the three states.
            int itemStatus = 0;

            if (item != null) {
                    // read item.order_no
                itemOrderNo = item.getOrder_no();
                    // read item.user_order
                itemUserOrder = item.getUser_order();
                    // read item.status
                itemStatus = item.getStatus();
            }

            // The fixed label is joined with order_no; a null item or order number yields the
            // label followed by "null".
            stringValueOfItemOrderNo = "订单编号："+ (itemOrderNo);
                // read item.status == 3
            boolean flagItem3 = (itemStatus) == (3);
                // read item.status == 1
            boolean flagItem1 = (itemStatus) == (1);
                // read item.status == 2
            boolean flagItem2 = (itemStatus) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(flagItem3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flagItem1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(flagItem2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.user_order.amount
            itemUserOrderAmount = itemUserOrder != null ? itemUserOrder.getAmount() : null;
            // At most one layout is visible: status 2, for example, shows llStateTwo and hides the
            // other two. Any other status, including 0 from a null item, hides all three.
            chooseVisibleGoneFlagItem3 = flagItem3 ? View.VISIBLE : View.GONE;
            chooseVisibleGoneFlagItem1 = flagItem1 ? View.VISIBLE : View.GONE;
            chooseVisibleGoneFlagItem2 = flagItem2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemOrderNo);
            this.llStateOne.setVisibility(chooseVisibleGoneFlagItem1);
            this.llStateTwo.setVisibility(chooseVisibleGoneFlagItem2);
            this.llStateThree.setVisibility(chooseVisibleGoneFlagItem3);
            // The amount is null when user_order is missing, which clears tvValue.
            TextViewBindingAdapter.setText(this.tvValue, itemUserOrderAmount);
        }
    }
}
