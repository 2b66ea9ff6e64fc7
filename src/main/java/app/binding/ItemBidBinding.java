/*
 * Binds one bid row: a container view plus two bindable variables, a BidListBean and a BidsVModel.
 * Each is set through its abstract setter and read through its getter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.BidListBean;
import com.fenretro.ship.vmodel.BidsVModel;

public abstract class ItemBidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Both bindable fields start as null in this class. The row's expressions see whatever the
   * subclass setters store.
   */
  @Bindable
  protected BidListBean bid;

  @Bindable
  protected BidsVModel viewModel;

  protected ItemBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setBid(@Nullable BidListBean Bid);

  public abstract void setViewModel(@Nullable BidsVModel ViewModel);

  public BidListBean getBid() {
    return bid;
  }

  public BidsVModel getViewModel() {
    return viewModel;
  }
}
