/*
 * Binds one GoodsList.SpecsBean row, keeping its container and a nested RecyclerView named
 * specsList. Subclasses implement setItem, and getItem returns whatever they store in the
 * protected item field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.model.GoodsList;

public abstract class GoodsSpecsItemBinding extends ViewDataBinding {
  /**
   * The item: [GoodsList$SpecsBean]
   */
  protected GoodsList.SpecsBean item;
  /**
   * The container.
   */
  public final LinearLayout container;
  /**
   * The specs list.
   */
  public final RecyclerView specsList;

  protected GoodsSpecsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView specsList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are final and public, so callers read container and specsList directly
    // rather than through getters.
    this.container = container;
    this.specsList = specsList;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(GoodsList.SpecsBean item);

  public GoodsList.SpecsBean getItem() {
    return item;
  }
}
