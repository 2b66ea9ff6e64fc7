/*
 * Abstract binding for the fragment_home_one layout. It holds an app bar, a banner, a grid, a
 * horizontal scroll strip, a list inside two swipe-refresh containers, several layouts and two
 * labels, and it takes a HomeOneViewModel as its one variable. Callers create it with inflate, and
 * then pass the view model to setViewModel, which subclasses implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.HomeOneViewModel;

public abstract class FragmentHomeOneBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final BGABanner banner;

  public final GridView gridView;

  public final ImageView imageView;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutTwo;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final SwipeRefreshLayout refreshLayoutSecond;

  public final HorizontalScrollView scrollView;

  public final TextView tvFirst;

  public final TextView tvSecond;

  protected HomeOneViewModel viewModel;

  /**
   * Each view reference is final and set only here, so a subclass must pass all fourteen views in
   * exactly this order. The four LinearLayouts share a type, and so do the two
   * SwipeRefreshLayouts, so a swap among them would compile and bind the wrong view.
   */
  protected FragmentHomeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BGABanner banner, GridView gridView, ImageView imageView,
      LinearLayout layoutOne, LinearLayout layoutThree, LinearLayout layoutTop,
      LinearLayout layoutTwo, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayout refreshLayoutSecond, HorizontalScrollView scrollView, TextView tvFirst,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.gridView = gridView;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTop = layoutTop;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutSecond = refreshLayoutSecond;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Passes the default DataBindingComponent, so any component-based binding adapters come from the
   * globally set default.
   */
  public static FragmentHomeOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOneBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates fragment_home_one with a null parent and without attaching, so the returned root
    // gets no layout params from a container. The cast succeeds only when that layout's binding
    // class is this type or a subclass of it.
    return ViewDataBinding.<FragmentHomeOneBinding>inflateInternal(inflater, R.layout.fragment_home_one, null, false, component);
  }

  public HomeOneViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(HomeOneViewModel viewModel);
}
