/*
 * Fills an order-detail screen from an OrderDetailVModel and routes three clicks back to that
 * model. The screen shows the product name, price, inventory counts, company, sell time, several
 * texts and the visibility of several button rows. setVm registers the model in observable slot 0,
 * and each rebind registers three of its LiveData values in slots 1 to 3; a change in any slot
 * sets a dirty bit through onFieldChange. executeBindings takes and clears the dirty word,
 * recomputes only the value groups whose bits are set, and writes each group to its views. Click
 * listeners are built once in the constructor, attached on a full refresh, and all funnel into
 * onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fenretro.ship.BR;

/**
 * Binds one OrderDetailVModel to the detail layout. Dirty bits: 0x1 vm, 0x2 tip, 0x4 loading14,
 * 0x8 tibetaDetails, 0x10 full refresh. executeBindings reruns a group of views only when one of
 * that group's bits is set. The class is its own ClickCallback, so three listeners share
 * onClick and are told apart by id.
 */
public class TibetaDetailBinding extends OrderDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * This field and the twenty after it hold the views that executeBindings writes, taken from
     * slots 1 to 21.
     */
    private final TextView nameView;
    private final ImageView shareToView;
    private final ImageView shareView;
    private final LinearLayout showOneLayout;
    private final LinearLayout showTwoLayout;
    private final TextView priceView;
    private final LinearLayout soldOutLayout;
    private final LinearLayout inventoryLayout;
    private final TextView priceTextView;
    private final TextView tvTwoView;
    private final LinearLayout setTimeLayout;
    private final TextView inventoryTextView;
    private final TextView priceTextTwoView;
    private final TextView tvTwoTextView;
    private final TextView nowInventoryView;
    private final ImageView shareToImage;
    private final TextView companyNameView;
    private final TextView sellTimeView;
    private final TextView introView;
    private final TextView buyNoticeView;
    private final TextView warmPromptView;
    /**
     * The three listeners carry source ids 1, 2 and 3, which onClick switches on.
     */
    private final View.OnClickListener shareToListener;
    private final View.OnClickListener shareListener;
    private final View.OnClickListener buyListener;

    /**
     * Only builds the slot array and defers to the private constructor.
     */
    public TibetaDetailBinding(DataBindingComponent bindingComponent, View root) {
            // 36 slots: the root at 0, the expression-bound views at 1 to 21, and the id-only
            // views at 22 to 35 from the static block.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
        }

    private TibetaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per case in onFieldChange. The parent
        // receives the root and every id-only view from slots 22 to 35.
        super(bindingComponent, root, 4, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton)bindings[34], (android.widget.FrameLayout)bindings[23], (androidx.appcompat.widget.AppCompatImageView)bindings[24], (androidx.appcompat.widget.AppCompatImageView)bindings[25], (android.widget.ImageView)bindings[33], (android.widget.ImageView)bindings[29], (android.widget.LinearLayout)bindings[0], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout)bindings[35], (android.widget.LinearLayout)bindings[27], (android.widget.LinearLayout)bindings[30], (androidx.recyclerview.widget.RecyclerView)bindings[26], (androidx.core.widget.NestedScrollView)bindings[22], (android.widget.TextView)bindings[28], (android.widget.TextView)bindings[32], (android.widget.TextView)bindings[31]);
        // stepLayout is the parent's field for the root in slot 0; clearing its tag lets
        // setRootTag mark the root with this binding.
        this.stepLayout.setTag((Object)null);
        this.nameView = (android.widget.TextView)bindings[1];
        this.nameView.setTag((Object)null);
        this.shareToView = (android.widget.ImageView)bindings[10];
        this.shareToView.setTag((Object)null);
        this.shareView = (android.widget.ImageView)bindings[11];
        this.shareView.setTag((Object)null);
        this.showOneLayout = (android.widget.LinearLayout)bindings[12];
        this.showOneLayout.setTag((Object)null);
        this.showTwoLayout = (android.widget.LinearLayout)bindings[13];
        this.showTwoLayout.setTag((Object)null);
        this.priceView = (android.widget.TextView)bindings[14];
        this.priceView.setTag((Object)null);
        this.soldOutLayout = (android.widget.LinearLayout)bindings[15];
        this.soldOutLayout.setTag((Object)null);
        this.inventoryLayout = (android.widget.LinearLayout)bindings[16];
        this.inventoryLayout.setTag((Object)null);
        this.priceTextView = (android.widget.TextView)bindings[17];
        this.priceTextView.setTag((Object)null);
        this.tvTwoView = (android.widget.TextView)bindings[18];
        this.tvTwoView.setTag((Object)null);
        this.setTimeLayout = (android.widget.LinearLayout)bindings[19];
        this.setTimeLayout.setTag((Object)null);
        this.inventoryTextView = (android.widget.TextView)bindings[2];
        this.inventoryTextView.setTag((Object)null);
        this.priceTextTwoView = (android.widget.TextView)bindings[20];
        this.priceTextTwoView.setTag((Object)null);
        this.tvTwoTextView = (android.widget.TextView)bindings[21];
        this.tvTwoTextView.setTag((Object)null);
        this.nowInventoryView = (android.widget.TextView)bindings[3];
        this.nowInventoryView.setTag((Object)null);
        this.shareToImage = (android.widget.ImageView)bindings[4];
        this.shareToImage.setTag((Object)null);
        this.companyNameView = (android.widget.TextView)bindings[5];
        this.companyNameView.setTag((Object)null);
        this.sellTimeView = (android.widget.TextView)bindings[6];
        this.sellTimeView.setTag((Object)null);
        this.introView = (android.widget.TextView)bindings[7];
        this.introView.setTag((Object)null);
        this.buyNoticeView = (android.widget.TextView)bindings[8];
        this.buyNoticeView.setTag((Object)null);
        this.warmPromptView = (android.widget.TextView)bindings[9];
        this.warmPromptView.setTag((Object)null);
        setRootTag(root);
        // listeners
        this.shareToListener = new ClickHandler(this, 1);
        this.shareListener = new ClickHandler(this, 2);
        this.buyListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    static {
        // Ids listed here have no binding expressions; mapBindings puts each such view into the
        // given slot so the constructor's casts find it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.scroll, 22);
        sViewsWithIds.put(com.fenretro.ship.R.id.fl_top, 23);
        sViewsWithIds.put(com.fenretro.ship.R.id.image_gif_view, 24);
        sViewsWithIds.put(com.fenretro.ship.R.id.image_view, 25);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 26);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_show_one, 27);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv, 28);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_share_to, 29);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_show_two, 30);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_two, 31);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_show_title, 32);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_share, 33);
        sViewsWithIds.put(com.fenretro.ship.R.id.but_buy, 34);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_set_time, 35);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x13, 0x15, 0x19 and 0x10 itself),
                // so a full refresh recomputes every value and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A model of another type fails this cast with ClassCastException; any other variable id
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.OrderDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This is the only path that registers the model in slot 0, whether it is reached through
     * setVariable or called directly.
     */
    public void setVm(com.fenretro.ship.vmodel.OrderDetailVModel Vm) {
        // Observes the model in slot 0; passing a different model moves the observation to it, and
        // null clears the slot.
        updateRegistration(0, Vm);
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x1 is in 0x13, 0x15 and 0x19 but not in 0x10, so a new model refreshes every
            // value group yet leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 sets 0x1, case 1 sets 0x2 (tip), case 2 sets 0x4 (loading14) and case 3 sets 0x8
        // (tibetaDetails). Only fieldId 0 counts as a change. Any other fieldId returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.OrderDetailVModel) object, fieldId);
            case 1 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTibeta((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.TibetaDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.OrderDetailVModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTibeta(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.TibetaDetails> Tibeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the word under one lock means a change arriving during this pass
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from one model reference.
        com.fenretro.ship.vmodel.OrderDetailVModel vm = viewModel;
        // These locals start as null, false or 0, so a skipped group or a null source still leaves
        // a defined value; only groups whose bits are set overwrite them.
        java.lang.String tipGetValue = null;
        java.lang.String valuePriceValue = null;
        java.lang.String tibetaPrice = null;
        java.lang.String tibetaNowInventory = null;
        java.lang.String tibetaIntro = null;
        java.lang.String tibetaBuyNotice = null;
        java.lang.String valueInventoryValue = null;
        java.lang.String tibetaSellTime = null;
        java.lang.Boolean vMGetLoading14GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVMIsVisibleValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMGetLoading14 = null;
        int valueState = 0;
        int vmCancelButtonVisibility = 0;
        int vmReceiveButtonVisibility = 0;
        int valueSoldOutValue = 0;
        java.lang.String valueSoldOutValueUsNowInventoryRe = null;
        int vmPayButtonVisibility = 0;
        java.lang.String tibetaNameValue = null;
        java.lang.String tipGetValueCompanyNameRe = null;
        int androidxDatabindingViewDataBindingSafeUnboxVMGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVMGetValue1 = 0;
        androidx.lifecycle.LiveData<com.fenretro.ship.model.TibetaDetails> vMTibeta = null;
        com.fenretro.ship.model.TibetaDetails vMTibetaGetValue = null;
        java.lang.String tibetaWarmPrompt = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTip = null;
        java.lang.String valueInventoryValueUsTibetaInventory = null;

        // 0x1f is the union of the five flag bits; with none set, every local keeps its default
        // and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 is vm, tip or full refresh. For example, a new tip value alone sets 0x2, so
                // only this group and the two tip TextViews rerun.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (vm != null) {
                            // read vm.tip
                            vmTip = vm.getTip();
                        }
                        // Runs even when vmTip is null: re-registering slot 1 on each pass drops
                        // the observer on the old LiveData after the model changes, or clears the
                        // slot when there is no model.
                        updateLiveDataRegistration(1, vmTip);


                        // With no LiveData or no value, tipGetValue stays null and both tip
                        // TextViews are set to null.
                        if (vmTip != null) {
                            // read vm.tip.getValue()
                            tipGetValue = vmTip.getValue();
                        }
                }
                // 0x15 is vm, loading14 or full refresh.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.loading14
                            vMGetLoading14 = vm.getLoading14();
                        }
                        // Slot 2 is re-registered on every pass through this group, for the same
                        // reason as slot 1.
                        updateLiveDataRegistration(2, vMGetLoading14);


                        if (vMGetLoading14 != null) {
                            // read vm.loading14.getValue()
                            vMGetLoading14GetValue = vMGetLoading14.getValue();
                        }


                        // safeUnbox maps a null Boolean to false, so a missing loading14 value
                        // shows inventoryLayout and hides setTimeLayout.
                        androidxDatabindingViewDataBindingSafeUnboxVMIsVisibleValue1 = safeUnbox(vMGetLoading14GetValue);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVMIsVisibleValue1) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The two values are always opposite. A true loading14 shows setTimeLayout and
                    // hides inventoryLayout, and a false one does the reverse.
                    androidxDatabindingViewDataBindingSafeUnboxVMGetValue1 = androidxDatabindingViewDataBindingSafeUnboxVMIsVisibleValue1 ? View.VISIBLE : View.GONE;
                    androidxDatabindingViewDataBindingSafeUnboxVMGetValue = androidxDatabindingViewDataBindingSafeUnboxVMIsVisibleValue1 ? View.GONE : View.VISIBLE;
                }
                // 0x19 is vm, tibetaDetails or full refresh; every text and button-row value
                // depends on this group.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.tibetaDetails
                            vMTibeta = vm.getTibetaDetails();
                        }
                        // Slot 3 follows the same re-registration rule, so a replaced
                        // tibetaDetails LiveData stops notifying this binding.
                        updateLiveDataRegistration(3, vMTibeta);


                        if (vMTibeta != null) {
                            // read vm.tibetaDetails.getValue()
                            vMTibetaGetValue = vMTibeta.getValue();
                        }


                        // When the details are null the texts stay null, and state and soldOut
                        // stay 0; those zeros still feed the visibility calls below.
                        if (vMTibetaGetValue != null) {
                            // read vm.tibetaDetails.getValue().getSellTime()
                            tibetaSellTime = vMTibetaGetValue.getSellTime();
                            // read vm.tibetaDetails.getValue().getWarmPrompt()
                            tibetaWarmPrompt = vMTibetaGetValue.getWarmPrompt();
                            // read vm.tibetaDetails.getValue().getNowInventory()
                            tibetaNowInventory = vMTibetaGetValue.getNowInventory();
                            // read vm.tibetaDetails.getValue().getInventory()
                            valueInventoryValueUsTibetaInventory = vMTibetaGetValue.getInventory();
                            // read vm.tibetaDetails.getValue().getBuyNotice()
                            tibetaBuyNotice = vMTibetaGetValue.getBuyNotice();
                            // read vm.tibetaDetails.getValue().getIntro()
                            tibetaIntro = vMTibetaGetValue.getIntro();
                            // read vm.tibetaDetails.getValue().getName()
                            tibetaNameValue = vMTibetaGetValue.getName();
                            // read vm.tibetaDetails.getValue().getState()
                            valueState = vMTibetaGetValue.getState();
                            // read vm.tibetaDetails.getValue().getSoldOut()
                            valueSoldOutValue = vMTibetaGetValue.getSoldOut();
                            // read vm.tibetaDetails.getValue().getPrice()
                            tibetaPrice = vMTibetaGetValue.getPrice();
                            // read vm.tibetaDetails.getValue().getCompanyName()
                            tipGetValueCompanyNameRe = vMTibetaGetValue.getCompanyName();
                        }
                        // With a null model the three visibilities keep their default 0, which
                        // equals View.VISIBLE, so all three rows show.
                        if (vm != null) {
                            // read vm.cancelButtonVisibility(vmTibetaDetailsGetValueState, vmTibetaDetailsGetValueSoldOut)
                            vmCancelButtonVisibility = vm.cancelButtonVisibility(valueState, valueSoldOutValue);
                            // read vm.payButtonVisibility(vmTibetaDetailsGetValueState, vmTibetaDetailsGetValueSoldOut)
                            vmPayButtonVisibility = vm.payButtonVisibility(valueState, valueSoldOutValue);
                            // read vm.receiveButtonVisibility(vmTibetaDetailsGetValueState, vmTibetaDetailsGetValueSoldOut)
                            vmReceiveButtonVisibility = vm.receiveButtonVisibility(valueState, valueSoldOutValue);
                        }

                    // Price and both inventory counts get a fixed prefix or suffix character. A
                    // null price stays null; a null count is concatenated as the text "null". For example, price "12.50"
                    // becomes the prefix followed by "12.50", and nowInventory "3" becomes "3"
                    // followed by the suffix.
                    valuePriceValue = tibetaPrice == null ? null : "\uffe5" + tibetaPrice;
                    valueSoldOutValueUsNowInventoryRe = tibetaNowInventory + "\u4efd";
                    valueInventoryValue = valueInventoryValueUsTibetaInventory + "\u4efd";
                }
        }

        // Writes the 0x19 group. The same price string goes to three views, and the receive, pay
        // and cancel visibilities drive showOneLayout, showTwoLayout and soldOutLayout in that
        // order.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, tibetaNameValue);
            this.showOneLayout.setVisibility(vmReceiveButtonVisibility);
            this.showTwoLayout.setVisibility(vmPayButtonVisibility);
            TextViewBindingAdapter.setText(this.priceView, valuePriceValue);
            this.soldOutLayout.setVisibility(vmCancelButtonVisibility);
            TextViewBindingAdapter.setText(this.priceTextView, valuePriceValue);
            TextViewBindingAdapter.setText(this.inventoryTextView, valueInventoryValue);
            TextViewBindingAdapter.setText(this.priceTextTwoView, valuePriceValue);
            TextViewBindingAdapter.setText(this.nowInventoryView, valueSoldOutValueUsNowInventoryRe);
            TextViewBindingAdapter.setText(this.companyNameView, tipGetValueCompanyNameRe);
            TextViewBindingAdapter.setText(this.sellTimeView, tibetaSellTime);
            TextViewBindingAdapter.setText(this.introView, tibetaIntro);
            TextViewBindingAdapter.setText(this.buyNoticeView, tibetaBuyNotice);
            TextViewBindingAdapter.setText(this.warmPromptView, tibetaWarmPrompt);
        }
        // Listeners never change after construction, so only the full-refresh bit attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            // shareToView and shareView dispatch ids 2 and 3, both of which call back();
            // shareToImage dispatches id 1, the clipboard copy.
            this.shareToView.setOnClickListener(shareListener);
            this.shareView.setOnClickListener(buyListener);
            this.shareToImage.setOnClickListener(shareToListener);
        }
        // The two layouts take the opposite values computed in the loading14 group.
        if ((dirtyFlags & 0x15L) != 0) {

            this.inventoryLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVMGetValue);
            this.setTimeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVMGetValue1);
        }
        // Both tip TextViews show the same string.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvTwoView, tipGetValue);
            TextViewBindingAdapter.setText(this.tvTwoTextView, tipGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickHandler in the constructor; an id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local so the null check and the call see the same
                // reference; a click with no model set is ignored.
                com.fenretro.ship.vmodel.OrderDetailVModel vmCopyToClipboard = viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vmCopyToClipboard) != (null);
                if (vmJavaLangObjectNull) {
                    vmCopyToClipboard.copyToClipboard();
                }
                break;
            }
            // Ids 2 and 3 each read the model and call back() only if one is set.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.fenretro.ship.vmodel.OrderDetailVModel vm = viewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.back();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                com.fenretro.ship.vmodel.OrderDetailVModel vm = viewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.back();
                }
                break;
            }
        }
    }
}
