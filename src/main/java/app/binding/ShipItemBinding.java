/*
 * Binds a layout with a root RelativeLayout and six views found by id: a top bar, two images, two
 * text views and a frame container. All of them go to the parent's fields. It declares no
 * variables, observes nothing and sets no listeners. Its only state is the dirty flag, which marks
 * the first bind as pending until executeBindings clears it.
 */
package app.binding;

import android.view.View;

public class ShipItemBinding extends ActivityChatBinding {


    // sparse int array, keys for data binding.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_top, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_close, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_name, 3);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_position, 4);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_phone, 5);
        sViewsWithIds.put(com.fenretro.ship.R.id.container, 6);
    }

    // final data-binding fields.
    private final android.widget.RelativeLayout rootLayout;

    // default construction.
    public ShipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size is 7: slots 1 to 6 come from the id map, and slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x1 and queues the first bind, which only
        // clears it.
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns true for any variable id, but the value is neither stored nor applied.
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No value or listener depends on this binding, so a bind only zeroes the flag and
            // hasPendingBindings turns false.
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
        // No slot was reserved in the constructor, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }


}
