/*
 * Abstract binding for activity_shipyard_detail with a ShipyardDetailViewModel slot. It holds a
 * banner image, left and right round layouts, left and right TextViews, tab and page layouts, and
 * a QMUIViewPager. inflate builds the unattached tree, and a concrete subclass implements
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShipyardDetailViewModel;

public abstract class ActivityShipyardDetailBinding extends ViewDataBinding {

  // views
  public final ImageView imageBanner;
  public final QMUIRoundLinearLayout layoutLeft;
  public final QMUIRoundLinearLayout layoutRight;
  public final LinearLayout layoutTabs;
  public final LinearLayout layoutPages;
  public final TextView textLeft;
  public final TextView textRight;
  /**
   * A ViewPager shows no pages until an adapter is set, and this class sets none.
   */
  public final QMUIViewPager viewPager;

  // variables

  protected ShipyardDetailViewModel viewModel;

  /**
   * The left/right layouts, the tab/page layouts and the left/right texts come in same-typed
   * pairs, so the subclass's argument order alone decides which view each field gets.
   */
  protected ActivityShipyardDetailBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView imageBanner
      , QMUIRoundLinearLayout layoutLeft
      , QMUIRoundLinearLayout layoutRight
      , LinearLayout layoutTabs
      , LinearLayout layoutPages
      , TextView textLeft
      , TextView textRight
      , QMUIViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageBanner = imageBanner;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTabs = layoutTabs;
    this.layoutPages = layoutPages;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.viewPager = viewPager;
  }

  public static ActivityShipyardDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipyardDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Returns a root with no parent, for the caller to attach.
    return (ActivityShipyardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shipyard_detail, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public ShipyardDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ShipyardDetailViewModel viewModel);
}
