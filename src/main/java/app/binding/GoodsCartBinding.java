/*
 * Abstract data-binding base for a cart group with an ImageView, a rounded layout and a nested
 * RecyclerView, bound to a GoodsCartList and a ShopCartVModel. Unlike its siblings, the bindable
 * fields drop the m prefix, so each getter returns the field of the same name. Both fields stay
 * null until an implementation of the abstract setters assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.GoodsCartList;
import com.fenretro.ship.vmodel.ShopCartVModel;

public abstract class GoodsCartBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRoundLinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;


  @Bindable
  protected GoodsCartList goodsCart;
  @Bindable
  protected ShopCartVModel viewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks for this layout; the
   * three views are then stored in the order given.
   */
  protected GoodsCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      QMUIRoundLinearLayout layout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  public abstract void setGoodsCart(@Nullable GoodsCartList goodsCart);


  public abstract void setViewModel(@Nullable ShopCartVModel viewModel);

  public GoodsCartList getGoodsCart() {
    return goodsCart;
  }

  public ShopCartVModel getViewModel() {
    return viewModel;
  }
}
