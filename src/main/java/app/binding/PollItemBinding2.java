package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PollListBean;

/**
 * Item binding for PollListBean with a PoolVModel view model. It exposes the container and three
 * text views by id.
 */
public abstract class PollItemBinding2 extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.PoolVModel viewModel;
  /**
   * The item: [PollListBean]
   */
  protected PollListBean item;
  /**
   * The container.
   */
  public final LinearLayout container;
  /**
   * The title view.
   */
  public final TextView titleView;
  /**
   * The price view.
   */
  public final TextView priceView;
  /**
   * The status view.
   */
  public final TextView statusView;

  /**
   * titleView, priceView and statusView share a type, so passing them in a different order
   * compiles but binds the wrong views.
   */
  protected PollItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView priceView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.priceView = priceView;
    this.statusView = statusView;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(PollListBean item);

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel The viewModel to set.
   */  public abstract void setViewModel(com.fenretro.ship.vmodel.PoolVModel viewModel);

  public com.fenretro.ship.vmodel.PoolVModel getViewModel() {
    return viewModel;
  }

  public PollListBean getItem() {
    return item;
  }
}
