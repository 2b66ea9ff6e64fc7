/*
 * Abstract binding for a shop list item with a cover image, an icon image, a container and a card
 * layout, holding a ShopListBean and a PointsVModel as bindable variables. The subclass passes the
 * views in and implements both setters, and the getters only return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.fenretro.ship.model.ShopListBean;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.PointsVModel;

public abstract class ShopListItemBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUILinearLayout cardLayout;

  @Bindable
  protected ShopListBean shop;

  @Bindable
  protected PointsVModel viewModel;

  protected ShopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView coverImage, AppCompatImageView iconImage, LinearLayout container,
      QMUILinearLayout cardLayout) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.container = container;
    this.cardLayout = cardLayout;
  }

  public abstract void setShop(@Nullable ShopListBean shop);

  public abstract void setViewModel(@Nullable PointsVModel viewModel);

  public ShopListBean getShop() {
    return shop;
  }

  public PointsVModel getViewModel() {
    return viewModel;
  }
}
