/*
 * Abstract binding for an item layout that exposes a rounded container and two text views,
 * supplied by the subclass constructor, and holds demandCollect and viewModel as bindable
 * variables. The subclass implements setDemandCollect, and the getters only return the stored
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.DemandCollectList;
import com.fenretro.ship.vmodel.CollectListVModel;

public abstract class DemandCollectItemBinding2 extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout roundContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected DemandCollectList demandCollect;

  @Bindable
  protected CollectListVModel viewModel;

  protected DemandCollectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundContainer, TextView titleText, TextView timeText) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  /**
   * Left to the subclass; this class declares no setter for viewModel, only the getter below.
   */
  public abstract void setDemandCollect(@Nullable DemandCollectList demandCollect);

  public DemandCollectList getDemandCollect() {
    return demandCollect;
  }

  public CollectListVModel getViewModel() {
    return viewModel;
  }
}
