/*
 * Abstract binding for one purchase row. It exposes an image view, layouts, a TrainColumView and
 * title and value text views, and keeps the PurchaseListBean item, the row position and the
 * PurchaseListVModel. Only setViewModel is declared abstract, so item and position keep what a
 * subclass writes into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PurchaseListBean;
import com.fenretro.ship.view.TrainColumView;
import com.fenretro.ship.vmodel.PurchaseListVModel;

public abstract class PurchaseItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final LinearLayout layout;

  protected PurchaseListBean item;

  public final TrainColumView columnView;

  public final TextView titleView;

  /**
   * Boxed Integer, so it reads as null, not 0, until set.
   */
  protected Integer position;

  public final RelativeLayout relativeLayout;

  public final TextView valueView;

  protected PurchaseListVModel purchaseListVModel;

  /**
   * Argument order is imageView, layout, relativeLayout, columnView, titleView, valueView.
   */
  protected PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, RelativeLayout relativeLayout,
      TrainColumView columnView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.relativeLayout = relativeLayout;
    this.columnView = columnView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(PurchaseListVModel purchaseListVModel);


  public PurchaseListBean getItem() {

  
  return item;

  }


  public Integer getPosition() {

  
  // May return null; unboxing it to int without a check throws NullPointerException.
  return position;

  }


  public PurchaseListVModel getViewModel() {

  
  // Reads the field named purchaseListVModel; it is null until setViewModel's implementation
  // assigns it.
  return purchaseListVModel;

  }
}
