/*
 * Abstract binding for an item with a status image and a status text, holding a boxed checked flag
 * and a SendBean. The subclass supplies both views and implements the two setters, and the getters
 * return the stored values.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.DataInfoBean;

public abstract class SendInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * checked is a Boolean rather than a boolean, so null is a third state; unboxing it directly
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected DataInfoBean.OrderBean.SendBean sendInfo;

  protected SendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setSendInfo(@Nullable DataInfoBean.OrderBean.SendBean sendInfo);

  public Boolean getChecked() {
    return checked;
  }

  public DataInfoBean.OrderBean.SendBean getSendInfo() {
    return sendInfo;
  }
}
