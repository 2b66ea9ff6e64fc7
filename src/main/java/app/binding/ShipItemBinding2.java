package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.ShipListBean;

/**
 * Item binding for ShipListBean that exposes only the container by id. Other views are reached
 * through getRoot().
 */
public abstract class ShipItemBinding2 extends ViewDataBinding {
  /**
   * The item: [ShipListBean]
   */
  protected ShipListBean item;
  /**
   * The container.
   */
  public final LinearLayout container;

  protected ShipItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(ShipListBean item);

  public ShipListBean getItem() {
    return item;
  }
}
