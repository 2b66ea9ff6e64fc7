/*
 * Abstract data-binding base for a collected-purchase row with an image, a LinearLayout, a
 * RelativeLayout and a TrainColumView, bound to a PurchaseCollectListBean and a BuyListVModel. The
 * constructor stores the four views once, in the order given. setCollect and setViewModel are left
 * abstract, and the getters return the collect and viewModel fields, which are null until
 * assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PurchaseCollectListBean;
import com.fenretro.ship.view.TrainColumView;
import com.fenretro.ship.vmodel.BuyListVModel;

public abstract class PurchaseCollectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TrainColumView trainColumView;


  @Bindable
  protected PurchaseCollectListBean collect;
  @Bindable
  protected BuyListVModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep for this layout.
   */
  protected PurchaseCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      LinearLayout layout,
      RelativeLayout relativeLayout,
      TrainColumView trainColumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.relativeLayout = relativeLayout;
    this.trainColumView = trainColumView;
  }

  public abstract void setCollect(@Nullable PurchaseCollectListBean collect);


  public abstract void setViewModel(@Nullable BuyListVModel viewModel);

  public PurchaseCollectListBean getCollect() {
    return collect;
  }

  public BuyListVModel getViewModel() {
    return viewModel;
  }
}
