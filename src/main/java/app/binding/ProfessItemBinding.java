/*
 * Abstract binding for an item with a single rounded container and one bindable
 * AcceptInfo.ProfessBean; the subclass supplies the container and implements setProfess, and
 * getProfess returns the stored value.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.AcceptInfo;

public abstract class ProfessItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout container;

  @Bindable
  protected AcceptInfo.ProfessBean profess;

  protected ProfessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setProfess(@Nullable AcceptInfo.ProfessBean profess);

  public AcceptInfo.ProfessBean getProfess() {
    return profess;
  }
}
