/*
 * Wraps an inflated main layout. The constructor looks up the root layout, the drawer, the home
 * image and the left menu layout, and hands the last three to the parent class. No variables or
 * observed fields are bound, so a rebind does nothing except clear the single pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public class ActivityMainBinding2 extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.img_home, 2);
        sViewsWithIds.put(R.id.menu_layout_left, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public ActivityMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are allocated. Slot 0 holds the root layout, and slots 1 to 3 are filled from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one pending bit, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
