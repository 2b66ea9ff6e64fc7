/*
 * Abstract data-binding base for a profession item whose root is a rounded layout, bound to an
 * AcceptInfo.ProfessBean, an EmployVModel and an Integer position. The three setters are abstract.
 * Each getter returns the unprefixed field of the same name, which is null until assigned, so an
 * unset position reads null rather than zero.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.vmodel.EmployVModel;

public abstract class ProfessBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundLinearLayout layoutRoot;


  @Bindable
  protected AcceptInfo.ProfessBean profess;
  @Bindable
  protected EmployVModel viewModel;
  @Bindable
  protected Integer position;

  protected ProfessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setProfess(@Nullable AcceptInfo.ProfessBean profess);


  public abstract void setViewModel(@Nullable EmployVModel viewModel);


  public abstract void setPosition(@Nullable Integer position);

  public AcceptInfo.ProfessBean getProfess() {
    return profess;
  }

  public EmployVModel getViewModel() {
    return viewModel;
  }

  public Integer getPosition() {
    return position;
  }
}
