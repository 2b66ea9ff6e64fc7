/*
 * Binds the place-order screen's views to a PlaceOrderVModel. LiveData values from the model fill
 * the address, contact, goods, note and pay rows, typing in the note field writes back through
 * setNote, and four clickable rows forward to the model through ClickHandler source ids. Each
 * change source owns one bit of mDirtyFlags: onFieldChange and setViewModel set bits and ask for a
 * rebind, and executeBindings later takes and clears the bits under the lock, reads only the
 * values whose bits are set and writes only the views whose mask matches. invalidateAll, called
 * last in the constructor, sets the full-pass bit so the first pass installs the listeners and
 * fills every view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderNowBean;
import com.fenretro.ship.vmodel.PlaceOrderVModel;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

public class OrderNowBinding extends PlaceOrderBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to their slot (21–25) in the mapped
     * array; those views are handed to the superclass rather than bound here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_cat, 21);
        sViewsWithIds.put(R.id.recycler_goods, 22);
        sViewsWithIds.put(R.id.ll_buy_now, 23);
        sViewsWithIds.put(R.id.tv_spec, 24);
        sViewsWithIds.put(R.id.tv_submit, 25);
    }

    private final LinearLayout rootLayout;

    private final QMUIRoundLinearLayout addressLayout;

    private final QMUIRoundLinearLayout buyNowLayout;

    private final TextView catText;

    private final DelEditText noteEditText;

    private final TextView specText;

    private final TextView submitText;

    private final TextView priceText2;

    private final ImageView payOnIcon;

    private final ImageView payOffIcon;

    private final QMUIRoundLinearLayout payLayout;

    private final TextView totalText2;

    private final TextView nameText;

    private final TextView phoneText;

    private final TextView addressText;

    private final TextView specNameText;

    private final QMUIRadiusImageView goodsImage;

    private final TextView goodsNameText;

    private final TextView goodsPriceText;

    /**
     * Each of the four click listeners wraps this binding with a fixed source id that onClick
     * switches on; they are attached only during a full pass.
     */
    private final View.OnClickListener catClickListener;

    private final View.OnClickListener buyNowClickListener;

    private final View.OnClickListener addressClickListener;

    private final View.OnClickListener payClickListener;

    // writes the note typed into the edit text back to the view model
    private InverseBindingListener mViewModelCallback = new InverseBindingListener() {
        // Runs after each text change in noteEditText, once setTextWatcher has installed this
        // listener in the full pass.
        @Override
        public void onChange() {
            String oldNumString = TextViewBindingAdapter.getTextString(OrderNowBinding.this.noteEditText);

            com.fenretro.ship.vmodel.PlaceOrderVModel frame_viewModel = OrderNowBinding.this.viewModel;

            boolean frame_viewModelNoteJavaLangObjectNull = (frame_viewModel) != (null);

            // With no view model set, the typed text is dropped rather than stored.
            if (frame_viewModelNoteJavaLangObjectNull) {
                frame_viewModel.setNote(oldNumString);
            }
        }
    };

    /**
     * Every bit stays set until the constructor's invalidateAll narrows this to 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderNowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree for 26 views, placing tagged views at their tag
        // index and id-only views at the index given by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private OrderNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindingVariable) {
        // 10 is the number of observed slots, matching the ten cases of onFieldChange.
        super(bindingComponent, root, 10
                , (LinearLayout) bindingVariable[16], (QMUIRoundLinearLayout) bindingVariable[23], (android.widget.LinearLayout) bindingVariable[18]
                , (RecyclerView) bindingVariable[22], (RelativeLayout) bindingVariable[21]
                , (android.widget.TextView) bindingVariable[24]
                , (android.widget.TextView) bindingVariable[25]);
        // Clears the tag the layout gave each mapped view for locating it, leaving the tag free
        // for other uses.
        this.header.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindingVariable[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindingVariable[1];
        this.addressLayout.setTag(null);
        this.buyNowLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindingVariable[10];
        this.buyNowLayout.setTag(null);
        this.catText = (android.widget.TextView) bindingVariable[11];
        this.catText.setTag(null);
        this.noteEditText = (com.torverio.base.widget.DelEditText) bindingVariable[12];
        this.noteEditText.setTag(null);
        this.specText = (android.widget.TextView) bindingVariable[13];
        this.specText.setTag(null);
        this.submitText = (android.widget.TextView) bindingVariable[14];
        this.submitText.setTag(null);
        this.priceText2 = (android.widget.TextView) bindingVariable[15];
        this.priceText2.setTag(null);
        this.payOnIcon = (android.widget.ImageView) bindingVariable[17];
        this.payOnIcon.setTag(null);
        this.payOffIcon = (android.widget.ImageView) bindingVariable[19];
        this.payOffIcon.setTag(null);
        this.payLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindingVariable[2];
        this.payLayout.setTag(null);
        this.totalText2 = (android.widget.TextView) bindingVariable[20];
        this.totalText2.setTag(null);
        this.nameText = (android.widget.TextView) bindingVariable[3];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindingVariable[4];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindingVariable[5];
        this.addressText.setTag(null);
        this.specNameText = (android.widget.TextView) bindingVariable[6];
        this.specNameText.setTag(null);
        this.goodsImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindingVariable[7];
        this.goodsImage.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindingVariable[8];
        this.goodsNameText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindingVariable[9];
        this.goodsPriceText.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.catClickListener = new ClickHandler(this, 3);
        // Source ids: header gets 3, bottomBar 4, addressLayout 1 and payLayout 2, as attached in
        // the full pass of executeBindings.
        this.buyNowClickListener = new ClickHandler(this, 4);
        this.addressClickListener = new ClickHandler(this, 1);
        this.payClickListener = new ClickHandler(this, 2);
        // Must come after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }


    /**
     * Bits: 0x1 noAddress (slot 0), 0x2 the view model itself, 0x4 orderNow, 0x8 wechatChecked,
     * 0x10 payNoData, 0x20 alipayChecked, 0x40 totalText, 0x80 hintData, 0x100 addressText, 0x200
     * amountText, 0x400 the model's note property, 0x800 the full pass. A BR._all change marks
     * 0x2, which every data mask in executeBindings includes, so all model values are re-read.
     */
    private boolean onChangeViewModel(PlaceOrderVModel frame_viewModel, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered with getAddressText; bit 0x100 rewrites addressText through mask 0x902.
     */
    private boolean onChangeCatText(MutableLiveData<String> frame_catText, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered with getAmountText; bit 0x200 rewrites specText, priceText2 and
     * totalText2 through mask 0xa02.
     */
    private boolean onChangeAmountText(MutableLiveData<String> frame_amountText, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered with getOrderNow; bit 0x4 rewrites the goods row through mask 0x806.
     */
    private boolean onChangeOrderNow(MutableLiveData<OrderNowBean> frame_orderNow, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, registered with getWechatChecked; bit 0x8 swaps the payOffIcon drawable through mask
     * 0x80a.
     */
    private boolean onChangeSpecVisible(MutableLiveData<Boolean> frame_specVisible, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered with getAlipayChecked; bit 0x20 swaps the payOnIcon drawable through mask
     * 0x822.
     */
    private boolean onChangePayOffVisible(MutableLiveData<Boolean> frame_payOffVisible, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered with getTotalText; bit 0x40 rewrites submitText through mask 0x842.
     */
    private boolean onChangeTotal(MutableLiveData<String> frame_total, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, registered with getNoAddress; bit 0x1 reapplies the address and pay row visibility
     * through mask 0x803.
     */
    private boolean onChangeIsPaid(MutableLiveData<Boolean> frame_isPaid, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered with getPayNoData; bit 0x10 rewrites nameText through mask 0x812.
     */
    private boolean onChangeCartCount(MutableLiveData<String> frame_cartCount, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered with getHintData; bit 0x80 rewrites phoneText through mask 0x882.
     */
    private boolean onChangeAddress(MutableLiveData<String> frame_address, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlaceOrderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces rather than ORs the flags, dropping pending partial bits; 0x800 alone still matches
     * every write mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public void setViewModel(PlaceOrderVModel viewModel) {
        // Slot 1 observes the model itself so its property notifications reach onChangeViewModel;
        // registering a new model moves the observer off the old one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every data mask, so the next pass re-reads every value and re-registers
            // slots 0 and 2–9 against the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by source id: 1 (addressLayout) and 2 (payLayout) both call openAddressPicker, 3
     * (header) sets pay type 1, and 4 (bottomBar) sets pay type 2. Each case reads viewModel once
     * into a local and does nothing when it is null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenretro.ship.vmodel.PlaceOrderVModel frame_viewModel = OrderNowBinding.this.viewModel;
                boolean frame_viewModelJavaLangObjectNull = (frame_viewModel) != (null);


                if (frame_viewModelJavaLangObjectNull) {

                    frame_viewModel.openAddressPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenretro.ship.vmodel.PlaceOrderVModel frame_viewModel = OrderNowBinding.this.viewModel;
                boolean frame_viewModelJavaLangObjectNull = (frame_viewModel) != (null);


                if (frame_viewModelJavaLangObjectNull) {

                    frame_viewModel.openAddressPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenretro.ship.vmodel.PlaceOrderVModel frame_viewModel = OrderNowBinding.this.viewModel;
                boolean frame_viewModelJavaLangObjectNull = (frame_viewModel) != (null);


                if (frame_viewModelJavaLangObjectNull) {

                    frame_viewModel.setPayType(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.fenretro.ship.vmodel.PlaceOrderVModel frame_viewModel = OrderNowBinding.this.viewModel;
                boolean frame_viewModelJavaLangObjectNull = (frame_viewModel) != (null);


                if (frame_viewModelJavaLangObjectNull) {

                    frame_viewModel.setPayType(2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long frame_dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            frame_dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlaceOrderVModel frame_viewModel = this.viewModel;
        String amountText;
        String contactName;
        String contactPhone;
        String orderNowCover;
        String orderNowNumText;
        String note;
        String orderNowAdminName;
        String orderNowPriceSelling;
        int specVisibility;
        int addressLayoutVisibility;
        int payLayoutVisibility;
        String orderNowName;
        String contactAddress;
        Drawable secondPayDrawable;
        Drawable firstPayDrawable;
        String total;
        // 0xfff covers the twelve change bits; with none set, the else branch nulls every local
        // and no write below matches.
        if ((0xfffL & frame_dirtyFlags) != 0L) {
            // Each section follows one pattern: its mask is the source bit plus 0x2 (model) plus
            // 0x800 (full pass), and when it matches, the LiveData is fetched from the model, its
            // slot re-registered and its value read.
            long hasAddressDirty = frame_dirtyFlags & 0x803L;
            if (hasAddressDirty != 0L) {
                LiveData<Boolean> noAddressData;
                if (frame_viewModel != null) {
                    noAddressData = frame_viewModel.getNoAddress();
                } else {
                    noAddressData = null;
                }
                // Re-registering on every read moves the observer to whichever LiveData the model
                // now returns; a null clears the slot.
                updateLiveDataRegistration(0, noAddressData);
                // noAddress is true while no address is chosen: then the pay row shows and the
                // address row hides.
                boolean hasAddress = !ViewDataBinding.safeUnbox(noAddressData != null ? noAddressData.getValue() : null);
                if (hasAddressDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (hasAddress) {
                        flags = frame_dirtyFlags | 0x8000L;
                        extraFlag = 2097152L;
                    } else {
                        flags = frame_dirtyFlags | 0x4000L;
                        extraFlag = 1048576L;
                    }
                    frame_dirtyFlags = flags | extraFlag;
                }
                // safeUnbox turns a null value into false, so with no model or no value hasAddress
                // is true: address row shown, pay row gone.
                payLayoutVisibility = hasAddress ? View.GONE : View.VISIBLE;
                addressLayoutVisibility = hasAddress ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: the visibility write below runs under the same 0x803 mask, so
                // it is skipped whenever this branch runs.
                payLayoutVisibility = 0;
                addressLayoutVisibility = 0;
            }
            long orderNowDirty = frame_dirtyFlags & 0x806L;
            if (orderNowDirty != 0L) {
                LiveData<OrderNowBean> orderNowData;
                if (frame_viewModel != null) {
                    orderNowData = frame_viewModel.getOrderNow();
                } else {
                    orderNowData = null;
                }
                updateLiveDataRegistration(2, orderNowData);
                OrderNowBean orderNow;
                if (orderNowData != null) {
                    orderNow = orderNowData.getValue();
                } else {
                    orderNow = null;
                }
                String orderNowNum;
                String orderNowGoodsSpec;
                if (orderNow != null) {
                    orderNowAdminName = orderNow.getAdmin_name();
                    orderNowNum = orderNow.getNum();
                    orderNowName = orderNow.getName();
                    orderNowCover = orderNow.getCover();
                    orderNowPriceSelling = orderNow.getPrice_selling();
                    orderNowGoodsSpec = orderNow.getGoods_spec();
                } else {
                    orderNowGoodsSpec = null;
                    orderNowAdminName = null;
                    orderNowNum = null;
                    orderNowName = null;
                    orderNowCover = null;
                    orderNowPriceSelling = null;
                }
                // Prefixes the count for catText, e.g. num "3" shows as "X3".
                orderNowNumText = "X" + orderNowNum;
                boolean goodsSpecNull = orderNowGoodsSpec == null;
                if (orderNowDirty != 0L) {
                    frame_dirtyFlags |= goodsSpecNull ? 8192L : 4096L;
                }
                // A null goods_spec hides buyNowLayout; any non-null value, even an empty one,
                // shows it.
                specVisibility = goodsSpecNull ? View.GONE : View.VISIBLE;
            } else {
                specVisibility = 0;
                orderNowAdminName = null;
                orderNowNumText = null;
                orderNowName = null;
                orderNowCover = null;
                orderNowPriceSelling = null;
            }
            long secondPayDirty = frame_dirtyFlags & 0x80aL;
            if (secondPayDirty != 0L) {
                LiveData<Boolean> secondPayData;
                if (frame_viewModel != null) {
                    secondPayData = frame_viewModel.getWechatChecked();
                } else {
                    secondPayData = null;
                }
                updateLiveDataRegistration(3, secondPayData);
                // payOffIcon follows getWechatChecked: true picks sp_pay_on, false or null picks
                // sp_pay_off, each loaded through the icon's own context.
                boolean secondPayChecked = ViewDataBinding.safeUnbox(secondPayData != null ? secondPayData.getValue() : null);
                if (secondPayDirty != 0L) {
                    frame_dirtyFlags |= secondPayChecked ? 524288L : 262144L;
                }
                secondPayDrawable = secondPayChecked ? AppCompatResources.getDrawable(this.payOffIcon.getContext(), R.drawable.sp_pay_on)
                        : AppCompatResources.getDrawable(this.payOffIcon.getContext(), R.drawable.sp_pay_off);
            } else {
                secondPayDrawable = null;
            }
            // The note is a plain getter, not LiveData, so it has no slot; it is re-read only for
            // bit 0x400, a model change or a full pass.
            note = (frame_dirtyFlags & 0xc02L) != 0L && frame_viewModel != null ? frame_viewModel.getNote() : null;
            if ((frame_dirtyFlags & 0x812L) != 0L) {
                LiveData<String> contactNameData;
                if (frame_viewModel != null) {
                    // getPayNoData supplies the text for nameText.
                    contactNameData = frame_viewModel.getPayNoData();
                } else {
                    contactNameData = null;
                }
                updateLiveDataRegistration(4, contactNameData);
                if (contactNameData != null) {
                    contactName = contactNameData.getValue();
                } else {
                    contactName = null;
                }
            } else {
                contactName = null;
            }
            long firstPayDirty = frame_dirtyFlags & 0x822L;
            if (firstPayDirty != 0L) {
                LiveData<Boolean> firstPayData;
                if (frame_viewModel != null) {
                    firstPayData = frame_viewModel.getAlipayChecked();
                } else {
                    firstPayData = null;
                }
                updateLiveDataRegistration(5, firstPayData);
                // payOnIcon follows getAlipayChecked in the same way payOffIcon follows
                // getWechatChecked.
                boolean firstPayChecked = ViewDataBinding.safeUnbox(firstPayData != null ? firstPayData.getValue() : null);
                if (firstPayDirty != 0L) {
                    frame_dirtyFlags |= firstPayChecked ? 131072L : 65536L;
                }
                if (firstPayChecked) {
                    firstPayDrawable = AppCompatResources.getDrawable(this.payOnIcon.getContext(), R.drawable.sp_pay_on);
                } else {
                    firstPayDrawable = AppCompatResources.getDrawable(this.payOnIcon.getContext(), R.drawable.sp_pay_off);
                }
            } else {
                firstPayDrawable = null;
            }
            if ((frame_dirtyFlags & 0x842L) != 0L) {
                LiveData<String> totalData;
                if (frame_viewModel != null) {
                    totalData = frame_viewModel.getTotalText();
                } else {
                    totalData = null;
                }
                updateLiveDataRegistration(6, totalData);
                if (totalData != null) {
                    total = totalData.getValue();
                } else {
                    total = null;
                }
            } else {
                total = null;
            }
            if ((frame_dirtyFlags & 0x882L) != 0L) {
                LiveData<String> contactPhoneData;
                if (frame_viewModel != null) {
                    contactPhoneData = frame_viewModel.getHintData();
                } else {
                    contactPhoneData = null;
                }
                updateLiveDataRegistration(7, contactPhoneData);
                if (contactPhoneData != null) {
                    contactPhone = contactPhoneData.getValue();
                } else {
                    contactPhone = null;
                }
            } else {
                contactPhone = null;
            }
            if ((frame_dirtyFlags & 0x902L) != 0L) {
                LiveData<String> contactAddressData;
                if (frame_viewModel != null) {
                    contactAddressData = frame_viewModel.getAddressText();
                } else {
                    contactAddressData = null;
                }
                updateLiveDataRegistration(8, contactAddressData);
                if (contactAddressData != null) {
                    contactAddress = contactAddressData.getValue();
                } else {
                    contactAddress = null;
                }
            } else {
                contactAddress = null;
            }
            if ((frame_dirtyFlags & 0xa02L) != 0L) {
                LiveData<String> amountTextData;
                // One amount string is read here and written to three views below.
                if (frame_viewModel != null) {
                    amountTextData = frame_viewModel.getAmountText();
                } else {
                    amountTextData = null;
                }
                updateLiveDataRegistration(9, amountTextData);
                if (amountTextData != null) {
                    amountText = amountTextData.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
        } else {
            amountText = null;
            firstPayDrawable = null;
            orderNowName = null;
            total = null;
            addressLayoutVisibility = 0;
            payLayoutVisibility = 0;
            specVisibility = 0;
            orderNowAdminName = null;
            orderNowNumText = null;
            orderNowPriceSelling = null;
            secondPayDrawable = null;
            note = null;
            orderNowCover = null;
            contactAddress = null;
            contactPhone = null;
            contactName = null;
        }
        // Listeners and the note watcher depend on no model value, so they are attached only on a
        // full pass.
        if ((frame_dirtyFlags & 0x800L) != 0L) {
            this.header.setOnClickListener(catClickListener);
            this.bottomBar.setOnClickListener(buyNowClickListener);
            this.addressLayout.setOnClickListener(addressClickListener);
            // The watcher calls mViewModelCallback after each edit, which pushes the text into
            // setNote.
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, null, null, mViewModelCallback);
            this.payLayout.setOnClickListener(payClickListener);
        }
        // Write masks repeat the read masks, so each view is written only when one of its sources,
        // the model, or the full pass is dirty.
        if ((frame_dirtyFlags & 0x803L) != 0L) {
            this.addressLayout.setVisibility(addressLayoutVisibility);
            this.payLayout.setVisibility(payLayoutVisibility);
        }
        if ((frame_dirtyFlags & 0x806L) != 0L) {
            this.buyNowLayout.setVisibility(specVisibility);
            TextViewBindingAdapter.setText(this.catText, orderNowNumText);
            TextViewBindingAdapter.setText(this.specNameText, orderNowAdminName);
            ImageBindingAdapter.loadImage(this.goodsImage, orderNowCover, null);
            TextViewBindingAdapter.setText(this.goodsNameText, orderNowName);
            TextViewBindingAdapter.setText(this.goodsPriceText, orderNowPriceSelling);
        }
        if ((frame_dirtyFlags & 0xc02L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back a note that already matches the field does nothing.
            TextViewBindingAdapter.setText(this.noteEditText, note);
        }
        if ((frame_dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.specText, amountText);
            TextViewBindingAdapter.setText(this.priceText2, amountText);
            TextViewBindingAdapter.setText(this.totalText2, amountText);
        }
        if ((0x842L & frame_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.submitText, total);
        }
        if ((0x822L & frame_dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.payOnIcon, firstPayDrawable);
        }
        if ((frame_dirtyFlags & 0x80aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.payOffIcon, secondPayDrawable);
        }
        if ((0x812L & frame_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, contactName);
        }
        if ((0x882L & frame_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, contactPhone);
        }
        if ((frame_dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, contactAddress);
        }
    }

    /**
     * True while any bit waits for executeBindings; the bits are cleared only at the start of a
     * pass.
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
     * Routes a change from slot N to its handler; true tells the base class to schedule a rebind,
     * while an unknown slot or field id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsPaid((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((PlaceOrderVModel) object, fieldId);
            case 2:
                return onChangeOrderNow((MutableLiveData<OrderNowBean>) object, fieldId);
            case 3:
                return onChangeSpecVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeCartCount((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangePayOffVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeTotal((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeAddress((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeCatText((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeAmountText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
