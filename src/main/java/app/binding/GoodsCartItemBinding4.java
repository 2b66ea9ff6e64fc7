/*
 * Binds one cart row. A cover image, a name, a selling price and a count prefixed with X are
 * filled from a GoodsItem, while an extra text view found by id goes to the base class.
 * setGoodsItem stores the item, sets dirty bit 0x1 and schedules a rebind, and invalidateAll,
 * called from the constructor, sets 0x2. executeBindings takes and clears the bits under the lock.
 * If either bit is set, it reads the item's fields once and pushes them to the four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.R;

public class GoodsCartItemBinding4 extends GoodsCartItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The spec text has no binding expression, so it is located by its id and placed at index
        // 5, after the five bound views at indices 0 to 4.
        sViewsWithIds.put(R.id.tv_spec, 5);
    }
    private final android.widget.LinearLayout rootLayout;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView coverImage;
    private final TextView nameText;
    private final TextView priceText;
    private final TextView countText;

    public GoodsCartItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root layout and four bound views take the first five, and the id-mapped
        // text takes the sixth.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsCartItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the view from slot 5. The private fields below take slots
        // 0 to 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it schedules
        // reads those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full bind on the first pass, because executeBindings() treats it the same as a
            // model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so edits inside a GoodsItem reach the views only through another
        // setGoodsItem call or invalidateAll.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variant) {
        boolean variableSet = true;
        // Only id 10 is routed, and its value is cast to GoodsItem, so a value of another type
        // throws ClassCastException. Other ids return false and change nothing.
        if (10 == variableId) {
            setGoodsItem((com.fenretro.ship.model.GoodsCartList.GoodsItem) variant);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(com.fenretro.ship.model.GoodsCartList.GoodsItem GoodsItem) {
        this.goodsItem = GoodsItem;
        synchronized(this) {
            // Marks the item as changed. The views update on the next executeBindings() pass, not here.
            dirtyFlags |= 0x1L;
        }
        // Announces property 10 before requesting the rebind. The views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock means a setGoodsItem call racing with this pass
            // keeps its bit for the following pass.
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one item even if the field is
        // replaced meanwhile.
        com.fenretro.ship.model.GoodsCartList.GoodsItem goodsItem = this.goodsItem;
        java.lang.String myGoodsCartGoodsItemShowImageGoodsItemShowImage = null;
        java.lang.String myGoodsCartGoodsItemName = null;
        java.lang.String myGoodsCartGoodsItemPriceSelling = null;
        java.lang.String myGoodsCartGoodsItemNum = null;
        java.lang.String myGoodsCartGoodsItemNumGoodsItemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null.
                if (goodsItem != null) {
                    // read goodsItem.show_image
                    myGoodsCartGoodsItemShowImageGoodsItemShowImage = goodsItem.getShow_image();
                    // read goodsItem.name
                    myGoodsCartGoodsItemName = goodsItem.getName();
                    // read goodsItem.price_selling
                    myGoodsCartGoodsItemPriceSelling = goodsItem.getPrice_selling();
                    // read goodsItem.num
                    myGoodsCartGoodsItemNum = goodsItem.getNum();
                }


                // read ("X") + (goodsItem.num)
                myGoodsCartGoodsItemNumGoodsItemNum = "X" + myGoodsCartGoodsItemNum;
        }
        // Example for the count text: num "3" gives "X3", while a null item or null num gives
        // "Xnull", because Java concatenation writes null as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter gets the show_image string, with null as its third argument.
            ImageBindingAdapter.loadImage(this.coverImage, myGoodsCartGoodsItemShowImageGoodsItemShowImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, myGoodsCartGoodsItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, myGoodsCartGoodsItemPriceSelling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, myGoodsCartGoodsItemNumGoodsItemNum);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
