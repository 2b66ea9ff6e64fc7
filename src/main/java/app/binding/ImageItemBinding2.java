/*
 * Loads an image URL into a rounded image view inside a list item. setUrl, or setVariable with id
 * 10, stores the URL, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings clears the mask under the lock and, when either bit was set, hands the URL to
 * ImageBindingAdapter.loadImage.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import app.binding.widget.ImageBindingAdapter;

public class ImageItemBinding2 extends ImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout llRoot;
    private long mDirtyFlags;

    public ImageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the image view handed to
        // the base constructor as ivImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.ivImage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setUrl((String) variable);
        return true;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String urlVar = this.url;
        // Bits 1 and 2 are the only bits this class sets. After the constructor's invalidateAll,
        // the first pass always calls loadImage, even with a null URL.
        if ((j & 3) != 0) {
            ImageBindingAdapter.loadImage(this.ivImage, urlVar, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no observable slots, so nothing is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
