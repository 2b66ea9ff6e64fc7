/*
 * Concrete binding for a list row that shows a SecondListTo item's product name, resale price,
 * member name and member head image. It switches two views by resale status and forwards a click
 * on one button to the SellOrderListVModel. Setters store the item, index or view model, set a
 * dirty bit, notify the property and request a rebind. executeBindings then copies and clears the
 * bits under the lock and refreshes only the views those bits select: 0x1 is the view model, 0x2
 * the item, 0x4 the index and 0x8 a full invalidate. Only the view model is registered for
 * observation, at local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ProInfo;
import com.fenretro.ship.model.SecondListTo;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.SellOrderListVModel;
import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SecondListItemBinding2 extends SecondListItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id: img_cover fills slot 8 and img_cover_gif
        // fills slot 9, after the tagged slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 8);
        sViewsWithIds.put(R.id.img_cover_gif, 9);
    }

    @NonNull
    private final QMUIRadiusImageView headImageView;
    @NonNull
    private final QMUIRoundButton actionButton;
    @NonNull
    private final TextView proNameView;
    @NonNull
    private final TextView resalePriceView;
    @NonNull
    private final TextView memberNameView;
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public SecondListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total: 0 to 7 come from binding tags, 8 and 9 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SecondListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observer slot, which the view model uses as local field
        // 0.
        super(bindingComponent, root, 1
                , (QMUIRoundButton) bindings[5]
                , (AspectRatioImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
        );
        this.button.setTag(null);
        this.left.setTag(null);
        this.proNameView = (TextView) bindings[1];
        this.proNameView.setTag(null);
        this.resalePriceView = (TextView) bindings[2];
        this.resalePriceView.setTag(null);
        this.headImageView = (QMUIRadiusImageView) bindings[3];
        this.headImageView.setTag(null);
        this.memberNameView = (TextView) bindings[4];
        this.memberNameView.setTag(null);
        this.actionButton = (QMUIRoundButton) bindings[7];
        this.actionButton.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // The listener wraps this binding as its ClickHandler.ClickCallback with source id 1;
        // onClick ignores that id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 marks bit 0x1 and counts as handled; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewModel(SellOrderListVModel fields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each known id to its setter and returns false for any other id, so the caller can
        // tell the variable was not taken. Id 24 is the same id setIndex passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SecondListTo) variable);
        } else if (24 == variableId) {
            setIndex((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SellOrderListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SecondListTo Item) {
        // Example: binding a new item sets bit 0x2, and 0x2 & 0xa is non-zero, so the next
        // executeBindings refreshes every text, the image and both visibilities.
        this.secondList = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Bit 0x4 lies outside both masks that executeBindings tests, so a new index redraws
        // nothing; onClick reads this field when the click happens.
        this.index = Index;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SellOrderListVModel ViewModel) {
        // Moves local field 0 to the new view model, so onFieldChange follows the current object
        // rather than the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 0x8 passes both the 0xa mask and the
            // 0x8 mask, so the next pass rebinds all item views and sets the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Fields are copied to locals first so one consistent set is used. Nothing happens unless
        // both the view model and the item are set, while a null index is passed on as is.
        SellOrderListVModel viewModel = this.viewModel;
        SecondListTo item = this.secondList;
        Integer index = this.index;
        if ((viewModel != null) && (item != null)) {
            viewModel.toCancelSell(item.getId(), index);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are copied and cleared inside the lock, bits a setter sets during
            // this pass survive for the next one.
            this.dirtyFlags = 0;
        }
        SecondListTo item = this.secondList;
        int buttonVisibility = 0;
        int rightVisibility = 0;
        String itemGetMemberHeadimg = null;
        ProInfo itemProInfo = null;
        String itemProInfoName = null;
        String itemResalePrice = null;
        String itemMemberName = null;
        int resaleStatus = 0;
        boolean resaleStatusBoolean2 = false;
        boolean resaleStatusBoolean21 = false;

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null item every value stays null and resaleStatus stays 0, so the texts are
            // cleared, the image adapter gets a null url and both status views end up GONE.
            if (item != null) {
                itemMemberName = item.getMemberName();
                itemResalePrice = item.getResalePrice();
                itemProInfo = item.getProInfoObj();
                itemGetMemberHeadimg = item.getMemberHeadimg();
                resaleStatus = item.getResaleStatus();
            }


            if (itemProInfo != null) {
                itemProInfoName = itemProInfo.getName();
            }

            // Any status other than 2 or 3, including the 0 of a null item, leaves both the button
            // and the right layout GONE.
            resaleStatusBoolean2 = resaleStatus == 2;
            resaleStatusBoolean21 = resaleStatus == 3;
            if ((dirtyFlags & 0xaL) != 0) {
                if (resaleStatusBoolean21) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (resaleStatusBoolean2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // the button shows only for resale status 3, the right layout only for status 2
            rightVisibility = resaleStatusBoolean2 ? View.VISIBLE : View.GONE;
            buttonVisibility = resaleStatusBoolean21 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.button.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.proNameView, itemProInfoName);
            TextViewBindingAdapter.setText(this.resalePriceView, itemResalePrice);
            ImageBindingAdapter.loadImage(this.headImageView, itemGetMemberHeadimg, null);
            TextViewBindingAdapter.setText(this.memberNameView, itemMemberName);
            this.right.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidate, since the listener object is fixed at construction
            // and never changes.
            this.actionButton.setOnClickListener(clickListener);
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
        // Only local field 0, the view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SellOrderListVModel) object, fieldId);
        }
        return false;
    }
}
