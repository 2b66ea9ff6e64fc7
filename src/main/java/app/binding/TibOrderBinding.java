/*
 * Binds the activity_tib_order layout to an OrderViewModel and exposes an avatar, an arrow image
 * and a container. inflate returns a detached root, and the model is stored through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderViewModel;

public abstract class TibOrderBinding extends ViewDataBinding {
  public final QMUIRadiusImageView avatarImage;

  public final AppCompatImageView arrowImage;

  public final LinearLayout container;

  protected OrderViewModel viewModel;

  protected TibOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarImage, AppCompatImageView arrowImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.container = container;
  }

  /**
   * Supplies DataBindingUtil's default component to the overload below.
   */
  public static TibOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TibOrderBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // With a null parent and attachToParent false, the returned root is not attached, so the
    // caller adds it or sets it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tib_order, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public OrderViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(OrderViewModel viewModel);
}
