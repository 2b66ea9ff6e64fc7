/*
 * Binds a layout whose content is a list of root views: a round button and an icon image, held by
 * the RoundButtonBinding base. It declares no variables and observes nothing, so each binding pass
 * only clears the dirty flags and leaves the views as inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoundButtonBinding2 extends RoundButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;


    public RoundButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array is mapped into two slots, with the icon image in slot 0 and the round
        // button in slot 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds          ));
    }
    private RoundButtonBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base receives only roots[0] as its root, with zero observed fields.
        super(bindingComponent, roots[0], 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
                , (android.widget.ImageView) bindings[0]
                );
        this.roundButton.setTag(null);
        this.iconImage.setTag(null);
        // Tags every root in the array with this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
