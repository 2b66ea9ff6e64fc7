/*
 * Abstract binding holding a RecyclerView, a SwipeRefreshLayout and four TextViews, with a
 * MyWalletVModel slot that a concrete subclass sets. Unlike the activity bindings, it has no
 * static inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.vmodel.MyWalletVModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  // views
  public final RecyclerView recyclerList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;

  // variables

  protected MyWalletVModel viewModel;

  /**
   * The four TextViews share a type, so the subclass's argument order alone decides which text
   * each field holds.
   */
  protected ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerList
      , SwipeRefreshLayout refreshLayout
      , TextView textOne
      , TextView textTwo
      , TextView textThree
      , TextView textFour
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public MyWalletVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(MyWalletVModel viewModel);
}
