/*
 * Abstract binding for activity_journ with a JournVModel slot. It holds a GridView, a filter
 * layout, a RecyclerView, a SwipeRefreshLayout and a HorizontalScrollView. inflate builds the tree
 * without a parent, and a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.JournVModel;

public abstract class ActivityJournBinding extends ViewDataBinding {

  // views
  public final GridView gridItems;
  public final LinearLayout layoutFilter;
  public final RecyclerView recyclerList;
  /**
   * Once a pull starts, the spinner stays until code calls setRefreshing(false); nothing in this
   * class does that.
   */
  public final SwipeRefreshLayout refreshLayout;
  public final HorizontalScrollView scrollTabs;

  // variables

  protected JournVModel viewModel;

  /**
   * Views are assigned by position, in the order the concrete subclass passes them.
   */
  protected ActivityJournBinding(Object bindingComponent, View root, int localFieldCount
      , GridView gridItems
      , LinearLayout layoutFilter
      , RecyclerView recyclerList
      , SwipeRefreshLayout refreshLayout
      , HorizontalScrollView scrollTabs
      ) {
    super(bindingComponent, root, localFieldCount);
    this.gridItems = gridItems;
    this.layoutFilter = layoutFilter;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.scrollTabs = scrollTabs;
  }

  public static ActivityJournBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the returned root comes back unattached.
    return (ActivityJournBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_journ, null, false, bindingComponent);
  }

  public JournVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(JournVModel viewModel);
}
