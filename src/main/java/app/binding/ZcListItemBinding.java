/*
 * Abstract binding for a list item with one container layout and one bindable ZcListBean; the
 * subclass supplies the container and implements setZcList, and getZcList returns the stored
 * value.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.ZcListBean;

public abstract class ZcListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ZcListBean zcList;

  protected ZcListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setZcList(@Nullable ZcListBean zcList);

  public ZcListBean getZcList() {
    return zcList;
  }
}
