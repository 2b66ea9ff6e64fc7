/*
 * Binds one string to a rounded image view inside a list row by handing it to
 * ImageBindingAdapter.loadImage. setText, or setVariable with id 10, stores the string, sets a
 * dirty bit and requests a rebind. executeBindings clears the flags under the lock and loads the
 * image when either of its two bits is set.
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

public class ImageUrlItemBinding extends  ImageTextItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is held privately because no expression in this row reads it; it is only
     * cast from slot 0 and has its tag cleared.
     */
    @NonNull
    private final LinearLayout layout;

    private long dirtyFlags = -1;
    public ImageUrlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root in slot 0 and the image view in slot 1. sViewsWithIds
        // is null because every view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageUrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRadiusImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        // With bit 0x2 set here, hasPendingBindings is true for a new row until its first
        // executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // The image is loaded whenever a bit is set, even when text is null. A row that never
        // received a string still passes null to loadImage on its first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, text, null);
        }
    }
}
