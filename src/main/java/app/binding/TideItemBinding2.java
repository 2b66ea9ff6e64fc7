/*
 * Abstract row binding for one TideListBean with a TideViewModel beside it, holding a root layout
 * and a tide text view. Subclasses implement both setters, and the getters return the stored
 * fields unchanged, or null before they are set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.TideListBean;
import com.fenretro.ship.vmodel.TideViewModel;

public abstract class TideItemBinding2 extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final TextView tvTide;

  protected TideListBean item;

  protected TideViewModel viewModel;

  protected TideItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView tvTide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvTide = tvTide;
  }

  /**
   * Set separately from setViewModel, so the item and the model can be assigned in either order.
   */
  public abstract void setItem(TideListBean item);

  public abstract void setViewModel(TideViewModel viewModel);

  public TideListBean getItem() {
    return item;
  }

  public TideViewModel getViewModel() {
    return viewModel;
  }
}
