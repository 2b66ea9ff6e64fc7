/*
 * Fills one resource-center row with a title, a rule line and a convention line. The rule and
 * convention are each prefixed with a fixed label. The root and a look-more layout go to the base
 * class; the three text views are kept privately. setItem sets a dirty bit and requests a rebind,
 * while setViewModel only stores its value. The single observed field, slot 0, is the view model,
 * and its changes do not reach executeBindings' mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ResCenterListBean;
import com.fenretro.ship.vmodel.NaturalVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResCenterItemBinding3 extends  ResCenterItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The look-more layout has no expression, so it is found by id in slot 4 of the five-slot
        // array. Slots 0 to 3 are the tagged root and text views.
        sViewsWithIds.put(R.id.ll_look, 4);
    }
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView ruleView;
    @NonNull
    private final TextView convView;

    /**
     * Bit 0x1 is a view-model field change, bit 0x2 a new item, and bit 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    public ResCenterItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResCenterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here declares one observed local field, which onFieldChange maps to the
        // view model.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (QMUIRoundLinearLayout) bindings[4]
        );
        this.topLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.ruleView = (TextView) bindings[2];
        this.ruleView.setTag(null);
        this.convView = (TextView) bindings[3];
        this.convView.setTag(null);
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
        // Ids BR.item and BR.viewModel are accepted. Any other id returns false.
        if (BR.item == variableId) {
            setItem((ResCenterListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NaturalVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResCenterViewModel((NaturalVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResCenterViewModel(NaturalVModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises bit 0x1. Any other field id is ignored and returns false.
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
    public void setItem(@Nullable ResCenterListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NaturalVModel ViewModel) {
        // Storing the view model sets no bit and requests no rebind, so the row keeps its current
        // text.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemC_conv = null;
        String itemTitle = null;
        String itemC_rule = null;
        String itemC_convJavaLangObjectNull = null;
        String itemC_ruleJavaLangObjectNull = null;
        ResCenterListBean item = this.item;

        // Example: after setItem the flags are 0x2, 0x2 & 0x6 is nonzero, and the title, rule and
        // convention are read. A lone view-model change gives 0x1, which fails the mask, so
        // nothing is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.c_conv
                itemC_conv = item.getC_conv();
                // read item.title
                itemTitle = item.getTitle();
                // read item.c_rule
                itemC_rule = item.getC_rule();
            }

            // read ("公约：") + (item.c_conv)
            itemC_convJavaLangObjectNull = ("公约：") + (itemC_conv);
            // read ("规则：") + (item.c_rule)
            itemC_ruleJavaLangObjectNull = ("规则：") + (itemC_rule);
        }
        // The rule view gets the rule string and the convention view gets the convention string.
        // Swapping these two lines would swap what the row shows.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.ruleView, itemC_ruleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.convView, itemC_convJavaLangObjectNull);
        }
    }
}
