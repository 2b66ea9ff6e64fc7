/*
 * Abstract binding base for one purchase-detail line: a container with name and quantity texts,
 * bound to a PurchaseDetailsBean.ItemsBean. A subclass implements setItem, and getItem returns the
 * stored item.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PurchaseDetailsBean;

public abstract class PurchaseItemBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  /**
   * A nested ItemsBean entry; null until a subclass's setItem assigns it, and null is accepted.
   */
  protected PurchaseDetailsBean.ItemsBean item;

  protected PurchaseItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  public abstract void setItem(@Nullable PurchaseDetailsBean.ItemsBean item);

  public PurchaseDetailsBean.ItemsBean getItem() {
    return item;
  }
}
