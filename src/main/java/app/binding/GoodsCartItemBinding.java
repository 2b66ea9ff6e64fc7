/*
 * Row binding for one GoodsCartList.GoodsItem, together with the ShopCartVModel that handles it.
 * It exposes the goods image, the root layout and five text views. A subclass implements both
 * setters and stores into mGoodsItem and mViewModel, which the getters return unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.GoodsCartList;
import com.fenretro.ship.vmodel.ShopCartVModel;

public abstract class GoodsCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Both fields are null until the subclass setters run, and the getters return the stored
   * references as they are.
   */
  protected GoodsCartList.GoodsItem mGoodsItem;

  protected ShopCartVModel mViewModel;

  /**
   * Views are assigned by position, so swapping two TextView arguments would silently mix up
   * textFirst to textFifth.
   */
  protected GoodsCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGoods, LinearLayout layoutRoot, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGoods = imageGoods;
    this.layoutRoot = layoutRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  public abstract void setGoodsItem(@Nullable GoodsCartList.GoodsItem goodsItem);

  public abstract void setViewModel(@Nullable ShopCartVModel viewModel);

  public GoodsCartList.GoodsItem getGoodsItem() {
    return mGoodsItem;
  }

  public ShopCartVModel getViewModel() {
    return mViewModel;
  }
}
