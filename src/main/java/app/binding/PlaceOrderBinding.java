/*
 * Binds the activity_place_order layout to a PlaceOrderVModel and exposes a header, an address
 * card, a bottom bar, a goods RecyclerView, a submit layout, and price and total texts. The
 * constructor fixes these seven views. inflate returns a detached root, and the model comes
 * through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PlaceOrderVModel;

public abstract class PlaceOrderBinding extends ViewDataBinding {
  public final LinearLayout header;

  public final QMUIRoundLinearLayout addressCard;

  public final LinearLayout bottomBar;

  public final RecyclerView goodsList;

  public final RelativeLayout submitLayout;

  public final TextView priceText;

  public final TextView totalText;

  protected PlaceOrderVModel viewModel;

  /**
   * header and bottomBar are both LinearLayouts, and priceText and totalText are both TextViews,
   * so swapping either pair in the argument list compiles but binds the wrong view.
   */
  protected PlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, QMUIRoundLinearLayout addressCard, LinearLayout bottomBar,
      RecyclerView goodsList, RelativeLayout submitLayout, TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.addressCard = addressCard;
    this.bottomBar = bottomBar;
    this.goodsList = goodsList;
    this.submitLayout = submitLayout;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static PlaceOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOrderBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The root is returned unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_order, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public PlaceOrderVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(PlaceOrderVModel viewModel);
}
