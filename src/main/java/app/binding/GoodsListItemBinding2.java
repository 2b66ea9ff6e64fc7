/*
 * Binds one GoodsList entry to a row's name and price text views, on top of the GoodsItemBinding7
 * base that holds the cover image and root layout. Setters record changes as bits in mDirtyFlags
 * (0x1 view model, 0x2 goods item, 0x4 full refresh) and request a rebind. executeBindings then
 * snapshots and clears the bits and rewrites both texts only when 0x2 or 0x4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;

public class GoodsListItemBinding2 extends GoodsItemBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // img_cover is the only view found by id. It fills slot 3 of the four-slot bindings
            // array, which the constructor casts to QMUIRadiusImageView.
            sViewsWithIds.put(R.id.img_cover, 3);
    }
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPrice;

    /**
     * All bits are set at the start, so hasPendingBindings stays true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public GoodsListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds           ));
    }
    private GoodsListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                );
        // Slot 0 is the root layout, and slots 1 and 2 are the name and price views. Their tags
        // are cleared after mapping, and setRootTag then ties the root to this binding.
        this.layout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.SearchStoreVModel) variable);
        }
        else if (10 == variableId) {
            setGoods((GoodsList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.SearchStoreVModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setGoods(@Nullable GoodsList Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier pending bits are dropped. Because 0x4 is inside
            // the 0x6 mask, the next pass still rewrites both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.SearchStoreVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.SearchStoreVModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a setter that runs during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsPriceSelling = null;
        java.lang.String goodsName = null;
        com.fenretro.ship.model.GoodsList goods = mGoods;

        // Example: after setGoods the flags are 0x2, and 0x2 & 0x6 is 2, so the texts are rebuilt.
        // A view-model-only value of 0x1 gives 0 and leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the goods item is null, both strings stay null and are passed to setText as
                // null.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.price_selling
                    goodsPriceSelling = goods.getPrice_selling();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, goodsName);
            TextViewBindingAdapter.setText(this.tvPrice, goodsPriceSelling);
        }
    }
}
