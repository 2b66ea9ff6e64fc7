/*
 * Holds a rounded card view from an item layout together with two bound variables, an
 * AcceptanceListBean and a MarineVModel. Both setters are abstract, so the protected fields change
 * only through a subclass. Each getter returns the last stored value, or null before any set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.AcceptanceListBean;
import com.fenretro.ship.vmodel.MarineVModel;

public abstract class AcceptanceItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout card;

  protected AcceptanceListBean acceptance;

  protected MarineVModel viewModel;

  protected AcceptanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setAcceptance(AcceptanceListBean acceptance);

  public abstract void setViewModel(MarineVModel viewModel);

  public AcceptanceListBean getAcceptance() {
    return acceptance;
  }

  public MarineVModel getViewModel() {
    return viewModel;
  }
}
