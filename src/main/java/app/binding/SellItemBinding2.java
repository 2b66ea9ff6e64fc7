/*
 * Holds the views of a sale list item and two variables, the sell list entry and a HomeSaleVModel,
 * without binding any view value from them. The constructor passes five tagged views to the parent
 * and schedules a pass. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings only clears the bits, so hasPendingBindings turns false after a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.SellListBean;
import com.fenretro.ship.vmodel.HomeSaleVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds item_home_sale: the root at slot 0 and the views of SellItemBinding at slots 1-5,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class SellItemBinding2 extends SellItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SellItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots are found by tag: the root and the five views the parent takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SellItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (QMUILinearLayout) bindings[4]
                , (QMUIRoundLinearLayout) bindings[5]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above the two variable bits 0x1 and 0x2.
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
        // The sell list is matched by the literal id 10 and the view model by BR.viewModel. Any
        // other id returns false, telling the caller the variable was not taken.
        if (10 == variableId) {
            setSellList((SellListBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeSaleVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSellList(@Nullable SellListBean sellList) {
        this.mSellList = sellList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same literal id 10 that setVariable matches.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeSaleVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to map to a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
