/*
 * Binds a market order detail view to a MarketOrderVModel. Three slots are observed: the view
 * model (0), its secondList LiveData (1) and the LiveData returned by getTitle (2). Each change
 * sets the matching dirty bit, bit 3 marks a full rebind, and executeBindings recomputes only the
 * groups whose mask is hit. The order's fields fill text views, its status decides which rows are
 * VISIBLE or GONE, and the payType is turned into text by the view model's getTypeLabel. Three
 * click listeners call closeActivity, toCanncel and toPay through onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.model.SecondList;
import com.fenretro.ship.vmodel.MarketOrderVModel;

import callback.ClickHandler;

public class OrderItemBinding6 extends ActivityMarketOrderBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id at indices 18 to 20, and the private constructor hands them
        // to the superclass.
        sViewsWithIds.put(R.id.img_cover, 18);
        sViewsWithIds.put(R.id.img_cover_gif, 19);
        sViewsWithIds.put(R.id.tv_one, 20);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mCoverImage;
    @NonNull
    private final TextView mCreateAtText;
    @NonNull
    private final LinearLayout mCreateAtRow;
    @NonNull
    private final TextView mPayAtText;
    @NonNull
    private final LinearLayout mPayAtRow;
    @NonNull
    private final TextView mPayTypeText;
    @NonNull
    private final LinearLayout mPayTypeRow;
    @NonNull
    private final QMUIRoundButton mActionButton;
    @NonNull
    private final TextView mActionText;
    @NonNull
    private final LinearLayout mPriceRow;
    @NonNull
    private final LinearLayout mStatusRow;
    @NonNull
    private final TextView mValueText;
    @NonNull
    private final TextView mNameText;
    @NonNull
    private final TextView mPriceText;
    @NonNull
    private final TextView mPriceLabelText;
    @NonNull
    private final TextView mMemberNameText;
    @NonNull
    private final TextView mOrderNoText;
    // listeners
    private final View.OnClickListener mCallbackThree;
    /**
     * Each listener carries the id that onClick switches on: mCallbackOne carries 1, mCallbackTwo
     * 2 and mCallbackThree 3.
     */
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Maps 21 views: 0 to 17 become fields of this class, and 18 to 20 go to the superclass.
     */
    public OrderItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the view model. Bit 0 is in both 0xb and 0xd, so any whole-object change refreshes
     * both the order fields and the value text.
     */
    private boolean onChangeViewModel(MarketOrderVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 0;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is secondList. Bit 1 is only in 0xb, the order group.
     */
    private boolean onChangeSecondList(MutableLiveData<SecondList> SecondList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the LiveData returned by getTitle. Bit 2 is only in 0xd, so only mValueText is
     * rewritten.
     */
    private boolean onChangeValueText(MutableLiveData<String> ValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MarketOrderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Leaves only bit 3 (0x8) set. That bit is inside 0xb and 0xd and on its own gates attaching
     * the listeners, so everything is rebuilt.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 3;
        }
        requestRebind();
    }
    /**
     * Moves the slot 0 observer to the new view model and marks bit 0, so secondList and the title
     * LiveData are fetched from the new object on the next pass.
     */
    public void setViewModel(@Nullable MarketOrderVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= (long) 1 << 0;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        MarketOrderVModel vm = viewModel;
        // Id 1 comes from the cover image, 2 from the round action button and 3 from the action
        // text. Nothing runs without a view model or for any other id.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.closeActivity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.toCanncel();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.toPay();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondListPayPrice = null;
        java.lang.String viewModelSecondListCreateAt = null;
        java.lang.String viewModelSecondListOrderNo = null;
        java.lang.String viewModelValueTextGetValue = null;
        java.lang.String viewModelSecondListPayAt = null;
        java.lang.String javaLangStringTextViewSetTextAViewModelSecondListPayPrice = null;
        int viewModelSecondListStatus1ViewVISIBLEViewGONE = 0;
        boolean viewModelSecondListStatus10 = false;
        MarketOrderVModel vm = viewModel;
        boolean viewModelSecondListStatus1 = false;
        boolean viewModelSecondListStatus01 = false;
        ProInfo viewModelSecondListProInfoObj = null;
        java.lang.String viewModelTypeLabelViewModelSecodnListPayType = null;
        int viewModelSecondListStatusTextViewVISIBLETextViewGONE = 0;
        int viewModelSecondListStatus10ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSecondListPayType = null;
        int viewModelSecondListStatus = 0;
        java.lang.String viewModelSecondListMemberName = null;
        java.lang.String viewModelProInfoObjName = null;
        // 0xb covers the view model, secondList and a full rebind.
        long dirtyFlagsAndMDirtyFlags0xbLLong0 = dirtyFlags & 0xbL;
        // if (dirtyFlagsAndMDirtyFlags0xbLLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0xbLLong0 != 0) {


            // read viewModel.secondList
            LiveData<SecondList> viewModelSecondList = null;
            if (vm != null) {
                // read viewModel.secondList
                viewModelSecondList = vm.getSecondList();
            }
            // Re-registering on every pass keeps slot 1 on the LiveData of the current view model.
            // A null LiveData drops the observer.
            updateLiveDataRegistration(1, viewModelSecondList);


            // read androidx.lifecycle.LiveData<SecondList>.getValue()
            SecondList viewModelSecondListGetValue = null;
            if (viewModelSecondList != null) {
                // read androidx.lifecycle.LiveData<SecondList>.getValue()
                viewModelSecondListGetValue = viewModelSecondList.getValue();
            }
            // When no order is loaded, every field keeps its default: the strings stay null and
            // status stays 0. That status still drives the visibility rules below.
            if (viewModelSecondListGetValue != null) {
                // read viewModel.secondList.orderNo
                viewModelSecondListOrderNo = viewModelSecondListGetValue.getOrderNo();
                // read viewModel.secondList.payAt
                viewModelSecondListPayAt = viewModelSecondListGetValue.getPayAt();
                // read viewModel.secondList.status
                viewModelSecondListStatus = viewModelSecondListGetValue.getStatus();
                // read viewModel.secondList.createAt
                viewModelSecondListCreateAt = viewModelSecondListGetValue.getCreateAt();
                // read viewModel.secondList.payType
                viewModelSecondListPayType = viewModelSecondListGetValue.getPayType();
                // read viewModel.secondList.memberName
                viewModelSecondListMemberName = viewModelSecondListGetValue.getMemberName();
                // read viewModel.secondList.payPrice
                viewModelSecondListPayPrice = viewModelSecondListGetValue.getPayPrice();
                // read viewModel.secondList.proInfoObj
                viewModelSecondListProInfoObj = viewModelSecondListGetValue.getProInfoObj();
            }


            // read viewModel.secondList.status == 1
            viewModelSecondListStatus1 = (viewModelSecondListStatus) == (1);
            // read viewModel.secondList.status != 0
            viewModelSecondListStatus01 = (viewModelSecondListStatus) != (0);
            // read viewModel.secondList.status == 0
            viewModelSecondListStatus10 = (viewModelSecondListStatus) == (0);
            // Example: a payPrice of "12.50" becomes "￥12.50". A null price stays null instead of
            // showing the sign alone.
            javaLangStringTextViewSetTextAViewModelSecondListPayPrice = viewModelSecondListPayPrice == null ? null : "￥" + (viewModelSecondListPayPrice);
            if(dirtyFlagsAndMDirtyFlags0xbLLong0 != 0) {
                // read viewModel.secondList.status == 1 ? View.VISIBLE : View.GONE
                dirtyFlags |= ((viewModelSecondListStatus1) ? (0x80L) : (0x40L));
            }
            if(dirtyFlagsAndMDirtyFlags0xbLLong0 != 0) {
                // read viewModel.secondList.status != 0 ? View.VISIBLE : View.GONE
                dirtyFlags |= ((viewModelSecondListStatus01) ? (0x20L) : (0x10L));
            }
            if(dirtyFlagsAndMDirtyFlags0xbLLong0 != 0) {
                // read viewModel.secondList.status == 0 ? View.VISIBLE : View.GONE
                dirtyFlags |= ((viewModelSecondListStatus10) ? (0x200L) : (0x100L));
            }

            if((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.typeLabel(viewModel.secondList.payType)
                    if (vm != null) {
                        // Called even when no order is loaded, with a null payType, so the label
                        // shown then is whatever the view model returns for null.
                        viewModelTypeLabelViewModelSecodnListPayType = vm.getTypeLabel(viewModelSecondListPayType);
                    }
            }

            if((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.secondList.proInfoObj.name
                    if (viewModelSecondListProInfoObj != null) {
                        // The name stays null when the order has no proInfoObj.
                        viewModelProInfoObjName = viewModelSecondListProInfoObj.getName();
                    }
            }

            // Only status 1 shows the price row. Any other value, including the default 0, hides
            // it.
            if((dirtyFlags & 0xbL) != 0) {
                // read viewModel.secondList.status == 1 ? View.VISIBLE : View.GONE
                viewModelSecondListStatus1ViewVISIBLEViewGONE = viewModelSecondListStatus1 ? View.VISIBLE : View.GONE;
            }

            // Any nonzero status shows the create-time and pay-time rows. For example, status 2
            // shows them while the price row and the status-0 rows are hidden.
            if((dirtyFlags & 0xbL) != 0) {
                // read viewModel.secondList.status != 0 ? View.VISIBLE : View.GONE
                viewModelSecondListStatusTextViewVISIBLETextViewGONE = viewModelSecondListStatus01 ? View.VISIBLE : View.GONE;
            }

            // Status 0, which is also the value when no order is loaded, shows the pay-type and
            // status rows.
            if((dirtyFlags & 0xbL) != 0) {
                // read viewModel.secondList.status == 0 ? View.VISIBLE : View.GONE
                viewModelSecondListStatus10ViewVISIBLEViewGONE = viewModelSecondListStatus10 ? View.VISIBLE : View.GONE;
            }
        }
        // 0xd covers the view model, slot 2 and a full rebind. The LiveData read here comes from
        // getTitle.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.valueText
                LiveData<String> viewModelValueText = null;
                if (vm != null) {
                    viewModelValueText = vm.getTitle();
                }
                updateLiveDataRegistration(2, viewModelValueText);


                // read viewModel.valueText.getValue()
                if (viewModelValueText != null) {
                    // Stays null without a view model or LiveData, and setText below then receives
                    // null.
                    viewModelValueTextGetValue = viewModelValueText.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind. The constructor's invalidateAll makes sure the first
            // pass does it.
            this.mCoverImage.setOnClickListener(mCallbackOne);
            this.mActionButton.setOnClickListener(mCallbackTwo);
            this.mActionText.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValueText, viewModelValueTextGetValue);
        }
        // All order-derived texts and visibilities are written together under 0xb. mPriceText and
        // mPriceLabelText both get the same ￥-prefixed price.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateAtText, viewModelSecondListCreateAt);
            // mCreateAtRow and mPayAtRow share the status != 0 value, while mPayTypeRow and
            // mStatusRow below share status == 0.
            this.mCreateAtRow.setVisibility(viewModelSecondListStatusTextViewVISIBLETextViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPayAtText, viewModelSecondListPayAt);
            this.mPayAtRow.setVisibility(viewModelSecondListStatusTextViewVISIBLETextViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPayTypeText, viewModelTypeLabelViewModelSecodnListPayType);
            this.mPayTypeRow.setVisibility(viewModelSecondListStatus10ViewVISIBLEViewGONE);
            this.mPriceRow.setVisibility(viewModelSecondListStatus1ViewVISIBLEViewGONE);
            this.mStatusRow.setVisibility(viewModelSecondListStatus10ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, viewModelProInfoObjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, javaLangStringTextViewSetTextAViewModelSecondListPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceLabelText, javaLangStringTextViewSetTextAViewModelSecondListPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMemberNameText, viewModelSecondListMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderNoText, viewModelSecondListOrderNo);
        }
    }

    /**
     * True from construction until the first pass, and again whenever a bit is marked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Slot numbers must match the registration calls. An unknown slot returns false and requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MarketOrderVModel) object, fieldId);
            case 1:
                return onChangeSecondList((MutableLiveData) object, fieldId);
            case 2:
                return onChangeValueText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private OrderItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Declares 3 observer slots to the superclass, matching slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoverImage = (android.widget.ImageView) bindings[1];
        this.mCoverImage.setTag(null);
        this.mCreateAtText = (android.widget.TextView) bindings[10];
        this.mCreateAtText.setTag(null);
        this.mCreateAtRow = (android.widget.LinearLayout) bindings[11];
        this.mCreateAtRow.setTag(null);
        this.mPayAtText = (android.widget.TextView) bindings[12];
        this.mPayAtText.setTag(null);
        this.mPayAtRow = (android.widget.LinearLayout) bindings[13];
        this.mPayAtRow.setTag(null);
        this.mPayTypeText = (android.widget.TextView) bindings[14];
        this.mPayTypeText.setTag(null);
        this.mPayTypeRow = (android.widget.LinearLayout) bindings[15];
        this.mPayTypeRow.setTag(null);
        this.mActionButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16];
        this.mActionButton.setTag(null);
        this.mActionText = (android.widget.TextView) bindings[17];
        this.mActionText.setTag(null);
        this.mPriceRow = (android.widget.LinearLayout) bindings[2];
        this.mPriceRow.setTag(null);
        this.mStatusRow = (android.widget.LinearLayout) bindings[3];
        this.mStatusRow.setTag(null);
        this.mValueText = (android.widget.TextView) bindings[4];
        this.mValueText.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[5];
        this.mNameText.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[6];
        this.mPriceText.setTag(null);
        this.mPriceLabelText = (android.widget.TextView) bindings[7];
        this.mPriceLabelText.setTag(null);
        this.mMemberNameText = (android.widget.TextView) bindings[8];
        this.mMemberNameText.setTag(null);
        this.mOrderNoText = (android.widget.TextView) bindings[9];
        this.mOrderNoText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackThree = new ClickHandler(this, 3);
        mCallbackOne = new ClickHandler(this, 1);
        mCallbackTwo = new ClickHandler(this, 2);
        // Schedules the first full bind, after the listeners exist.
        invalidateAll();
    }
}
