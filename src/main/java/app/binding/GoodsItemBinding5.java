/*
 * Abstract binding for one goods row. It pairs a rounded image view and the row layout with the
 * GoodsList item being shown and the StoreVModel that handles the row. Subclasses implement both
 * setters, and the getters return the stored references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.StoreVModel;

public abstract class GoodsItemBinding5 extends ViewDataBinding {

  public final QMUIRadiusImageView imageView;

  protected GoodsList item;

  public final LinearLayout layout;

  protected StoreVModel viewModel;

  /**
   * Argument order is imageView, then layout.
   */
  protected GoodsItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imageView, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setItem(GoodsList item);

  public abstract void setViewModel(StoreVModel viewModel);


  public GoodsList getItem() {

  
  // Null until setItem's implementation stores a value.
  return item;

  }


  public StoreVModel getViewModel() {

  
  return viewModel;

  }
}
