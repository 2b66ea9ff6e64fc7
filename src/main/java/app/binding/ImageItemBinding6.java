/*
 * Loads a single image URL into a rounded image view inside a container. setUrl stores the URL and
 * requests a rebind. executeBindings then reads and clears the flags under a lock and reloads the
 * image when either bit is set. No observable fields are registered, so onFieldChange never asks
 * for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.binding.widget.ImageBindingAdapter;

/**
 * Binds one image URL into image. Dirty bits are 1 for the URL and 2 for the initial full bind.
 */
public class ImageItemBinding6 extends RadiusImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llContainer;

    private long mDirtyFlags = -1;

    public ImageItemBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[1]);
        this.image.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setUrl((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.mImageUrl = url;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The literal 10 matches the id that setVariable routes to setUrl.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String imageUrl = this.mImageUrl;
        // Mask 3 covers both bits. After the constructor the flags are 2, so the image loads once
        // with whatever URL is set, or null if none is.
        if ((3 & dirtyFlags) != 0) {
            ImageBindingAdapter.loadImage(this.image, imageUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int property) {
        return false;
    }
}
