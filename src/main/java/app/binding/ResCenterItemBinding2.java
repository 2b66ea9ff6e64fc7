/*
 * Abstract binding for one resource-center row built from a ResCenterListBean. It exposes top and
 * bottom round layouts and keeps the item together with a NaturalVModel. Subclasses implement both
 * setters, and the getters return the stored references.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ResCenterListBean;
import com.fenretro.ship.vmodel.NaturalVModel;

public abstract class ResCenterItemBinding2 extends ViewDataBinding {

  protected ResCenterListBean item;

  public final QMUIRoundLinearLayout bottomLayout;

  public final QMUIRoundLinearLayout topLayout;

  protected NaturalVModel viewModel;

  /**
   * Parameter order is topLayout, then bottomLayout.
   */
  protected ResCenterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout topLayout, QMUIRoundLinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setItem(ResCenterListBean item);

  public abstract void setViewModel(NaturalVModel viewModel);


  public ResCenterListBean getItem() {

  
  // Null until setItem's implementation stores a value.
  return item;

  }


  public NaturalVModel getViewModel() {

  
  // Null until setViewModel's implementation stores a value.
  return viewModel;

  }
}
