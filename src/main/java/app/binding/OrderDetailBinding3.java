/*
 * Binds an order detail layout to a ShopDetailsViewModel. It observes the model's getShopDetails
 * LiveData, copies the ShopDetailsBean's order number, user name, phone, address, name, price and
 * creation time into text views, and uses the bean's state to choose which of two layouts is
 * visible. Two click handlers route the image in slot 1 to closeActivity and the image in slot 11
 * to copyOrderNo. setViewModel, the onChange methods and invalidateAll only set bits in
 * mDirtyFlags; executeBindings snapshots and clears them, then re-reads the bean. Every bit lies
 * inside mask 7, so any change refreshes all texts and both visibilities together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShopDetailsBean;
import com.fenretro.ship.vmodel.ShopDetailsViewModel;

/**
 * mViewModel and the two image fields set by the superclass constructor are inherited.
 * Implementing ClickCallback lets each ClickHandler call back into onClick with its source id.
 */
public class OrderDetailBinding3 extends MallOrderBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id into slots 12 and 13 and are handed to the superclass
        // constructor rather than kept here.
        sViewsWithIds.put(R.id.img_cover, 12);
        sViewsWithIds.put(R.id.img_cover_gif, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit 0: viewModel, bit 1: viewModel detail, bit 2: listeners
    private long mDirtyFlags = -1L;

    public OrderDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 11 are tagged views kept as fields here, and 12 and 13 are the id-mapped
        // images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids: 0 for the view model and 1 for its detail
        // LiveData.
        super(bindingComponent, root, 2
                , (QMUIRadiusImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        // Must come after all fields and listeners are assigned, so the first scheduled pass can
        // bind them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set; it lies inside mask 7, so the next pass binds every text, both
            // visibilities and both click listeners.
            mDirtyFlags = 4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 1 and local id 1 sets bit 2. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShopDetailsViewModel) object, fieldId);
            case 1:
                return onChangeDetail((androidx.lifecycle.MutableLiveData<ShopDetailsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ShopDetailsViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit; onChangeDetail applies the same
        // rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<ShopDetailsBean> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the ids passed to ClickHandler in the constructor: 1 calls
        // closeActivity and 2 calls copyOrderNo. Each case reads mViewModel once, and a null model
        // makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ShopDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ShopDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyOrderNo();
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable ShopDetailsViewModel ViewModel) {
        // Registers the new model under local id 0, so its own notifications set bit 1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled here; the views are written later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps changes that arrive during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopDetailsViewModel viewModel = mViewModel;
        LiveData<ShopDetailsBean> detail = null;
        String detailUserName = null;
        String detailOrderNo = null;
        String detailCreateTime = null;
        String detailUserAddress = null;
        String detailName = null;
        String detailPirce = null;
        String detailUserPhone = null;
        int detailStateGetState0ViewVISIBLEViewGONE = 0;
        int detailStateGetState1ViewVISIBLEViewGONE = 0;

        // 7 = 4|2|1, so this block runs for any change at all.
        if ((dirtyFlags & 7L) != 0) {

                // read viewModel.Detail
                if (viewModel != null) {
                    detail = viewModel.getShopDetails();
                }
                // Re-registers local id 1 on the current detail LiveData. A null model passes null
                // and drops the old observer.
                updateLiveDataRegistration(1, detail);

                // read viewModel.Detail.get()
                final ShopDetailsBean detailJavaLangObjectNull1 = detail != null ? detail.getValue() : null;
                // read detail.get() != null
                final boolean detailJavaLangObjectNull = (detailJavaLangObjectNull1) != (null);
                int detailStateGetState = 0;

                // With no model or a null bean, every string stays null and the state stays 0, so
                // the state-0 layout is still shown.
                if (detailJavaLangObjectNull) {
                    // read detail.get().getUserName()
                    detailUserName = detailJavaLangObjectNull1.getUserName();
                    // read detail.get().getOrderNo()
                    detailOrderNo = detailJavaLangObjectNull1.getOrderNo();
                    // read detail.get().getCreateTime()
                    detailCreateTime = detailJavaLangObjectNull1.getCreateTime();
                    // read detail.get().getUserAddress()
                    detailUserAddress = detailJavaLangObjectNull1.getUserAddress();
                    // read detail.get().getName()
                    detailName = detailJavaLangObjectNull1.getName();
                    // read detail.get().getPirce()
                    detailPirce = detailJavaLangObjectNull1.getPirce();
                    // read detail.get().getUserPhone()
                    detailUserPhone = detailJavaLangObjectNull1.getUserPhone();
                    // read detail.get().getState()
                    detailStateGetState = detailJavaLangObjectNull1.getState();
                }
                // read detail.get().getState() == 0
                final boolean detailStateGetState0 = (detailStateGetState) == (0);
                // read detail.get().getState() == 1
                final boolean detailStateGetState1 = (detailStateGetState) == (1);
                // State 0 shows mboundView2 and hides mboundView3, and state 1 does the reverse.
                // Any other state, for example 2, makes both GONE.
                if((dirtyFlags & 7L) != 0) {
                    if(detailStateGetState0) {
                            dirtyFlags |= 64L;
                    }
                    else {
                            dirtyFlags |= 32L;
                    }
                }
                if((dirtyFlags & 7L) != 0) {
                    if(detailStateGetState1) {
                            dirtyFlags |= 16L;
                    }
                    else {
                            dirtyFlags |= 8L;
                    }
                }

                    // read detail.get().getState() == 0 ? View.VISIBLE : View.GONE
                    detailStateGetState0ViewVISIBLEViewGONE = (detailStateGetState0) ? (View.VISIBLE) : (View.GONE);
                    // read detail.get().getState() == 1 ? View.VISIBLE : View.GONE
                    detailStateGetState1ViewVISIBLEViewGONE = (detailStateGetState1) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached only when bit 4 is set, which means the first pass or a pass after
            // invalidateAll.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 7L) != 0) {
            // These run under the same mask 7 that computed the values. The price comes from
            // getPirce into mboundView8, and the creation time goes to mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailOrderNo);
            this.mboundView2.setVisibility(detailStateGetState0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(detailStateGetState1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailPirce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailCreateTime);
        }
    }

}
