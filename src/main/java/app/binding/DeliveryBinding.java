/*
 * Binds the activity_delivery layout and exposes a container plus title and detail texts. Unlike
 * most bindings here it declares no view-model variable, so the class has no setter beyond the
 * views it exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public abstract class DeliveryBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleText;

  public final TextView detailText;

  protected DeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  /**
   * Passes DataBindingUtil's default component to the overload below.
   */
  public static DeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // Returns a binding whose root is not attached, since the parent is null and attachToParent is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery, null, false, viewModelComponent);
  }
}
