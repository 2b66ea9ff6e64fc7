/*
 * Binds a six-view money layout for a PartDetailVModel without any binding expressions. The five
 * views that have ids go to the superclass by index, and this class keeps only the root layout.
 * setVm just stores the view model, and executeBindings only clears dirtyFlags, so a rebind writes
 * nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PartDetailVModel;

public class MoneyBinding2 extends PartDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array; for example R.id.recycler_img maps to
     * 5, which the constructor casts to RecyclerView.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_no_money, 1);
        viewsWithIds.put(R.id.tv_tips, 2);
        viewsWithIds.put(R.id.rl_money, 3);
        viewsWithIds.put(R.id.recycler_money, 4);
        viewsWithIds.put(R.id.recycler_img, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * The -1 marks every bit pending until invalidateAll replaces it and executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public MoneyBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private boolean onVmChanged(PartDetailVModel localVM, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PartDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 0x2 only keeps hasPendingBindings true until the next executeBindings
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setVm(PartDetailVModel Vm) {
        // No observer is registered and no rebind is requested here, so bit 0x1 is never set from
        // this path.
        this.viewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because this layout has no expressions to
        // evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged((PartDetailVModel) object, fieldId);
        }
        return false;
    }

    private MoneyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer slot count; the five id-only views at indexes 1 to 5 go to the
        // superclass.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
        );
        // Index 0 is the root layout; its tag is cleared like the others once it is stored.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
