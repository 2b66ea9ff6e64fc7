/*
 * Wraps a layout whose root LinearLayout holds a FrameLayout and two ImageViews, handing them to
 * the superclass by their slots in the bindings array. A StringStateVModel can be set as the
 * viewModel variable, but setViewModel only stores the reference, without registering it, setting
 * flags or requesting a rebind, and executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class VideoItemBinding2 extends FragmentShopHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the frame and the two images; slot 0 is the root, giving the 4 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.img_play, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable id count, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing its all-ones start value, and schedules a pass that
        // only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; other ids are ignored and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.StringStateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.StringStateVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenretro.ship.vmodel.StringStateVModel object, int fieldId) {
        // A whole-object change of an observed model sets 0x1, which only keeps hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.StringStateVModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
