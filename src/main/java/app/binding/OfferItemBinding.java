/*
 * Concrete binding for one repair offer row. It shows the offering user's avatar, nickname and
 * phone, and it swaps the row background depending on whether the offer is chosen. setOffer stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags, derives each display value from the offer and its
 * user, then pushes them to the four views through binding adapters. The price text and the look
 * button go to the superclass and are not written here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairDetailBean;
import app.binding.widget.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class OfferItemBinding extends RepairOfferBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 4 and 5 of the bindings array come from these ids; slots 0 to 3 are the root staff
     * layout, the avatar, the nickname and the phone views.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    private final android.widget.LinearLayout mLayoutStaff;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mImageAvatar;
    private final android.widget.TextView mTvNickname;
    private final android.widget.TextView mTvPhone;
    /**
     * All bits are set at first, so hasPendingBindings is true before any bind.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_price, 4);
        VIEW_IDS.put(R.id.ll_look, 5);
    }

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; the cast throws ClassCastException if the value is not
        // an OfferBean.
        if (10 == variableId) {
            setOffer((com.fenretro.ship.model.RepairDetailBean.OfferBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(RepairDetailBean.OfferBean offer) {
        this.offer = offer;
        synchronized (this) {
            // Bit 0x1 marks the offer as changed; 0x2 belongs to invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright and drops any pending 0x1, and both bits lead to the same full
            // bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.model.RepairDetailBean.OfferBean offer = this.offer;
        java.lang.String offerPhone = null;
        boolean offerChose = false;
        java.lang.String offerUserNickname = null;
        // Holds the drawable resource id chosen from the offer's chosen flag.
        int layoutStaffOffer38Layout_staff_onLayoutStaffOffer31Layout_staff_off = 0;
        java.lang.String offerUserPhone = null;
        android.graphics.drawable.Drawable layoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext7DrawableBgStaffOnLayoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext4DrawableBgStaffOff = null;
        java.lang.String offerUserHeadimg = null;
        // Either bit in 0x3 triggers a full recompute of every value, read only from the offer and
        // offer.getUser().
        if ((dirtyFlags & 0x3L) != 0) {
            RepairDetailBean.UserBean offerUser = null;
            // With a null offer, chosen stays false and user stays null, so the row gets the off
            // background and null user values.
            if (offer != null) {
                offerChose = offer.getChose();
                offerUser = offer.getUser();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (offerChose) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // For example, getChose() returning true selects bg_staff_on, and false selects
            // bg_staff_off.
            if (offerChose) {
                layoutStaffOffer38Layout_staff_onLayoutStaffOffer31Layout_staff_off = R.drawable.bg_staff_on;
            } else {
                layoutStaffOffer38Layout_staff_onLayoutStaffOffer31Layout_staff_off = R.drawable.bg_staff_off;
            }
            // Resolves the drawable with the staff layout's own context, so the drawable is loaded
            // with that view's theme.
            layoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext7DrawableBgStaffOnLayoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext4DrawableBgStaffOff = AppCompatResources.getDrawable(mLayoutStaff.getContext(), layoutStaffOffer38Layout_staff_onLayoutStaffOffer31Layout_staff_off);
            // A null user leaves the nickname, the avatar URL and the phone as null.
            if (offerUser != null) {
                offerUserNickname = offerUser.getNickname();
                offerUserHeadimg = offerUser.getHeadimg();
                offerUserPhone = offerUser.getPhone();
            }
            // Java string concatenation turns a null phone into the four characters null, so a
            // missing user still yields the fixed label followed by null.
            offerPhone = ("联系电话：") + (offerUserPhone);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mLayoutStaff, layoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext7DrawableBgStaffOnLayoutStaffFromOffer3DrawableUtilGetDrawableLayoutStaffGetContext4DrawableBgStaffOff);
            // The avatar URL may be null when the offer or its user is missing; it is passed to
            // the image adapter unchanged, with null as the last argument.
            ImageBindingAdapter.loadImage(this.mImageAvatar, offerUserHeadimg, null);
            TextViewBindingAdapter.setText(this.mTvNickname, offerUserNickname);
            TextViewBindingAdapter.setText(this.mTvPhone, offerPhone);
        }
    }

    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the look container from slot 5 and the price text from slot 4,
        // in that order.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mLayoutStaff = (android.widget.LinearLayout) bindings[0];
        this.mLayoutStaff.setTag(null);
        this.mImageAvatar = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mImageAvatar.setTag(null);
        this.mTvNickname = (android.widget.TextView) bindings[2];
        this.mTvNickname.setTag(null);
        this.mTvPhone = (android.widget.TextView) bindings[3];
        this.mTvPhone.setTag(null);
        setRootTag(root);
        // Makes the first bind run under bit 0x2 even before an offer is set, which shows the off
        // background.
        invalidateAll();
    }

}
