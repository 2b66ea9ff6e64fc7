/*
 * Wraps a layout holding two text views and a container for a SimpleVModel2 item, but writes no
 * values into them. executeBindings only clears the dirty bits, so the views keep what the layout
 * or other code gives them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel2;

public class LabelPairBinding extends DemandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions, found by resource id and placed at indices 1 to 3 of the
     * bindings array, then handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_one, 1);
        sViewsWithIds.put(R.id.tv_two, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 is an item change and 0x2 a full rebind. The starting value of -1 keeps
     * hasPendingBindings true until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public LabelPairBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LabelPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id of the bound model
        if (36 == variableId) {
            setItem((SimpleVModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only stores the item in the superclass field. It registers no observer and sets no dirty
     * bit, so no pass follows.
     */
    public void setItem(@Nullable SimpleVModel2 item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false and stays false
        // until a bit is set again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * fieldId 0 marks 0x1; other field ids return false.
     */
    private boolean onItemFieldChanged(SimpleVModel2 object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((SimpleVModel2) object, fieldId);
        }
        return false;
    }
}
