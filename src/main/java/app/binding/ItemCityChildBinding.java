/*
 * Binds a row showing a CityDataBean.AreasBean.ChildBean. A container and a name text view are
 * kept as final fields, and the bean is set by the abstract setChild and read back by getChild.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.CityDataBean;

public abstract class ItemCityChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Null here until a subclass setter stores a bean; the layout's expressions read it.
   */
  @Bindable
  protected CityDataBean.AreasBean.ChildBean child;

  protected ItemCityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setChild(@Nullable CityDataBean.AreasBean.ChildBean Child);

  public CityDataBean.AreasBean.ChildBean getChild() {
    return child;
  }
}
