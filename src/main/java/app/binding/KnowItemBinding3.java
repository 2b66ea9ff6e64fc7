/*
 * Abstract binding for one entry row built from a KnowListBean. It exposes a divider view, the row
 * layout and a title view, and keeps the item together with the SearchKeyVModel that owns the
 * list. Subclasses implement both setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.KnowListBean;
import com.fenretro.ship.vmodel.SearchKeyVModel;

public abstract class KnowItemBinding3 extends ViewDataBinding {

  public final View divider;

  protected KnowListBean item;

  public final LinearLayout layout;

  public final TextView titleView;

  protected SearchKeyVModel viewModel;

  /**
   * Parameter order is divider, layout, titleView.
   */
  protected KnowItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout layout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layout = layout;
    this.titleView = titleView;
  }

  public abstract void setItem(KnowListBean item);

  public abstract void setViewModel(SearchKeyVModel viewModel);


  public KnowListBean getItem() {

  
  // Null until setItem's implementation stores a value.
  return item;

  }


  public SearchKeyVModel getViewModel() {

  
  // Null until setViewModel's implementation stores a value.
  return viewModel;

  }
}
