/*
 * Turns a ComposeBean.Material into a count text on a round button and a cover image. setMaterial
 * stores the item, marks bit 0x1 and requests a rebind; invalidateAll marks 0x2, and the
 * constructor calls it so the first frame gets bound. executeBindings copies and clears the flags
 * under the lock, builds the count text and loads the cover in a single pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.model.ComposeBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;

/**
 * Binds one material row: a count on the button and a cover imageView, from mItem.
 */
public class MaterialBinding extends MaterialItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views carry binding tags, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // state: 0x1 item changed, 0x2 everything
    private long mDirtyFlags = -1L;
    public MaterialBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers indexes 0 layoutRoot, 1 imageView and 2 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button, the image and the root in that order, which are slots
        // 2, 1 and 0.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[2]
            , (QMUIRadiusImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings relied on.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is matched as a literal; other ids return false and leave mItem unchanged.
        if (10 == variableId) {
            setMaterial((ComposeBean.Material) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMaterial(ComposeBean.Material Item) {
        this.mItem = Item;
        // Setting the bit under the lock keeps it from racing with the copy-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ComposeBean.Material item = mItem;
            // read (item.nowNum) + ("/") + (item.num)
        String itemNowNumItemNumItem = null;
            // read item.prize_cover
        String itemPrizeCover = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.num
            String itemNum = null;
                // read item.nowNum
            String itemNowNum = null;
            // A null item leaves the cover and both counts null.
            if(item != null) {
                itemPrizeCover = item.getPrizeCover();
                itemNowNum = item.getNowNum();
                itemNum = item.getNum();
            }

                // read item.nowNum + "/"
            String itemNowNumItemNum = itemNowNum + ("/");
            // nowNum and num are joined with a slash, so "3" and "10" give "3/10". Nulls are not
            // replaced, so a null item shows "null/null".
            itemNowNumItemNumItem = (itemNowNumItemNum) + (itemNum);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, itemNowNumItemNumItem);
            // The cover URL goes to the shared image adapter with a null third argument, even when
            // the URL itself is null.
            ImageBindingAdapter.loadImage(this.imageView, itemPrizeCover, null);
        }
    }
}
