package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;

/**
 * Binding base for activity_spread. Only the container is exposed by id; the rest of the tree is
 * reached through getRoot().
 */
public abstract class ActivitySpreadBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.NavVModel mVmodel;
  /**
   * The container.
   */
  public final QMUIRoundLinearLayout container;

  protected ActivitySpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_spread}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static ActivitySpreadBinding inflate(LayoutInflater inflater) {
      // Delegates with the default component so that binding adapters installed on DataBindingUtil
      // also apply to this layout.
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_spread}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static ActivitySpreadBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // The root comes back unattached. With no parent, the layout_ attributes of its root element are
  // not turned into layout params.
  return (ActivitySpreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_spread, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.NavVModel getVmodel() {
    return mVmodel;
  }
}
