/*
 * Binds one image URL to the rounded image view of an avatar row. The URL is stored in the
 * base-class field name. setImageUrl, or setVariable with id 10, sets bit 0x1 and requests a
 * rebind, and executeBindings later passes the stored URL to ImageBindingAdapter.loadImage. No
 * observable fields are registered, so a new URL reaches the view only through those setters or
 * through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.widget.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AvatarBinding extends AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: image url, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the root LinearLayout and index 1 the image view. There is
        // no id map, so both come from the bound views of the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
                // image
                , (QMUIRadiusImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so the first binding pass loads whatever URL is
        // present by then, even a null one.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 10 :
                setImageUrl((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x2 alone already satisfies the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setImageUrl(String ImageUrl) {
        this.name = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a bit a setter sets during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.name;
        // 0x3 is the URL bit plus the full-rebind bit. For example, after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the image loads.
        if ((dirtyFlags & 0x3) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, null);
        }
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
}
