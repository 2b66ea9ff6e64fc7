/*
 * Binds a layout whose root is a LinearLayout holding one image view, and keeps a StubVModelTwo
 * reference without writing anything from it to the views. The constructor maps the views, passes
 * the image to the parent and marks everything dirty. executeBindings only clears the dirty bits,
 * and hasPendingBindings reports whether any bits are still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.StubVModelTwo;

public class ImageItemBinding5 extends ImagePlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the img view id to slot 1 of the bindings array; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 1);
    }

    private final LinearLayout mRoot;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x2, so a
     * bind is pending right after construction.
     */
    private long mDirtyFlags = -1;

    public ImageItemBinding5(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVm(StubVModelTwo StubVModelTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 marks the model as changed; executeBindings clears it without reading
                // the model.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((StubVModelTwo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, separate from the model bit 0x1 that onChangeVm sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setVm(StubVModelTwo Vm) {
        this.viewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so every change notification goes to
                // onChangeVm.
                return onChangeVm((StubVModelTwo) object, fieldId);
        }
        return false;
    }

    private ImageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observation slots; the image in slot 1 becomes the parent's image
        // field.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
