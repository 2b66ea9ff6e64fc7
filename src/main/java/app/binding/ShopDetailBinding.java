/*
 * Binds an order-confirmation screen to a SureOrderVModel. Six observables (an address-empty flag,
 * the view model, shop detail, phone, address and user name) each own one dirty bit, and
 * executeBindings refreshes only the views tied to bits that changed. The address-empty flag
 * decides which of two layouts shows, shop detail fills the image, name and price, and the three
 * strings fill the subtitle, caption and hint views. Taps on either layout ask the view model to
 * choose an address, and a tap on the action view submits the order, all routed by ClickHandler
 * source id into onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.ShopDetailBean;
import com.fenretro.ship.vmodel.SureOrderVModel;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

public class ShopDetailBinding extends ActivitySureOrderBinding implements ClickHandler.ClickCallback {

    /**
     * Both values are null: the layout has no includes and no id-only views, so mapBindings
     * collects just the ten tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Source id 3, attached to actionView, submits the order.
     */
    private final View.OnClickListener actionClickListener;
    /**
     * Source id 1, attached to layoutFirst, calls chooseAddress.
     */
    private final View.OnClickListener firstLayoutClickListener;
    /**
     * Source id 2, attached to layoutSecond; it also calls chooseAddress.
     */
    private final View.OnClickListener buttonClickListener;
    // Bits: 1 address empty, 2 view model, 4 shop detail, 8 phone, 0x10 address, 0x20 user name, 0x40 full rebind.
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final QMUIRoundLinearLayout layoutFirst;
    private final QMUIRoundLinearLayout layoutSecond;
    private final TextView subtitleView;
    private final TextView captionView;
    private final TextView hintView;
    private final TextView nameView;
    private final TextView priceView;
    private final TextView actionView;

    /**
     * mapBindings returns ten slots (0 to 9); slot 6 is the image handed to the superclass and the
     * rest are cast by index in the private constructor.
     */
    public ShopDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value set in the constructor, means a binding pass
        // is still due.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask in executeBindings(), so this refreshes every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; returning false for any other id tells the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SureOrderVModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressEmpty((MutableLiveData<Boolean>) observable, fieldId);
            case 1:
                return onChangeViewModel((SureOrderVModel) observable, fieldId);
            case 2:
                return onChangeShopDetail((MutableLiveData<ShopDetailBean>) observable, fieldId);
            case 3:
                return onChangeHint((MutableLiveData<String>) observable, fieldId);
            case 4:
                return onChangeSubtitle((MutableLiveData<String>) observable, fieldId);
            case 5:
                return onChangeCaption((MutableLiveData<String>) observable, fieldId);
        }
        return false;
    }

    /**
     * Bit 2 is in every per-field mask in executeBindings, so a view-model change recomputes all
     * six values.
     */
    private boolean onChangeViewModel(SureOrderVModel sureOrderVModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is only in the 0x43 mask, so it swaps the two layouts without touching any text.
     */
    private boolean onChangeAddressEmpty(MutableLiveData<Boolean> addressEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is only in the 0x46 mask, so it refreshes the image, name and price.
     */
    private boolean onChangeShopDetail(MutableLiveData<ShopDetailBean> shopDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the address LiveData registered as field id 4; bit 0x10 falls only in mask 0x52, so
     * only subtitleView is rewritten.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the user-name LiveData registered as field id 5; bit 0x20 falls only in mask 0x62,
     * so only captionView is rewritten.
     */
    private boolean onChangeCaption(MutableLiveData<String> userName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the phone LiveData registered as field id 3; bit 8 falls only in mask 0x4a, so only
     * hintView is rewritten.
     */
    private boolean onChangeHint(MutableLiveData<String> userPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        SureOrderVModel sureOrderVModel;
        String userPhone;
        String pic;
        String name;
        String price;
        String address;
        String userName;
        
        // Take and clear the bits under the lock so a change during this pass is kept for the next
        // one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        sureOrderVModel = viewModel;
        userPhone = null;
        pic = null;
        name = null;
        price = null;
        address = null;
        userName = null;
        int firstVisibility = 0;
        int secondVisibility = 0;
        
        // 0x7f is every input bit. Each inner mask is one data bit plus 2 (view model) and 0x40
        // (full rebind). Example: a phone change sets 8, so only 0x4a matches and only hintView is
        // rewritten.
        if ((0x7fL & flags) != 0L) {
            if ((0x43L & flags) != 0L) {
                LiveData<Boolean> addressEmptyData = null;
                if (sureOrderVModel != null) {
                    addressEmptyData = sureOrderVModel.getAddressEmpty();
                }
                updateLiveDataRegistration(0, addressEmptyData);
                // A null value unboxes to false. True shows layoutFirst and hides layoutSecond;
                // false, or no value yet, shows layoutSecond and hides layoutFirst.
                boolean addressEmpty = ViewDataBinding.safeUnbox(addressEmptyData != null ? (Boolean) addressEmptyData.getValue() : null);
                if ((flags & 0x43L) != 0L) {
                    flags |= (!addressEmpty) ? 128L : 256L;
                }
                if ((flags & 0x43L) != 0L) {
                    flags |= (!addressEmpty) ? 512L : 1024L;
                }
                firstVisibility = (!addressEmpty) ? View.GONE : View.VISIBLE;
                secondVisibility = (!addressEmpty) ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x46L) != 0L) {
                LiveData<ShopDetailBean> shopDetail = null;
                if (sureOrderVModel != null) {
                    shopDetail = sureOrderVModel.getShopDetail();
                }
                updateLiveDataRegistration(2, shopDetail);
                // With no shop detail yet, pic, name and price stay null and the views receive
                // null.
                ShopDetailBean shopDetailBean = shopDetail != null ? (ShopDetailBean) shopDetail.getValue() : null;
                if (shopDetailBean != null)
                {
                    pic = shopDetailBean.getPic();
                    name = shopDetailBean.getName();
                    price = shopDetailBean.getPirce();
                }
            }
            if ((flags & 0x4aL) != 0L) {
                LiveData<String> userPhoneData = null;
                if (sureOrderVModel != null) {
                    userPhoneData = sureOrderVModel.getUserPhone();
                }
                // Each observable is registered under its own field id on every pass that reads
                // it, which keeps onFieldChange's ids in step with the view model's current
                // LiveData.
                updateLiveDataRegistration(3, userPhoneData);
                userPhone = userPhoneData != null ? (String) userPhoneData.getValue() : null;
            }
            if ((flags & 0x52L) != 0L) {
                LiveData<String> addressData = null;
                if (sureOrderVModel != null) {
                    addressData = sureOrderVModel.getAddress();
                }
                updateLiveDataRegistration(4, addressData);
                address = addressData != null ? (String) addressData.getValue() : null;
            }
            if ((flags & 0x62L) != 0L) {
                LiveData<String> userNameData = null;
                if (sureOrderVModel != null) {
                    userNameData = sureOrderVModel.getUserName();
                }
                updateLiveDataRegistration(5, userNameData);
                userName = userNameData != null ? (String) userNameData.getValue() : null;
            }
        }
        if ((flags & 0x43L) != 0L) {
            layoutFirst.setVisibility(firstVisibility);
            layoutSecond.setVisibility(secondVisibility);
        }
        // Listeners are set only on the full rebind; they are fixed after construction.
        if ((flags & 0x40L) != 0L) {
            layoutFirst.setOnClickListener(firstLayoutClickListener);
            layoutSecond.setOnClickListener(buttonClickListener);
            actionView.setOnClickListener(actionClickListener);
        }
        if ((flags & 0x46L) != 0L) {
            // Passes the picture string and a null third argument to the image adapter for the
            // superclass image view.
            ImageBindingAdapter.loadImage(image, pic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, price);
        }
        // subtitleView shows the address, captionView the user name and hintView the phone, each
        // under its own mask.
        if ((flags & 0x52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, address);
        }
        if ((flags & 0x62L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionView, userName);
        }
        if ((flags & 0x4aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintView, userPhone);
        }
    }

    /**
     * Registers the view model as field id 1 before storing it, then marks bit 2 so every LiveData
     * block reruns and re-registers against the new instance.
     */
    public void setViewModel(SureOrderVModel sureOrderVModel) {
        updateRegistration(1, sureOrderVModel);
        viewModel = sureOrderVModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SureOrderVModel sureOrderVModel;
        switch (sourceId) {
            case 1:
                sureOrderVModel = viewModel;
                boolean hasViewModel = sureOrderVModel != null;
                if (hasViewModel)
                    sureOrderVModel.chooseAddress();
                break;

            case 2:
                sureOrderVModel = viewModel;
                boolean hasViewModelForSecond = sureOrderVModel != null;
                if (hasViewModelForSecond)
                    sureOrderVModel.chooseAddress();
                break;

            case 3:
                sureOrderVModel = viewModel;
                boolean hasViewModelForAction = sureOrderVModel != null;
                if (hasViewModelForAction)
                    sureOrderVModel.submitOrder();
                break;
        }
    }

    private ShopDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 observable slots cover field ids 0 to 5; slot 6 is cast to the image view the
        // superclass stores.
        super(bindingComponent, view, 6, (QMUIRadiusImageView) bindings[6]);
        // All bits stay set until invalidateAll below replaces them with 0x40.
        dirtyFlags = -1L;

        // image is the superclass field filled from bindings[6].
        image.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        layoutFirst = (QMUIRoundLinearLayout) bindings[1];
        layoutFirst.setTag(null);
        layoutSecond = (QMUIRoundLinearLayout) bindings[2];
        layoutSecond.setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);
        captionView = (TextView) bindings[4];
        captionView.setTag(null);
        hintView = (TextView) bindings[5];
        hintView.setTag(null);
        nameView = (TextView) bindings[7];
        nameView.setTag(null);
        priceView = (TextView) bindings[8];
        priceView.setTag(null);
        actionView = (TextView) bindings[9];
        actionView.setTag(null);
        setRootTag(view);

        // Listeners are created before invalidateAll so the first full-rebind pass can attach
        // them; each number is the sourceId onClick will receive.
        actionClickListener = new ClickHandler(this, 3);
        firstLayoutClickListener = new ClickHandler(this, 1);
        buttonClickListener = new ClickHandler(this, 2);
        invalidateAll();

    }
}
