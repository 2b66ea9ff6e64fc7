/*
 * Bundles the views of a detail screen with an AppBarLayout: a header image, a badge, a list and
 * three text views, all fixed at construction. It has no inflate helpers, so an instance is built
 * outside this class. The HomeMyVModel reaches it only through the abstract setter, and
 * getViewModel reads the protected field that a subclass fills.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.vmodel.HomeMyVModel;

public abstract class AppBarDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final QMUIRadiusImageView headerImage;

  public final ImageView badge;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  protected HomeMyVModel viewModel;

  protected AppBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRadiusImageView headerImage, ImageView badge, RecyclerView list,
      TextView titleText, TextView subtitleText, TextView priceText) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.badge = badge;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public HomeMyVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(HomeMyVModel viewModel);
}
