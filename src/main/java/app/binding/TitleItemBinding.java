/*
 * Holds the icon and text of a file row and accepts a title and a badge count. Each setter stores
 * its value in the parent's field, sets its dirty bit, announces the change and schedules a bind,
 * yet executeBindings reads neither value, so nothing reaches the views from here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

/**
 * Binds item_libary_file: the root at slot 0 and the views of ImageTextItemBinding at slots 1-2,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class TitleItemBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 title, 0x2 badge count, 0x4 full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The badge count is matched on the raw id 31, the same number setBadgeCount announces
        // with; a non-Integer value fails the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable Integer badgeCount) {
        // Null is accepted and stored as it is.
        this.mBadgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Callbacks listening on this binding for id 31 hear of the change; the bind that follows
        // redraws nothing.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither title nor badge count is read, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
