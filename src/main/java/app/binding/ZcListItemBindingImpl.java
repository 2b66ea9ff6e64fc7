/*
 * Binds one selectable list row by showing a ZcListBean's name and choosing between two sex
 * drawables according to its chose flag. There is no view model and no observed field; setZcList
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings acts when either bit is in the
 * 0x3 mask. Every view in the layout carries an expression, so no id-only views need mapping.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.ZcListBean;

public class ZcListItemBindingImpl extends ZcListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no views are placed by id; all three slots come from the layout's bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView imgSex;
    private final TextView tvName;
    private long mDirtyFlags;

    public ZcListItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: 0 is the container, 1 the sex image and 2 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ZcListItemBindingImpl.sIncludes, ZcListItemBindingImpl.sViewsWithIds));
    }

    private ZcListItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // Replaced by 2 when the constructor calls invalidateAll.
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        (this.imgSex = (ImageView) bindings[1]).setTag((Object) null);
        (this.tvName = (TextView) bindings[2]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean zcList;
        // Variable 10, the list item, is the only id this binding accepts.
        if (10 == variableId) {
            this.setZcList((ZcListBean) variable);
            zcList = true;
        } else {
            zcList = false;
        }
        return zcList;
    }

    @Override
    public void setZcList(final ZcListBean zcList) {
        this.zcList = zcList;
        synchronized (this) {
            // Bit 0x1 marks a new item, and then variable 10 is announced and a rebind is
            // scheduled.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so bits set during binding are kept
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ZcListBean zcList = this.zcList;
        // Stays false when zcList is null, so a missing item shows the off drawable.
        boolean chose = false;
        final long n = 3L & mDirtyFlags;
        String name = null;
        Drawable drawable = null;
        if (n != 0L) {
            if (zcList != null) {
                name = zcList.getName();
                chose = zcList.getChose();
            }
            if (n != 0L) {
                long n2;
                // Bits 8 and 4 go only into the local copy of the flags, and the 0x3 test below
                // ignores them.
                if (chose) {
                    n2 = 8L;
                } else {
                    n2 = 4L;
                }
                mDirtyFlags |= n2;
            }
            Context context;
            int n3;
            // Example: chose true loads sp_sex_on, and false or a null item loads sp_sex_off, both
            // resolved through AppCompatResources with the image view's context.
            if (chose) {
                context = this.imgSex.getContext();
                n3 = R.drawable.sp_sex_on;
            } else {
                context = this.imgSex.getContext();
                n3 = R.drawable.sp_sex_off;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, n3);
        } else {
            name = null;
        }
        // Either the item bit or the full-rebind bit applies the drawable and the name together.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSex, drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
