/*
 * Drives a dialog layout from a MemberVModel. The price from the vipInfo LiveData is shown in
 * priceText with a ¥ prefix, and the checked LiveData picks one of two drawables for chooseIcon.
 * Three ClickHandler instances send taps on closeIcon, chooseIcon and confirmButton to onClick,
 * which calls closeActivity, toggleChecked or openAgreement. The view model and both LiveData
 * objects are observed as local fields 0, 1 and 2, and executeBindings re-reads only the values
 * whose masks match the pending bits.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.VipInfoBean;
import com.fenretro.ship.vmodel.MemberVModel;

import callback.ClickHandler;

public class VipDialogBinding extends MemberBinding implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at indices 5 and 6, handed to the MemberBinding constructor; the bound views
     * sit at indices 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.but_sure, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.ImageView chooseIcon;
    @NonNull
    private final android.widget.TextView confirmButton;
    // listeners
    private final View.OnClickListener mConfirmClickListener;
    private final View.OnClickListener mCloseClickListener;
    private final View.OnClickListener mChooseClickListener;
    /**
     * Bit 0x1 is the view model, 0x2 the vipInfo LiveData, 0x4 the checked LiveData and 0x8 a full
     * rebind. The starting -1 holds hasPendingBindings true until invalidateAll.
     */
    private long dirtyFlags = -1;

    public VipDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for the view model, 1 for vipInfo, 2 for checked.
        super(bindingComponent, root, 3
            , (QMUIRoundButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.chooseIcon = (android.widget.ImageView) bindings[3];
        this.chooseIcon.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[4];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmClickListener = new ClickHandler(this, 3);
        mCloseClickListener = new ClickHandler(this, 1);
        mChooseClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask in executeBindings, so a full rebind re-reads both
            // values and attaches the three click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable MemberVModel viewModel) {
        // Observes the new view model as local field 0 and drops the old subscription. The 0x1 bit
        // then makes the next pass fetch both LiveData objects from it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                    MemberVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.closeActivity();
                    }
                break;
            }
            case 2: {
                    MemberVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.toggleChecked();
                    }
                break;
            }
            case 3: {
                    MemberVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.openAgreement();
                    }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        java.lang.String stringValueOfViewModelVipInfoPrice = null;
        LiveData<java.lang.Boolean> viewModelChecked = null;
        LiveData<VipInfoBean> viewModelVipInfo = null;
        VipInfoBean viewModelVipInfoValue = null;
        Drawable viewModelCheckedDrawable = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberVModel viewModel = this.viewModel;

        // 0xf is every bit. Within it, 0xb (0x8 | 0x2 | 0x1) covers the price and 0xd (0x8 | 0x4 |
        // 0x1) the checked state, so a vipInfo update does not resolve the drawable again and a
        // toggle does not rebuild the price text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vipInfo
                    viewModelVipInfo = viewModel.getVipInfo();
                }
                // Re-registers local field 1 against whatever vipInfo LiveData the current view
                // model returns, including null, which drops the old observer.
                updateLiveDataRegistration(1, viewModelVipInfo);
                if (viewModelVipInfo != null) {
                    viewModelVipInfoValue = viewModelVipInfo.getValue();
                }
                // String concatenation builds the text, so a price of 30 gives ¥30.
                stringValueOfViewModelVipInfoPrice = "¥" + (viewModelVipInfoValue != null ? viewModelVipInfoValue.getPrice() : null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                updateLiveDataRegistration(2, viewModelChecked);
                // safeUnbox turns a missing LiveData or a null value into false, so the off
                // drawable is the default.
                boolean viewModelCheckedValue = safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                dirtyFlags |= viewModelCheckedValue ? 0x20L : 0x10L;
                // The drawable is resolved through chooseIcon's own context.
                viewModelCheckedDrawable = AppCompatResources.getDrawable(this.chooseIcon.getContext(),
                        viewModelCheckedValue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
        }
        // Listeners are set once per full rebind. They read this binding's viewModel field at tap
        // time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(mCloseClickListener);
            this.chooseIcon.setOnClickListener(mChooseClickListener);
            this.confirmButton.setOnClickListener(mConfirmClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, stringValueOfViewModelVipInfoPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chooseIcon, viewModelCheckedDrawable);
        }
    }
    /**
     * Local field 2, the checked LiveData. An update arrives as fieldId 0 and marks 0x4, which
     * refreshes only chooseIcon.
     */
    private boolean onSelectedChanged(MutableLiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * fieldId 0, the notify-all signal, marks 0x1 and refreshes both the price and the icon.
     */
    private boolean onViewModelChanged(MemberVModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 1, the vipInfo LiveData. Its update marks 0x2 and refreshes only priceText.
     */
    private boolean onPriceChanged(MutableLiveData<VipInfoBean> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MemberVModel) object, fieldId);
            case 1 :
                return onPriceChanged((MutableLiveData<VipInfoBean>) object, fieldId);
            case 2 :
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
