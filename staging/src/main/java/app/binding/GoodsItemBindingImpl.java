/*
 * Fills a goods row: the item's name goes into one text view, and its selling price, behind a
 * currency sign, goes into another. The cover image is exposed to code through a field. Setters
 * record changed inputs as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, and it refreshes the texts only when the item bit or the
 * everything bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.StoreVModel;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only img_cover needs an id lookup. It lands at index 3 of the bindings array, after the
        // root at 0 and the two text views at 1 and 2.
        sViewsWithIds.put(R.id.img_cover, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty bits: 0x1 view model, 0x2 item, 0x4 everything
    private long mDirtyFlags = -1L;
    public GoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case in onFieldChange. Index 3
        // becomes the cover image and index 0 the root layout.
        super(bindingComponent, root, 1
            , (QMUIRadiusImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // The tags the layout uses to locate views are cleared once the views are mapped.
        this.mypagerRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of the view model and the item
        if (36 == variableId) {
            setViewModel((StoreVModel) variable);
        }
        else if (10 == variableId) {
            setItem((GoodsList) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers can tell the variable is not part of this
            // layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreVModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setItem(@Nullable GoodsList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit so the next executeBindings refreshes the texts. The lock keeps
            // this update from racing the read-and-clear there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StoreVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StoreVModel ViewModel, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object.
        if (fieldId == 0) {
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
            // Copies and then clears the flags under the lock, so bits that another thread sets
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.fenretro.ship.model.GoodsList item = mItem;
        java.lang.String itemPrice = null;

        // 0x6 covers the item bit and the everything bit. For example, after setItem the flags are
        // 0x2, and 0x2 & 0x6 is 2, so the texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, the name stays null.
                if (item != null) {
                    itemName = item.getName();
                    itemPrice = item.getPrice_selling();
                }


                // price shown after the fullwidth yen sign
                itemPrice = ("\uFFE5") + (itemPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts go through TextBindingAdapter rather than calling setText on the views
            // directly.
            TextBindingAdapter.setText(this.mboundView1, itemName);
            TextBindingAdapter.setText(this.mboundView2, itemPrice);
        }
    }
}
