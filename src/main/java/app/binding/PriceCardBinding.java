/*
 * Abstract binding base for a price card with a rounded avatar, a rounded card layout and name,
 * date, price and status texts. Unlike the other row bindings it declares no bindable variable,
 * getter or setter. It only exposes the six views handed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class PriceCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final QMUIRoundLinearLayout cardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  protected PriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarImage, QMUIRoundLinearLayout cardLayout, TextView nameText,
      TextView dateText, TextView priceText, TextView statusText) {
    // The root view and local-field count go to ViewDataBinding first, then the six view
    // references are stored as public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
