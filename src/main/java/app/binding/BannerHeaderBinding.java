/*
 * Holds the views of a header containing a BGABanner, a swipe-to-refresh layout, a container and
 * two text views, together with a HomeFirstViewModel. It declares no inflate method and no model
 * setter. Being abstract, it is used through a subclass, and getViewModel returns whatever that
 * subclass stored in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.fenretro.ship.vmodel.HomeFirstViewModel;

public abstract class BannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @Bindable
  protected HomeFirstViewModel mViewModel;

  /**
   * Each view is assigned once to a final field.
   */
  protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, FrameLayout container, SwipeRefreshLayout refreshLayout,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public HomeFirstViewModel getViewModel() {
    return mViewModel;
  }
}
