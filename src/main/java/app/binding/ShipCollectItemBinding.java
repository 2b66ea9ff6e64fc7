/*
 * Abstract row binding for a ShipCollectListBean with a ShipCollectListVModel beside it, exposing
 * only its root layout. Both variables go through the abstract setters, and the getters return
 * them unchanged, so each is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.ShipCollectListBean;
import com.fenretro.ship.vmodel.ShipCollectListVModel;

public abstract class ShipCollectItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  protected ShipCollectListBean mItem;

  protected ShipCollectListVModel vm;

  protected ShipCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setItem(ShipCollectListBean mItem);

  public abstract void setViewModel(ShipCollectListVModel vm);

  public ShipCollectListBean getItem() {
    return mItem;
  }

  public ShipCollectListVModel getViewModel() {
    return vm;
  }
}
