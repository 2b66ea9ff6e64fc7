/*
 * Binds one CollectGoodsBean onto a row with a check icon, a cover image, a name text and a price
 * text. setGoods or setVariable stores the bean and sets dirty bit 0x1, and invalidateAll asks for
 * a full refresh with 0x2. executeBindings takes and clears the bits under the object's lock and,
 * when either is present, rewrites every bound view. The bean's chose flag picks the check
 * drawable, its show flag decides whether the icon is visible, and the cover is loaded through
 * ImageBindingAdapter.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.CollectGoodsBean;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CollectGoodsItemBinding2 extends CollectGoodsItemBinding {

    // Views To Include
    private static final IncludedLayouts includes = null;

    //Static Values
    private static final SparseIntArray viewIdMap;

    private long pendingFlags = -1L;
    // Views
    private final LinearLayout rootLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView nameText;
    private final TextView priceText;

    static {
        // The view with id ll goes into slot 5, which the constructor hands to the parent as its
        // second view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll, 5);
    }

    public CollectGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the icon, 2 the cover, 3 the name, 4 the price and 5 the ll
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private CollectGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]);
        iconView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        coverImage = (QMUIRadiusImageView) bindings[2];
        coverImage.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        priceText = (TextView) bindings[4];
        priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, cast to CollectGoodsBean; other ids return false and
        // leave the bean unchanged.
        if (10 == variableId) {
            setGoods((CollectGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(CollectGoodsBean goods) {
        this.goods = goods;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so it is
            // either seen by a running pass or kept for the next.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment drops a pending 0x1 bit, which is harmless because 0x2 alone already
            // rebinds every view.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Copying and zeroing happen in one locked step, so a later change starts a fresh
            // pass.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        CollectGoodsBean goodsM = goods;
        int iconVisibility = View.VISIBLE;
        String cover = null;
        String name = null;
        Drawable iconViewAndroidDrawableInput = null;
        String priceString = null;
        // With a null bean, chose and show stay false, so the off drawable is chosen and the icon
        // is hidden.
        if ((flags & 0x3L) != 0) {
            boolean goodsChose = false;
            boolean show = false;
            String priceSelling = null;
            if (goodsM != null) {
                cover = goodsM.getCover();
                goodsChose = goodsM.getChose();
                show = goodsM.isShow();
                name = goodsM.getName();
                priceSelling = goodsM.getPrice_selling();
            }

            if ((flags & 0x3L) != 0) {
                flags |= goodsChose ? 0x8L : 0x4L;
            }
            if ((flags & 0x3L) != 0) {
                flags |= show ? 0x20L : 0x10L;
            }
            iconViewAndroidDrawableInput = AppCompatResources.getDrawable(iconView.getContext(),
                    goodsChose ? R.drawable.sp_sex_on : R.drawable.sp_sex_off);
            // the check icon is only shown in selection mode
            if (!show) {
                iconVisibility = View.GONE;
            }
            // A null price stays null, so the price view is left empty.
            priceString = priceSelling == null ? null : "\u00a5" + priceSelling;
        }
        // Example: price_selling 12.00 shows as ¥12.00 in priceText; a hidden icon still receives
        // its drawable, so it is correct once shown again.
        if ((flags & 0x3L) != 0) {
            iconView.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(iconView, iconViewAndroidDrawableInput);
            ImageBindingAdapter.loadImage(coverImage, cover, null);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceText, priceString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial all-set value.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
