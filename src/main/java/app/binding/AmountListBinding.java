/*
 * Abstract data-binding base for a layout with an icon, a container and five texts, all fed from
 * one AmountList value. The constructor only stores the view references it is handed. A concrete
 * subclass implements setAmountList, and getAmountList returns whatever that subclass last put in
 * the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AmountList;

public abstract class AmountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final TextView noteText;

  protected AmountList amountList;

  protected AmountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container, TextView totalText, TextView taxText,
      TextView discountText, TextView payableText, TextView noteText) {
    // Java requires the superclass call first, so the binding core receives the root view and
    // local-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.totalText = totalText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.payableText = payableText;
    this.noteText = noteText;
  }

  public abstract void setAmountList(@Nullable AmountList amountList);

  public AmountList getAmountList() {
    return amountList;
  }
}
