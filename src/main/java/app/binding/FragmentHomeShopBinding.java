/*
 * Abstract binding for fragment_home_shop with a HomeShopVModel slot. It holds an AppBarLayout, a
 * BGABanner, a ConditionFourLabelView, one RecyclerView and two SwipeRefreshLayouts. inflate
 * builds the tree without a parent, and a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionFourLabelView;
import com.fenretro.ship.vmodel.HomeShopVModel;

public abstract class FragmentHomeShopBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final BGABanner banner;
  public final ConditionFourLabelView conditionLabels;
  public final RecyclerView recyclerList;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * A second, separate SwipeRefreshLayout; each keeps its own refreshing state, so stopping one
   * leaves the other spinning.
   */
  public final SwipeRefreshLayout refreshLayoutShop;

  // variables

  protected HomeShopVModel mViewModel;

  /**
   * refreshLayout and refreshLayoutShop share a type, so only the argument order from the subclass
   * keeps them apart.
   */
  protected FragmentHomeShopBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , BGABanner banner
      , ConditionFourLabelView conditionLabels
      , RecyclerView recyclerList
      , SwipeRefreshLayout refreshLayout
      , SwipeRefreshLayout refreshLayoutShop
      ) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.conditionLabels = conditionLabels;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutShop = refreshLayoutShop;
  }

  public static FragmentHomeShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller attaches the returned root.
    return (FragmentHomeShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_shop, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel runs.
   */
  public HomeShopVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(HomeShopVModel mViewModel);
}
