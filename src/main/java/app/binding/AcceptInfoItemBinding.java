/*
 * Holds one row's container view and three bound values: a cert entry, its position and the
 * EmployVModel. The setters are abstract, so a concrete subclass stores each value in the
 * protected fields that the getters read back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.vmodel.EmployVModel;

public abstract class AcceptInfoItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected AcceptInfo.CertBean cert;

  /**
   * Boxed Integer, so a row whose position was never set reads back as null rather than 0.
   */
  protected Integer position;

  protected EmployVModel viewModel;

  protected AcceptInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCert(AcceptInfo.CertBean cert);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(EmployVModel viewModel);

  public AcceptInfo.CertBean getCert() {
    return cert;
  }

  public Integer getPosition() {
    return position;
  }

  public EmployVModel getViewModel() {
    return viewModel;
  }
}
