/*
 * Abstract data-binding base for a repair-list row with three variables: an UpkeepListVModel, a
 * RepairListBean and an Integer position. Concrete subclasses store each one through its abstract
 * setter into a protected field, and the matching getter returns it. The rounded root layout from
 * the constructor is kept as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.vmodel.UpkeepListVModel;

public abstract class RepairBinding extends ViewDataBinding {
    protected UpkeepListVModel viewModel;
    protected RepairListBean repair;
    protected Integer position;
    public final QMUIRoundLinearLayout rootLayout;

    protected RepairBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundLinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setRepair(RepairListBean repair);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(UpkeepListVModel viewModel);

    public UpkeepListVModel getViewModel() {
        return viewModel;
    }

    public RepairListBean getRepair() {
        return repair;
    }

    public Integer getPosition() {
        return position;
    }
}
