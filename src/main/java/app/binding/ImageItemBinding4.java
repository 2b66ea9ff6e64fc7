/*
 * Wraps an item layout with a rounded image, a play icon and a container, and stores an image URL
 * without drawing it. setImageUrl only keeps the value: it sets no flag and requests no rebind.
 * executeBindings only clears the flags set by the constructor's invalidateAll, so loading the
 * image into the views is done by callers that use them directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public class ImageItemBinding4 extends ItemAvatarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image takes slot 1 and the play icon slot 2, after the root in slot 0, for the count
        // of 3 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.img_play, 2);
    }

    private long mDirtyFlags = -1L;

    public ImageItemBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent takes the image, then the play icon, then the container. That is slots 1, 2
        // and 0, not their order in the array.
        super(bindingComponent, root, 0, (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The id 10 is matched as a literal. Any other id returns false.
        if (10 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable final String ImageUrl) {
        // A new URL is only stored, so it reaches no view through this binding.
        this.imageUrl = ImageUrl;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
