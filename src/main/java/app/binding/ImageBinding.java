/*
 * Binds a single string, used as an image address, into a radius image view inside a linear
 * layout. setText stores the value and raises bit 0x1, and invalidateAll sets 0x2. executeBindings
 * passes the value to ImageBindingAdapter.loadImage whenever either bit was pending. No fields are
 * observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.widget.ImageBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ImageBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final QMUIRadiusImageView imageView;

    /**
     * 0x1 means the text changed and 0x2 means a full refresh; the flags are read and written
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container at 0 and the image view at 1. No view is looked up by id, which
        // is why sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        imageView = (QMUIRadiusImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * 设置 text 变量并请求重新绑定
     *
     * @param text 图片地址
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // 0x1: text 变化, 0x2: 全部刷新
        if ((dirtyFlags & 0x3L) != 0) {
            // The address is passed even when it is null; what is shown then depends on
            // ImageBindingAdapter.
            ImageBindingAdapter.loadImage(this.imageView, text, null);
        }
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
    public boolean setVariable(int fieldId, Object object) {
        boolean variableSet;
        // Only id 10 is accepted. Its value must be a String or the cast throws
        // ClassCastException; any other id returns false.
        if (10 == fieldId) {
            setText((String) object);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
