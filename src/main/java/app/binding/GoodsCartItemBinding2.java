/*
 * Binds a shopping-cart row. The goods item, stored under the literal id 10, fills the cover
 * image, name, price and count texts. The view model is stored for other code and only sets a bit
 * that executeBindings does not test. The constructor maps 11 slots, gives 1-7 to the parent and
 * keeps 8-10 here. executeBindings writes the four views when the item bit or the full-rebind bit
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.GoodsCartList;
import com.fenretro.ship.vmodel.ShopCartVModel;

/**
 * Binds item_cart: the root at slot 0 and the views of GoodsCartItemBinding at slots 1-7, found
 * by tag; the goods' count shows in slot 5, its image, name and price in slots 8-10.
 */
public class GoodsCartItemBinding2 extends GoodsCartItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ImageView coverImage;
    private final TextView nameText;
    private final TextView priceText;

    public GoodsCartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, the parent's seven views at 1-7 and the image, name and price at
        // 8-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsCartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        // The tags are cleared before slots 8-10 are stored, which is fine because the array
        // already holds the view references.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        coverImage = (ImageView) bindings[8];
        nameText = (TextView) bindings[9];
        priceText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full rebind; 0x1 is the goods item and 0x2 the view model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The bare id 10 has to match the id that setGoodsItem passes to notifyPropertyChanged.
        if (10 == variableId) {
            setGoodsItem((GoodsCartList.GoodsItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShopCartVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable GoodsCartList.GoodsItem goodsItem) {
        this.mGoodsItem = goodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopCartVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new view model alone schedules a pass
            // that writes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCartList.GoodsItem item = mGoodsItem;
        // 0x5 = goods item 0x1 or full rebind 0x4. A null item blanks all four views.
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL goes to the app's loadImage adapter, with null as its third argument.
            ImageBindingAdapter.loadImage(coverImage, item == null ? null : item.getShow_image(), null);
            TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
            // The selling price gets a yuan sign in front; for example "12.50" shows as "¥12.50".
            TextViewBindingAdapter.setText(priceText, item == null ? null : "¥" + item.getPrice_selling());
            // The item's count goes into the parent's textThird view.
            TextViewBindingAdapter.setText(textThird, item == null ? null : item.getNum());
        }
    }
}
