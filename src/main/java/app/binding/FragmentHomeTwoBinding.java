/*
 * Binds the fragment_home_two layout to a HomeTwoVModel and exposes its app bar, BGABanner, search
 * button, RecyclerView and two SwipeRefreshLayouts. The constructor stores these six views, which
 * stay fixed for the binding's life. inflate builds the binding with a detached root, and a
 * concrete subclass implements the abstract setViewModel that stores the model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.HomeTwoVModel;

public abstract class FragmentHomeTwoBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final BGABanner banner;

  public final QMUIRoundButton searchButton;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final SwipeRefreshLayout secondRefreshLayout;

  protected HomeTwoVModel viewModel;

  /**
   * refreshLayout and secondRefreshLayout share one type, so their argument order alone decides
   * which field holds which view; a swap still compiles.
   */
  protected FragmentHomeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BGABanner banner, QMUIRoundButton searchButton,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayout secondRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondRefreshLayout = secondRefreshLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static FragmentHomeTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTwoBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // With no parent and attachToParent false, the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_two, null, false, viewModelComponent);
  }

  /**
   * Returns null until setViewModel stores a model.
   */
  public HomeTwoVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(HomeTwoVModel viewModel);
}
