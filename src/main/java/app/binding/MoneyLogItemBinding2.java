/*
 * Fills one balance-log row with the entry's title and creation time. The root, a divider and a
 * price text view go to the base class; the two bound text views are kept privately. setItem sets
 * a dirty bit and requests a rebind, while setViewModel only stores its value. The observed local
 * field, slot 0, is the view model, and executeBindings refreshes the texts only for item or
 * full-refresh bits.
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

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MoneyLogListBean;
import com.fenretro.ship.vmodel.BalanceVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoneyLogItemBinding2 extends  MoneyLogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider and the price view have no expressions, so they are found by id in slots 3
        // and 4 of the five-slot array. The root, title and time views come through their tags.
        sViewsWithIds.put(R.id.lin, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }
    @NonNull
    private final TextView titleView2;
    @NonNull
    private final TextView createTimeView;

    /**
     * Bit 0x1 is a view-model field change, bit 0x2 a new item, and bit 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    public MoneyLogItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoneyLogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
        );
        this.layout.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.createTimeView = (TextView) bindings[2];
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
        // The view-model id is checked first, but the two ids are distinct, so the order only
        // matters if they were equal.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceVModel) variable);
        } else if (BR.item == variableId) {
            setItem((MoneyLogListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyLogViewModel((BalanceVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoneyLogViewModel(BalanceVModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the view model sets bit 0x1 and returns true. Other field ids return
            // false.
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MoneyLogListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BalanceVModel ViewModel) {
        // Storing the view model sets no bit and requests no rebind, so no view changes as a
        // direct result.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        String itemCreate_at = null;
        MoneyLogListBean item = this.item;

        // Mask 0x6 means only a new item or a full invalidation recomputes the texts. Example:
        // after setItem the flags are 0x2, 0x2 & 0x6 is nonzero, and the title and time are read.
        // After only a view-model change they are 0x1 and the pass writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.create_at
                itemCreate_at = item.getCreate_at();
            }
        }
        // A null item gives null for both strings, which clears both text views on the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView2, itemTitle);
            TextViewBindingAdapter.setText(this.createTimeView, itemCreate_at);
        }
    }
}
