/*
 * Abstract binding for one purchase-detail entry built from PurchaseDetailsBean.ItemsBean. It
 * exposes a nested recycler view, a divider and a round layout. setItem is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;

public abstract class PurchaseDetailsItemBinding extends ViewDataBinding {

  public final View divider;

  public final QMUIRoundLinearLayout layout;

  public final RecyclerView recyclerView;

  protected PurchaseDetailsBean.ItemsBean item;

  /**
   * The parameters come in the order recyclerView, divider, layout, unlike the field order;
   * callers must follow the parameters.
   */
  protected PurchaseDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View divider, QMUIRoundLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.layout = layout;
  }

  public abstract void setItem(PurchaseDetailsBean.ItemsBean item);


  public PurchaseDetailsBean.ItemsBean getItem() {

  
  // Returns null until setItem's implementation assigns the field.
  return item;

  }
}
