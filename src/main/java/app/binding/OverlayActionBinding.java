/*
 * Holds an overlay's views, an action button, a constraint container, an image and two texts, plus
 * a PermissionViewModel read through getVmodel. It has no inflate method, so an instance only
 * comes from a subclass calling the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.vmodel.PermissionViewModel;

public abstract class OverlayActionBinding extends ViewDataBinding {
  public final QMUIRoundButton actionButton;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected PermissionViewModel vmodel;

  protected OverlayActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, ConstraintLayout container, ImageView imageView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns null until vmodel is assigned.
   */
  public PermissionViewModel getVmodel() {
    return vmodel;
  }
}
