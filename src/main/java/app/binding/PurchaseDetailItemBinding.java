/*
 * Concrete binding for one purchase detail item. It shows the item's name, spec, standard,
 * quantity and price, and it shows one of three cards depending on the item's status. Three
 * setters store the item, the view model and the position, each setting its own dirty bit (0x2,
 * 0x1, 0x4) and requesting a rebind, while invalidateAll sets 0x8. executeBindings recomputes the
 * texts and card visibility when the item bit or the invalidate bit is set, and it attaches two
 * click listeners only on an invalidate pass. Clicks come back through onClick with an event id,
 * which calls the view model with values taken from the item.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.PurchaseDetailVModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class PurchaseDetailItemBinding extends PurchaseDetailBinding implements
        ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mTvName;
    private final android.widget.TextView mTvNumber;
    private final android.widget.TextView mTvPrice;
    private final android.widget.TextView mTvSpec;
    private final android.widget.TextView mTvStandard;
    // listeners
    private final android.view.View.OnClickListener mOnClickListener1;
    private final android.view.View.OnClickListener mOnClickListener2;
    // Dirty 标识位
    private long mDirtyFlags = -1L;

    /**
     * Requests nine binding slots, which the private constructor reads as four cards and five text
     * views.
     */
    public PurchaseDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PurchaseDetailItemBinding(final DataBindingComponent bindingComponent,
                                      final View root, final Object[] bindings) {
        // 调用父类 DataBinding 的构造函数初始化
        super(bindingComponent, root, 1, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]);
        // The card and text view tags are cleared once their views are captured.
        card1.setTag(null);
        card2.setTag(null);
        card3.setTag(null);
        card4.setTag(null);
        mTvName = (android.widget.TextView) bindings[1];
        mTvName.setTag(null);
        mTvSpec = (android.widget.TextView) bindings[2];
        mTvSpec.setTag(null);
        mTvNumber = (android.widget.TextView) bindings[3];
        mTvNumber.setTag(null);
        mTvPrice = (android.widget.TextView) bindings[4];
        mTvPrice.setTag(null);
        mTvStandard = (android.widget.TextView) bindings[5];
        mTvStandard.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new ClickHandler(this, 1);
        mOnClickListener2 = new ClickHandler(this, 2);
        // Sets bit 0x8 so the first executeBindings both writes the texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Checks the item first, then the view model, then the literal id 8 for position; the
        // Integer cast also accepts null.
        if (BR.item == variableId) {
            setItem((com.fenretro.ship.model.PurchaseDetailsBean.ItemsBean) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.PurchaseDetailVModel) value);
        } else if (8 == variableId) {
            setPosition((java.lang.Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 marks a position change, but executeBindings never tests it, because
            // position is only read inside onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(PurchaseDetailsBean.ItemsBean item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 is one of the two bits in mask 0xa, so an item change refreshes the texts
            // and card visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PurchaseDetailVModel viewModel) {
        // Registers the view model as observed local field 0 before storing it, so its later
        // change notices reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in neither mask 0xa nor 0x8, so a view model change alone updates no
            // views; the model is only used at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which both masks test, so texts, visibility and
            // listeners are all refreshed.
            mDirtyFlags = 0x8L;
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

    private boolean onVmChanged(PurchaseDetailVModel vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; any other id is ignored.
            case 0: {
                synchronized (this) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onVmChanged((PurchaseDetailVModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during the bind
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseDetailsBean.ItemsBean item = this.item;

        String itemName = null;
        String itemSpecText = null;
        String itemStandardText = null;
        String itemNumberText = null;
        String itemPriceText = null;
        int card2Visibility = 0;
        int card3Visibility = 0;
        int card4Visibility = 0;
        // Mask 0xa is 0x8 plus 0x2, meaning an invalidate-all or an item change.
        if ((dirtyFlags & 0xaL) != 0) {
                String itemSpec = null;
                String itemStandard = null;
                String itemNumber = null;
                int itemStatus = 0;
                String itemPrice = null;

                // With a null item the strings stay null and the status stays 0, so every status
                // card is hidden and each label reads as its prefix followed by null.
                if (item != null) {
                    // read item.spec
                    itemSpec = item.getSpec();
                    // read item.standard
                    itemStandard = item.getStandard();
                    // read item.name
                    itemName = item.getName();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // Each label is a fixed prefix joined to the raw value, and a null value becomes
                // the text null.
                itemSpecText = ("规格：") + (itemSpec);
                itemStandardText = ("质量标准：") + (itemStandard);
                itemNumberText = ("数量：") + (itemNumber);
                // read item.status == 3
                boolean itemStatus3 = (itemStatus) == (3);
                // read item.status == 1
                boolean itemStatus1 = (itemStatus) == (1);
                // read item.status == 2
                boolean itemStatus2 = (itemStatus) == (2);
                // The price is shown as a yen sign followed by the raw price string, so "12.5"
                // becomes ¥12.5.
                itemPriceText = ("¥") + (itemPrice);
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemStatus3) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemStatus1) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemStatus2) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }

                // Only one status can match, so at most one of these cards is visible: status 1
                // shows card4, status 2 shows card2, status 3 shows card3, and any other value
                // hides all three.
                card4Visibility = itemStatus1 ? View.VISIBLE : View.GONE;
                card3Visibility = itemStatus3 ? View.VISIBLE : View.GONE;
                card2Visibility = itemStatus2 ? View.VISIBLE : View.GONE;
        }

        // card1 is never hidden here; its visibility stays as the layout defines it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.card2.setVisibility(card2Visibility);
            this.card3.setVisibility(card3Visibility);
            this.card4.setVisibility(card4Visibility);
            TextViewBindingAdapter.setText(this.mTvName, itemName);
            TextViewBindingAdapter.setText(this.mTvSpec, itemSpecText);
            TextViewBindingAdapter.setText(this.mTvNumber, itemNumberText);
            TextViewBindingAdapter.setText(this.mTvPrice, itemPriceText);
            TextViewBindingAdapter.setText(this.mTvStandard, itemStandardText);
        }

        // The listeners are attached only on an invalidate pass, and they read the current fields
        // when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            // card2 raises event 1 and card4 raises event 2; card1 and card3 get no listener here.
            this.card2.setOnClickListener(mOnClickListener1);
            this.card4.setOnClickListener(mOnClickListener2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int eventId, android.view.View callbackArg0) {
        // Fields are read at click time, so the handler uses whichever item, view model and
        // position are current.
        switch(eventId) {
            case 1: {
                // locals
                PurchaseDetailVModel vm = viewModel;
                PurchaseDetailsBean.ItemsBean itemVal = item;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // itemVal != null
                boolean itemValJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                itemValJavaLangObjectNull = (itemVal) != (null);
                // Does nothing unless both the view model and the item are set.
                if ((vmJavaLangObjectNull) && (itemValJavaLangObjectNull)) {
                    // Passes the item's id and its user_order to lookPurchase.
                    vm.lookPurchase(itemVal.getId(), itemVal.getUser_order());
                }
                break;
            }
            case 2: {
                // locals
                PurchaseDetailVModel vm = viewModel;
                PurchaseDetailsBean.ItemsBean itemVal = item;
                java.lang.Integer positionVal = position;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // itemVal != null
                boolean itemValJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                itemValJavaLangObjectNull = (itemVal) != (null);
                // Only the view model and the item are checked; the position may be null and is
                // forwarded to showDialog unchanged.
                if ((vmJavaLangObjectNull) && (itemValJavaLangObjectNull)) {
                    vm.showDialog(itemVal.getId(), positionVal);
                }
                break;
            }
        }
    }
}
