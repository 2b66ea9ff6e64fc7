/*
 * Holds the place-picking screen's views: a DelEditText search input, a map view, two recycler
 * views, three containers and a confirm button, plus a MapAddressVModel. The constructor copies
 * the eight views into final fields after the base constructor runs, so each field refers to the
 * same view for the binding's whole life. Instances come from inflate, which builds the layout
 * detached from any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MapAddressVModel;

public abstract class ActivityChosePlaceBinding extends ViewDataBinding {
  public final DelEditText searchInput;

  public final LinearLayout listContainer;

  public final QMUILinearLayout bottomLayout;

  public final LinearLayout resultLayout;

  /**
   * The map view is exposed as is. This class makes no calls on it, so any lifecycle handling it
   * needs belongs to the screen code.
   */
  public final MapView mapView;

  public final RecyclerView placeList;

  public final RecyclerView suggestionList;

  public final QMUIRoundButton confirmButton;

  protected MapAddressVModel mViewModel;

  protected ActivityChosePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText searchInput, LinearLayout listContainer, QMUILinearLayout bottomLayout,
      LinearLayout resultLayout, MapView mapView, RecyclerView placeList,
      RecyclerView suggestionList, QMUIRoundButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.bottomLayout = bottomLayout;
    this.resultLayout = resultLayout;
    this.mapView = mapView;
    this.placeList = placeList;
    this.suggestionList = suggestionList;
    this.confirmButton = confirmButton;
  }

  public static ActivityChosePlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChosePlaceBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attaching, so the root comes back unattached and the
    // caller places it.
    return (ActivityChosePlaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chose_place, null, false, component);
  }

  public MapAddressVModel getViewModel() {
    return mViewModel;
  }
}
