/*
 * Abstract binding for a repair list item with three rounded layouts and three bindable variables:
 * the RepairListToBean, its boxed position and an UpkeepListToVModel. The subclass passes the
 * layouts in and implements all three setters, and the getters only return the stored fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.RepairListToBean;
import com.fenretro.ship.vmodel.UpkeepListToVModel;

public abstract class RepairListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout firstLayout;

  @NonNull
  public final QMUIRoundLinearLayout secondLayout;

  @NonNull
  public final QMUIRoundLinearLayout thirdLayout;

  @Bindable
  protected RepairListToBean repairList;

  /**
   * A boxed Integer, so it may be null; unboxing a null value throws NullPointerException.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected UpkeepListToVModel viewModel;

  protected RepairListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout firstLayout, QMUIRoundLinearLayout secondLayout,
      QMUIRoundLinearLayout thirdLayout) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  public abstract void setRepairList(@Nullable RepairListToBean repairList);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable UpkeepListToVModel viewModel);

  public RepairListToBean getRepairList() {
    return repairList;
  }

  public Integer getPosition() {
    return position;
  }

  public UpkeepListToVModel getViewModel() {
    return viewModel;
  }
}
