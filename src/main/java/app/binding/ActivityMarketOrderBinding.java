/*
 * Abstract binding for activity_market_order exposing a QMUIRadiusImageView photo, a status image
 * and a status TextView. A concrete subclass fills the MarketOrderVModel slot via setViewModel,
 * and inflate builds the tree without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MarketOrderVModel;

public abstract class ActivityMarketOrderBinding extends ViewDataBinding {

  // views
  public final QMUIRadiusImageView imagePhoto;
  public final AppCompatImageView imageStatus;
  public final TextView textStatus;

  // variables

  protected MarketOrderVModel viewModel;

  /**
   * The two image views have different declared types, so a subclass passing them in swapped order
   * fails to compile rather than wiring them wrongly.
   */
  protected ActivityMarketOrderBinding(Object bindingComponent, View root, int localFieldCount
      , QMUIRadiusImageView imagePhoto
      , AppCompatImageView imageStatus
      , TextView textStatus
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imagePhoto = imagePhoto;
    this.imageStatus = imageStatus;
    this.textStatus = textStatus;
  }

  public static ActivityMarketOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attachToParent false leave attaching the root to the caller.
    return (ActivityMarketOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_order, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public MarketOrderVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(MarketOrderVModel viewModel);
}
