/*
 * Binds a resale item layout to a MarketDetailsVModel. The model's second-list LiveData supplies
 * the order number, creation time, selling time, price and product name, and its resale status
 * picks whether the on-sale or sold sections are shown. setViewModel, onChangeViewModel and
 * onChangeSecondList only set bits in dirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the same lock and writes the values to the views. Two ClickHandler
 * listeners send image and button taps to onClick, which calls the model's closePage or
 * cancelSell.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.model.SecondListTo;
import com.fenretro.ship.vmodel.MarketDetailsVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class ResaleItemBinding extends MarketDetailsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Maps the two cover image ids to slots 13 and 14 of the bindings array; those views go to the
     * superclass constructor rather than to fields here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_cover, 13);
        viewIdMap.put(R.id.img_cover_gif, 14);
    }

    /**
     * Every bit is set until the constructor calls invalidateAll, which replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    // views
    @NonNull
    private final ImageView imageView6;
    @NonNull
    private final TextView sellingTimeText;
    @NonNull
    private final LinearLayout onSaleBottomLayout;
    @NonNull
    private final QMUIRoundButton actionButton;
    @NonNull
    private final LinearLayout onSaleLayout;
    @NonNull
    private final LinearLayout soldLayout;
    @NonNull
    private final TextView productNameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView soldPriceText;
    @NonNull
    private final TextView orderNoText;
    @NonNull
    private final TextView createAtText;
    @NonNull
    private final LinearLayout soldBottomLayout;

    // listeners
    @NonNull
    private final View.OnClickListener buttonClickListener;
    @NonNull
    private final View.OnClickListener imageClickListener;

    public ResaleItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view and returns a 15-slot array; slots 13 and 14 come from
        // viewIdMap, and the private constructor casts slots 0 to 14 to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, bindingIncludes, viewIdMap));
    }
    private ResaleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids this binding uses: 0 for the view model and
        // 1 for the second-list LiveData, the same ids onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (LinearLayout) bindings[0]
        );

        // Each mapped view's tag is cleared once its reference is stored; setRootTag then ties
        // this binding to the root view.
        container.setTag(null);
        imageView6 = (ImageView) bindings[1];
        imageView6.setTag(null);
        sellingTimeText = (TextView) bindings[10];
        sellingTimeText.setTag(null);
        onSaleBottomLayout = (LinearLayout) bindings[11];
        onSaleBottomLayout.setTag(null);
        actionButton = (QMUIRoundButton) bindings[12];
        actionButton.setTag(null);
        onSaleLayout = (LinearLayout) bindings[2];
        onSaleLayout.setTag(null);
        soldLayout = (LinearLayout) bindings[3];
        soldLayout.setTag(null);
        productNameText = (TextView) bindings[4];
        productNameText.setTag(null);
        priceText = (TextView) bindings[5];
        priceText.setTag(null);
        soldPriceText = (TextView) bindings[6];
        soldPriceText.setTag(null);
        orderNoText = (TextView) bindings[7];
        orderNoText.setTag(null);
        createAtText = (TextView) bindings[8];
        createAtText.setTag(null);
        soldBottomLayout = (LinearLayout) bindings[9];
        soldBottomLayout.setTag(null);
        setRootTag(root);

        // listeners
        buttonClickListener = new ClickHandler(this, 2);
        // This listener and the one above carry source ids 1 and 2, the cases onClick tests: 1
        // calls closePage and 2 calls cancelSell.
        imageClickListener = new ClickHandler(this, 1);
        // Runs after both listeners exist, because executeBindings attaches them on the pass that
        // carries bit 0x4.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending bits are dropped; 0x4 alone still falls inside
            // the 0x7 mask, so the next pass recomputes every value and reattaches the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MarketDetailsVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MarketDetailsVModel viewModel) {
        // Registers the model under local id 0 so its notifications reach onFieldChange; the field
        // is then stored, bit 0x1 is marked and a rebind is requested. With a null model the next
        // pass clears every text and hides both status sections.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the null check and the call use the same model reference.
        final MarketDetailsVModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.closePage();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.cancelSell();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so bits set by a change during this
            // pass stay for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarketDetailsVModel viewModel = this.viewModel;
        long secondListFlags = dirtyFlags & 0x7L;
        String orderNo = null;
        String createAt = null;
        String price = null;
        String sellingTime = null;
        String productName = null;
        // These defaults are only pushed inside the 0x7 block, and that block always recomputes
        // them first.
        int soldVisibility = 0;
        int onSaleVisibility = 0;

        // 0x1 view model, 0x2 second list, 0x4 first binding
        if (secondListFlags != 0) {
            LiveData<SecondListTo> secondList = viewModel != null ? viewModel.getSecondList() : null;
            // Registered again on every pass under id 1, so if the model returns a different
            // LiveData, changes to the old one no longer reach onChangeSecondList.
            updateLiveDataRegistration(1, secondList);
            SecondListTo secondListValue = secondList != null ? secondList.getValue() : null;
            int resaleStatus = 0;
            ProInfo proInfo = null;
            String resalePrice = null;
            if (secondListValue != null) {
                orderNo = secondListValue.getOrderNo();
                resaleStatus = secondListValue.getResaleStatus();
                createAt = secondListValue.getCreateAt();
                sellingTime = secondListValue.getSellingTime();
                resalePrice = secondListValue.getResalePrice();
                proInfo = secondListValue.getProInfoObj();
            }
            // Status 2 shows the on-sale sections and status 3 the sold sections; any other value,
            // including the 0 left when there is no list value, hides both. For example, status 3
            // makes soldLayout, soldPriceText and soldBottomLayout VISIBLE and both on-sale
            // layouts GONE.
            boolean onSale = resaleStatus == 2;
            boolean sold = resaleStatus == 3;
            // A null resale price, as without a value, leaves the view empty. A price of "99"
            // gives "￥99".
            price = resalePrice == null ? null : "￥" + resalePrice;
            if (secondListFlags != 0) {
                dirtyFlags |= onSale ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= sold ? 0x10L : 0x8L;
            }
            // With no ProInfo the name stays null and the name view is cleared on the write below.
            productName = proInfo != null ? proInfo.getName() : null;
            soldVisibility = sold ? View.VISIBLE : View.GONE;
            onSaleVisibility = onSale ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a pass that carries the first-binding bit; later
            // model or list changes leave them in place.
            this.imageView6.setOnClickListener(this.imageClickListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.sellingTimeText, sellingTime);
            this.onSaleBottomLayout.setVisibility(onSaleVisibility);
            this.onSaleLayout.setVisibility(onSaleVisibility);
            this.soldLayout.setVisibility(soldVisibility);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.priceText, price);
            // Both price views get the same prefixed string; soldPriceText also follows the sold
            // visibility.
            TextViewBindingAdapter.setText(this.soldPriceText, price);
            this.soldPriceText.setVisibility(soldVisibility);
            TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            TextViewBindingAdapter.setText(this.createAtText, createAt);
            this.soldBottomLayout.setVisibility(soldVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones value held before the constructor
            // calls invalidateAll.
            return dirtyFlags != 0;
        }
    }
    /**
     * Ids 0 and 1 match the first argument used with the model in setViewModel and with the list
     * in executeBindings(). Other ids return false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MarketDetailsVModel) object, fieldId);
            case 1 :
                return onChangeSecondList((androidx.lifecycle.MutableLiveData<SecondListTo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MarketDetailsVModel object, int fieldId) {
        // Only the whole-object notification marks the view model dirty; any other field id
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondList(androidx.lifecycle.MutableLiveData<SecondListTo> secondList, int fieldId) {
        // A BR._all change sets 0x2, which makes the next pass read the list value again; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
