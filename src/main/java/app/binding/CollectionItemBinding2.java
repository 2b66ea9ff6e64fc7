/*
 * Wraps a list-item layout that holds a cover image, an edit field and two text controls. It finds
 * them by resource id and hands them to the base class. The dirty mask only records that a rebind
 * is pending: executeBindings clears it and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.CollectionList;
import com.fenretro.ship.view.AspectRatioImageView;

/**
 * Binds a CollectionList. executeBindings writes no view, so setting the list changes nothing shown.
 */
public class CollectionItemBinding2 extends CollectionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to its index in the bindings array. Index 0 is the root layout,
        // which gives the 5 entries passed to mapBindings.
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_reduce, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }

    public CollectionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (EditText) bindings[3],
                (AspectRatioImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted. The cast throws ClassCastException if that id is bound
        // to a non-null value that is not a CollectionList.
        if (10 != variableId) {
            return false;
        }
        setCollectionList((CollectionList) variable);
        return true;
    }

    @Override
    public void setCollectionList(CollectionList collection) {
        // The list is only stored: no dirty bit is set and no rebind is requested.
        this.collectionList = collection;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. executeBindings clears it without writing any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll's bit
     * 2 is the only bit ever set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
