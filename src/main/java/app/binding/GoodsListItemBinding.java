/*
 * Binds one row for a GoodsList.ListBean. Its only view reference is the round container;
 * subclasses implement setItem, and getItem reads the protected item field that they fill.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.GoodsList;

public abstract class GoodsListItemBinding extends ViewDataBinding {
  /**
   * The item: [GoodsList$ListBean]
   */
  protected GoodsList.ListBean item;
  /**
   * The container.
   */
  public final QMUIRoundLinearLayout container;

  protected GoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(GoodsList.ListBean item);

  /**
   * Returns null until item is assigned, since the field has no initializer.
   */
  public GoodsList.ListBean getItem() {
    return item;
  }
}
