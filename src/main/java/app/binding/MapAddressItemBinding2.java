/*
 * Finds the root and four views by tag (an image, a LinearLayout and two texts) and hands the four
 * to the superclass. Two variables can be set, the address under variable id 10 and the view
 * model. Each setter stores its value, marks its bit and requests a rebind, but executeBindings
 * reads neither variable and only clears the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.bean.ChoseMapAddress;
import com.fenretro.ship.vmodel.MapAddressVModel;

/**
 * Binds item_place: the root at slot 0 and the views of MapAddressItemBinding at slots 1-4,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class MapAddressItemBinding2 extends MapAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 address, 0x2 view model, 0x4 full rebind. The constructor's invalidateAll replaces
     * the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MapAddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views the superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MapAddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Clears each view's tag once mapBindings has matched it.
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
        // The address variable is matched by the literal id 10 rather than a BR constant, and
        // setAddress reports its change under the same id.
        if (10 == variableId) {
            setAddress((ChoseMapAddress) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MapAddressVModel) variable);
        }
        else {
            // Ids other than 10 and the view model return false, so the caller knows the variable
            // is not used here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable ChoseMapAddress address) {
        // Stored only; no view is refreshed from the address.
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MapAddressVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
