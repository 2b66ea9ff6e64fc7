/*
 * Exposes a NineGridTestLayout and two containers for a repair row, and keeps three nullable
 * variables that a subclass sets: the RepairListBean, its Integer position and the RepairVModel.
 * The getters only return those stored values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.RepairVModel;

/**
 * Row binding for a RepairListBean entry, with its list position and the RepairVModel that
 * handles it.
 */
public abstract class RepairItemBinding extends ViewDataBinding {
  @NonNull
  public final NineGridTestLayout nineGrid;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final QMUILinearLayout layoutRound;

  /**
   * Null until the subclass setRepair stores a row.
   */
  protected RepairListBean repair;

  /**
   * This is a boxed Integer, so it is null until setPosition stores a value, and unboxing it
   * without a check would throw.
   */
  protected Integer position;

  protected RepairVModel viewModel;

  protected RepairItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridTestLayout nineGrid, LinearLayout layoutRoot, QMUILinearLayout layoutRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGrid = nineGrid;
    this.layoutRoot = layoutRoot;
    this.layoutRound = layoutRound;
  }

  public abstract void setRepair(@Nullable RepairListBean repair);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable RepairVModel viewModel);

  public RepairListBean getRepair() {
    return repair;
  }

  public Integer getPosition() {
    return position;
  }

  public RepairVModel getViewModel() {
    return viewModel;
  }
}
