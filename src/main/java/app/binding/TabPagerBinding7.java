/*
 * Binds a tab-pager layout of four tab rows and a view pager by mapping its views into the
 * superclass; no view value depends on the view model. executeBindings only resets dirtyFlags, so
 * a rebind writes nothing to the views. setViewModel stores the model without registering it or
 * asking for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel3;

public class TabPagerBinding7 extends MyTuckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * The thirteen tab and pager ids fill slots 1 to 13; slot 0 is the root layout, which is kept
     * as a field here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll_one, 1);
        viewIdMap.put(R.id.tv_one, 2);
        viewIdMap.put(R.id.lin_one, 3);
        viewIdMap.put(R.id.ll_two, 4);
        viewIdMap.put(R.id.tv_two, 5);
        viewIdMap.put(R.id.lin_two, 6);
        viewIdMap.put(R.id.ll_three, 7);
        viewIdMap.put(R.id.tv_three, 8);
        viewIdMap.put(R.id.lin_three, 9);
        viewIdMap.put(R.id.ll_four, 10);
        viewIdMap.put(R.id.tv_four, 11);
        viewIdMap.put(R.id.lin_four, 12);
        viewIdMap.put(R.id.view_pager, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor calls invalidateAll, so hasPendingBindings reports
     * true before then.
     */
    private long dirtyFlags = -1;


    public TabPagerBinding7(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 14 slots: the root at 0 plus the thirteen views from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, bindingIncludes, viewIdMap));
    }
    private TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids; onFieldChange handles only id 0.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[13]
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks one pending pass with bit 0x2. executeBindings() only clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SimpleVModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout binds no expressions, so the view model is only stored
    public void setViewModel(@Nullable SimpleVModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit, so hasPendingBindings turns false after a single pass.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // Any id other than 0 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SimpleVModel3) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is still recorded for fieldId 0, but executeBindings() only clears it.
     */
    private boolean onChangeViewModel(SimpleVModel3 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
