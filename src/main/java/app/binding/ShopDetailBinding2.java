/*
 * Binds a twenty-one-view detail layout to an IntegralDetailsVModel and the ShopDetailBean held in
 * its LiveData. setVm observes the view model in slot 0 and executeBindings observes the LiveData
 * in slot 1; either change ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags, reads the name, price, inventory and buy notice, builds two
 * labelled strings and writes six texts. Three click listeners, attached only on a full rebind,
 * carry ids 1 to 3 into onClick, which either finishes the activity or opens the goods activity
 * through the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShopDetailBean;
import com.fenretro.ship.vmodel.IntegralDetailsVModel;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShopDetailBinding2 extends IntegralDetailsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids 10 to 20 are views with ids but no expressions, and the constructor hands them to the
     * superclass by these indexes. Indexes 1 to 9 hold the views this class binds itself.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll, 10);
        viewsWithIds.put(R.id.image_gif_view, 11);
        viewsWithIds.put(R.id.image_view, 12);
        viewsWithIds.put(R.id.recycler_view, 13);
        viewsWithIds.put(R.id.ll_show_one, 14);
        viewsWithIds.put(R.id.tv, 15);
        viewsWithIds.put(R.id.img_share_to, 16);
        viewsWithIds.put(R.id.ll_show_two, 17);
        viewsWithIds.put(R.id.tv_two, 18);
        viewsWithIds.put(R.id.tv_show_title, 19);
        viewsWithIds.put(R.id.img_share, 20);
    }

    private final TextView priceText;
    private final TextView stockText;
    private final TextView nameText;
    private final TextView noticeText;
    private final TextView noticeTextAlt;
    private final ImageView shareImage;
    private final ImageView backImage;
    private final TextView pointsText;
    private final QMUIRoundButton buyButton;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener buyClickListener;
    private final View.OnClickListener shareClickListener;
    // 0x1: view model, 0x2: its data, 0x4: full rebind including listeners
    private long dirtyFlags = -1L;

    public ShopDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // The 21 is the size of the bindings array; the private constructor reads indexes 0 to 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewsWithIds));
    }

    /**
     * Field id 0 is the whole-object change, so only that sets 0x1 and returns true to request a
     * rebind.
     */
    private boolean onVmChanged(IntegralDetailsVModel localVM, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The LiveData reports a new value as field id 0 on slot 1, which sets 0x2 so the next pass
     * rereads the bean.
     */
    private boolean onDataChanged(MutableLiveData<ShopDetailBean> localLiveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((IntegralDetailsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * updateRegistration moves the slot-0 observer to this view model. The 0x1 bit and
     * requestRebind then make executeBindings fetch this model's LiveData and register it in slot
     * 1.
     */
    public void setVm(IntegralDetailsVModel Vm) {
        updateRegistration(0, Vm);
        this.viewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, android.view.View view) {
        switch (position) {
            // Ids 1 and 2 run the same call, and a null view model makes either one a no-op.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IntegralDetailsVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IntegralDetailsVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishActivity();
                }
                break;
            }
            // The buy button is the only id that opens the goods activity; no bean is passed from
            // here.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IntegralDetailsVModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openGoodsActivityWithBean();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the lock used by the change callbacks, so a change during
        // this pass sets fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDataGetBuyNotice = null;
        String viewModelDataGetPirce = null;
        String stringValueOfViewModelDataGetInventory = null;
        String stringValueOfViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetPirceStringValueOfViewModelDataGetInventory = null;
        String stringValueOfViewModelDataGetBuyNoticeStringValueValueViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetBuyNoticeStringValueValue = null;
        java.lang.String viewModelDataGetName = null;
        IntegralDetailsVModel vm = this.viewModel;
        LiveData<ShopDetailBean> vmData = null;
        ShopDetailBean viewModelData = null;
        // Mask 0x7 covers all three bits, so a view-model swap, a new bean value or invalidateAll
        // each reread every field.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                vmData = vm.getShopDetailLiveData();
            }
            // This is called even when vmData is null, so a LiveData from an earlier view model is
            // unregistered from slot 1.
            updateLiveDataRegistration(1, vmData);
            if (vmData != null) {
                viewModelData = vmData.getValue();
            }


            // The price and inventory get fixed literals around them. For example, price "100"
            // becomes a prefix, then "100", then a suffix, and inventory "5" becomes "5" followed
            // by a suffix. Without a bean, the four field locals stay null.
            if (viewModelData != null) {
                // read vm.data.buyNotice
                viewModelDataGetBuyNotice = viewModelData.getBuyNotice();
                // read vm.data.pirce
                viewModelDataGetPirce = viewModelData.getPirce();
                // read vm.data.name
                viewModelDataGetName = viewModelData.getName();
                // read vm.data.inventory
                stringValueOfViewModelDataGetInventory = viewModelData.getInventory();
            }
            // read ("支付" + vm.data.pirce) + "积分"
            stringValueOfViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetPirceStringValueOfViewModelDataGetInventory = ("支付" + viewModelDataGetPirce) + "积分";
            // read (vm.data.inventory) + "份"
            stringValueOfViewModelDataGetBuyNoticeStringValueValueViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetBuyNoticeStringValueValue = (stringValueOfViewModelDataGetInventory) + "份";
        }
        // Both notice texts get the same buy notice, the price text gets the raw price, and the
        // points text gets the labelled form.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelDataGetPirce);
            TextViewBindingAdapter.setText(this.stockText, stringValueOfViewModelDataGetBuyNoticeStringValueValueViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetBuyNoticeStringValueValue);
            TextViewBindingAdapter.setText(this.nameText, viewModelDataGetName);
            TextViewBindingAdapter.setText(this.noticeText, viewModelDataGetBuyNotice);
            TextViewBindingAdapter.setText(this.noticeTextAlt, viewModelDataGetBuyNotice);
            TextViewBindingAdapter.setText(this.pointsText, stringValueOfViewModelDataGetPirceDataMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataGetPirceStringValueOfViewModelDataGetInventory);
        }
        // Only invalidateAll sets bit 0x4, so the listeners are set after construction and on
        // later full invalidations, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shareImage.setOnClickListener(this.shareClickListener);
            this.backImage.setOnClickListener(this.backClickListener);
            this.buyButton.setOnClickListener(this.buyClickListener);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged((IntegralDetailsVModel) object, fieldId);
            case 1:
                return onDataChanged((MutableLiveData<ShopDetailBean>) object, fieldId);
        }
        return false;
    }

    private ShopDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count; the root at index 0 and the id-only views at 10 to 20 go
        // to the superclass.
        super(bindingComponent, root, 2
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[20]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[13]
                , (NestedScrollView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
        );
        this.layout1.setTag(null);
        // Indexes 1 to 9 are the views bound here, and each binding tag is cleared once its view
        // is stored.
        this.backImage = (ImageView) bindings[7];
        this.backImage.setTag(null);
        this.buyButton = (QMUIRoundButton) bindings[9];
        this.buyButton.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.noticeText = (TextView) bindings[4];
        this.noticeText.setTag(null);
        this.noticeTextAlt = (TextView) bindings[5];
        this.noticeTextAlt.setTag(null);
        this.pointsText = (TextView) bindings[8];
        this.pointsText.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.shareImage = (ImageView) bindings[6];
        this.shareImage.setTag(null);
        this.stockText = (TextView) bindings[2];
        this.stockText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 2);
        buyClickListener = new ClickHandler(this, 3);
        shareClickListener = new ClickHandler(this, 1);
        // This runs last so every view and listener is assigned before the first pass, and its 0x4
        // makes that pass attach the listeners.
        invalidateAll();
    }
}
