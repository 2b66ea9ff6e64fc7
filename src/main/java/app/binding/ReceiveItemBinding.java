package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.DataInfoBean;

/**
 * Takes the item together with its position. Position is a boxed Integer and so can hold null;
 * unboxing it needs a null check.
 */
public abstract class ReceiveItemBinding extends ViewDataBinding {
  /**
   * The item: [DataInfoBean$OrderBean$ReceiveBean]
   */
  protected DataInfoBean.OrderBean.ReceiveBean item;
  /**
   * The position.
   */
  protected Integer position;
  /**
   * The text view.
   */
  public final TextView textView;

  /**
   * Only the text view is exposed by id.
   */
  protected ReceiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(
      DataInfoBean.OrderBean.ReceiveBean item);

  /**
   * Sets the variable position.
   *
   * @param position The position to set.
   */  public abstract void setPosition(Integer position);

  public DataInfoBean.OrderBean.ReceiveBean getItem() {
    return item;
  }

  public Integer getPosition() {
    return position;
  }
}
