/*
 * Abstract data-binding base for the activity_repair_detail layout, with two buttons, a nine-image
 * grid and a description text. A generated subclass fills these fields through the constructor and
 * stores a RepairDetailVModel through setViewModel, which getViewModel reads back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.RepairDetailVModel;

public abstract class ActivityRepairDetailBinding extends ViewDataBinding {
    public final QMUIRoundButton buttonLeft;
    public final QMUIRoundButton buttonRight;
    public final NineGridTestLayout imageGrid;
    public final TextView descriptionText;
    protected RepairDetailVModel mViewModel;

    /**
     * _localFieldCount is how many observable objects the subclass may register with
     * ViewDataBinding.
     */
    protected ActivityRepairDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton buttonLeft, QMUIRoundButton buttonRight, NineGridTestLayout imageGrid,
        TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.imageGrid = imageGrid;
        this.descriptionText = descriptionText;
    }

    public static ActivityRepairDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairDetailBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with a null parent and attachToParent false, so the caller attaches the root. A
        // mismatched binding type throws ClassCastException on the cast.
        return (ActivityRepairDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_detail, null, false, component);
    }

    public RepairDetailVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RepairDetailVModel viewModel);
}
