/*
 * Row binding for a KnowListBean entry that exposes an avatar, an image, a divider, three
 * LinearLayouts and a title text, with a LearnSearchVModel alongside the item. It has no inflate
 * factory. A concrete subclass stores the item and the model through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.LearnSearchVModel;

public abstract class KnowItemBinding extends ViewDataBinding {
  public final QMUIRadiusImageView avatarImage;

  public final ImageView imageView;

  public final View divider;

  public final LinearLayout container;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  protected KnowListBean item;

  protected LearnSearchVModel viewModel;

  /**
   * container, contentLayout and footerLayout share the LinearLayout type, so a caller that swaps
   * them still compiles but binds the wrong views.
   */
  protected KnowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarImage, ImageView imageView, View divider, LinearLayout container,
      LinearLayout contentLayout, LinearLayout footerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.divider = divider;
    this.container = container;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(KnowListBean item);

  public abstract void setViewModel(LearnSearchVModel viewModel);

  /**
   * Returns null until setItem has run.
   */
  public KnowListBean getItem() {
    return item;
  }

  public LearnSearchVModel getViewModel() {
    return viewModel;
  }
}
