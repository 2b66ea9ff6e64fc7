/*
 * Abstract binding base pairing an icon and a container with one CollectGoodsBean. It keeps the
 * views passed to its constructor, and getGoods returns the model that a subclass's setGoods
 * stores.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.CollectGoodsBean;

public abstract class CollectGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  /**
   * Written only by a subclass through setGoods; it may be null.
   */
  protected CollectGoodsBean goods;

  protected CollectGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
  }

  public abstract void setGoods(@Nullable CollectGoodsBean goods);

  public CollectGoodsBean getGoods() {
    return goods;
  }
}
