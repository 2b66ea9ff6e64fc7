/*
 * Binds a simple header row: it maps a root LinearLayout, a TextView and a separate view into its
 * base class, and accepts a title through variable id 10. executeBindings writes nothing into any
 * view and only resets dirtyFlags, so the row's content has to be set directly on the exposed
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public class TextItemBinding extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tv id to slot 1 and the lin id to slot 2; the root in slot 0 is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.lin, 2);
    }

    // status
    private long dirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, which the private constructor hands to the base class in the order
        // lin view, root container, tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the root container carried a binding tag, so only its tag is cleared.
        this.container.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 10 must be given a String or null; any other type throws ClassCastException, and
        // other ids return false.
        boolean variableSet = true;
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 and requests a rebind, but executeBindings ignores the value and only
            // clears it, so no view changes result.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // The title is stored only; no view is bound to it.
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is what makes hasPendingBindings report false after a
        // pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
