/*
 * Inflates the activity_mall_order layout and keeps references to its rounded image and its icon.
 * inflate is the usual entry point: it fills in the default binding component and then delegates
 * to inflateFor. The model is typed ShopDetailsViewModel; it is supplied through the abstract
 * setter and returned from mViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShopDetailsViewModel;

public abstract class MallOrderBinding extends ViewDataBinding {
  public final QMUIRadiusImageView image;

  public final AppCompatImageView icon;

  protected ShopDetailsViewModel mViewModel;

  protected MallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.icon = icon;
  }

  public static MallOrderBinding inflate(LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns null unless a component was registered with
    // setDefaultComponent, and that null is passed on as is.
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallOrderBinding inflateFor(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MallOrderBinding>inflateInternal(inflater, R.layout.activity_mall_order, null, false, component);
  }

  public ShopDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ShopDetailsViewModel mViewModel);
}
