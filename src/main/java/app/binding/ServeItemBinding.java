/*
 * Binds one ServeList entry and a SystemMsgVModel to a rounded container row. Both values are set
 * only through abstract setters and stored in protected fields. The getters return them unchanged
 * and read null until a subclass assigns them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ServeList;
import com.fenretro.ship.vmodel.SystemMsgVModel;

public abstract class ServeItemBinding extends ViewDataBinding {
  protected ServeList serve;

  protected SystemMsgVModel viewModel;

  public final QMUIRoundLinearLayout container;

  protected ServeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setServe(ServeList serve);

  public abstract void setViewModel(SystemMsgVModel viewModel);

  public ServeList getServe() {
    return serve;
  }

  public SystemMsgVModel getViewModel() {
    return viewModel;
  }
}
