/*
 * Binds one calendar list row: when the item changes, it loads the item's cover into the round
 * image and shows the item's name, its inventory with a 份 suffix and its price with a ¥ prefix.
 * setItem ORs in bit 0x2 and requests a rebind, and invalidateAll sets 0x10. executeBindings
 * snapshots and clears the bits, then redraws the four views when either bit is set. The view
 * model, position and day setters only store their fields, and no view is bound to them.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.widget.ImageBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.CalendarBean;
import com.fenretro.ship.vmodel.CalendarVModel;

public class CalendarItemBinding2 extends CalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a 7-slot array: slots 0 to 4 come from binding tags, and slots 5 and 6
        // are the ll_time and tv_time views, found through this map and handed to the base class.
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final QMUIRadiusImageView coverImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView inventoryText;
    @NonNull
    private final TextView priceText;
    // dirty flags (for change tracking)
    private long dirtyFlags = -1L;

    public CalendarItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Looks up all seven views once and passes them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    @SuppressLint("RestrictedApi")
    private CalendarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the one onFieldChange handles
        // as the view model.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.inventoryText = (TextView) bindings[3];
        this.inventoryText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass draws the row even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is within mask 0x12, so the full pass
                // also covers any pending item change.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids this layout does not use return false; 7 and 24 are the ids mapped to position
            // and day here.
            if (BR.item == variableId) {
                setItem((CalendarBean.ListBean) variable);
            }
            else if (7 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (24 == variableId) {
                setDay((java.lang.Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((CalendarVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CalendarBean.ListBean item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 is the only setter bit that executeBindings tests, so only item changes
            // redraw the row.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CalendarVModel viewModel) {
        // Stores the field only: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }
    @Override
    public void setDay(@Nullable Integer day) {
        this.day = day;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CalendarVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarVModel ViewModel, int fieldId) {
        // A whole-object notification sets bit 0x1, which lies outside mask 0x12 and so redraws
        // nothing; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that arrives during this pass keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarBean.ListBean item = this.item;
        java.lang.String itemCover = null;
        java.lang.String stringValueOfItemInventoryParamName0 = null;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemPriceParamName = null;
        java.lang.String itemInventory = null;
        java.lang.String itemPrice = null;

        // Runs for a new item (0x2) or a full invalidate (0x10); with a null item, the cover,
        // name, inventory and price all start as null.
        if ((dirtyFlags & 0x12L) != 0) {


                // Example: an inventory of 3 and a price of 12.5 become the texts 3份 and ¥12.5; a
                // null price stays null, so the price view is cleared.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.name
                    itemName = item.getName();
                    // read item.inventory
                    itemInventory = item.getInventory();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read (item.inventory) + ("份")
                stringValueOfItemInventoryParamName0 = (itemInventory) + ("份");
                // read ("¥") + (item.price)
                stringValueOfItemPriceParamName = itemPrice == null ? null : ("¥") + (itemPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The cover and the three texts are written together from the values read above; the
            // cover goes to ImageBindingAdapter.loadImage with a null Drawable argument.
            ImageBindingAdapter.loadImage(this.coverImage, itemCover, (Drawable) null);
            TextViewBindingAdapter.setText(this.inventoryText, stringValueOfItemInventoryParamName0);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.priceText, stringValueOfItemPriceParamName);
        }
    }
}
