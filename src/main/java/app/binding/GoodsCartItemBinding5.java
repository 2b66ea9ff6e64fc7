/*
 * Binds one GoodsCartList entry to a rounded container and a nested RecyclerView inside that row.
 * The cart goes in through the abstract setCart and is read back through getCart, which returns
 * null until it is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.GoodsCartList;

public abstract class GoodsCartItemBinding5 extends ViewDataBinding {
  public final QMUIRoundLinearLayout container;

  public final RecyclerView list;

  protected GoodsCartList cart;

  protected GoodsCartItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
  }

  public abstract void setCart(GoodsCartList cart);

  public GoodsCartList getCart() {
    return cart;
  }
}
