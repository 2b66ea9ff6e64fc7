/*
 * Holds the views of a purchase-list row: the root layout, a label image, a company text view, an
 * order layout, an order column view and a time text view. All but the root are found by id. No
 * view in this row is bound to any variable. The setters only store the view model, the list bean
 * and the index in fields of the base class, and executeBindings only clears the pending flags.
 * One observed local field, slot 0, is the view model; a change to its field id 0 sets bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseListBean;
import com.fenretro.ship.view.TrainColumView;
import com.fenretro.ship.vmodel.PurchaseListVModel;

public class PurchaseListItemBinding extends  PurchaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child view here is found by id rather than by tag, filling slots 1 to 5 of the
        // six-slot array. Slot 0 is the root.
        sViewsWithIds.put(R.id.img_lable, 1);
        sViewsWithIds.put(R.id.tv_company, 2);
        sViewsWithIds.put(R.id.rl_order, 3);
        sViewsWithIds.put(R.id.tc_order_list, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    /**
     * Bit 0x1 is a view-model field change and bit 0x8 a full invalidation. executeBindings clears
     * both without reading them.
     */
    private long dirtyFlags = -1;
    public PurchaseListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (TrainColumView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are recognised: BR.viewModel, 10 for the list bean and 24 for the index. Any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PurchaseListVModel) variable);
        }
        else if (10 == variableId) {
            setPurchaseListBean((PurchaseListBean) variable);
        }
        else if (24 == variableId) {
            // The value passed with id 24 is cast to Integer, so a caller must pass an Integer or
            // null for this id.
            setPurchaseIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseListViewModel((PurchaseListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseListViewModel(PurchaseListVModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true. Other field ids return false.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The list bean is stored in the base class's item field without setting a dirty bit or
     * requesting a rebind.
     */
    public void setPurchaseListBean(@Nullable PurchaseListBean PurchaseListBean) {
        this.item = PurchaseListBean;
    }
    /**
     * The index is stored in the base class's position field and nothing is redrawn.
     */
    public void setPurchaseIndex(@Nullable Integer PurchaseIndex) {
        this.position = PurchaseIndex;
    }
    /**
     * Only the field is assigned; no flag is raised and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable PurchaseListVModel ViewModel) {
        this.purchaseListVModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to a variable; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
