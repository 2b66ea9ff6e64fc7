/*
 * Exposes a LinearLayout, a RecyclerView and a SwipeRefreshLayout with one HomeFragmentVModel
 * variable. It has the same view fields as MallListBinding but no inflate method of its own, so,
 * being abstract, it is created only through a subclass. The abstract setter writes mViewModel,
 * which getViewModel returns.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.vmodel.HomeFragmentVModel;

public abstract class SwipeListBinding extends ViewDataBinding {
  public final LinearLayout listLayout;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refreshLayout;

  protected HomeFragmentVModel mViewModel;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public HomeFragmentVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(HomeFragmentVModel mViewModel);
}
