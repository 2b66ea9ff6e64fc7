/*
 * Abstract binding base for a summary row with an image and three texts. It stores the views
 * passed to its constructor and exposes the bound FourTextVModel only through getViewModel. No
 * setter is declared in this class, so the protected field is written solely by subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.vmodel.FourTextVModel;

/**
 * Row for one summary entry: an image plus name, price and count texts tied to a FourTextVModel.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  protected FourTextVModel viewModel;

  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public FourTextVModel getViewModel() {
    return viewModel;
  }
}
