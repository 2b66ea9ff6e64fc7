/*
 * Abstract binding for a layout built around a DelEditText input, with clear and filter icons, a
 * grid, a horizontal scroll strip, a list inside two swipe-refresh containers and two labels. It
 * takes a PointsVModel as its one variable. No inflate helpers are declared here, so instances
 * come from subclasses, which also implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.vmodel.PointsVModel;

public abstract class SearchBinding3 extends ViewDataBinding {
  public final DelEditText etSearch;

  public final GridView gridView;

  public final ImageView ivClear;

  public final ImageView ivFilter;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final SwipeRefreshLayout refreshLayoutSecond;

  public final HorizontalScrollView scrollView;

  public final TextView tvFirst;

  public final TextView tvSecond;

  protected PointsVModel viewModel;

  /**
   * The parameter order differs from the field order: layoutTop comes before layoutBottom here, so
   * a subclass must follow this signature. The two ImageViews, two LinearLayouts, two
   * SwipeRefreshLayouts and two TextViews would each compile if swapped.
   */
  protected SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etSearch, GridView gridView, ImageView ivClear, ImageView ivFilter,
      LinearLayout layoutTop, LinearLayout layoutBottom, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, SwipeRefreshLayout refreshLayoutSecond,
      HorizontalScrollView scrollView, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gridView = gridView;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutSecond = refreshLayoutSecond;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  public PointsVModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses store the model here; getViewModel returns null until then.
   */
  public abstract void setViewModel(PointsVModel viewModel);
}
