/*
 * Binds a UserPooltalent.WorkexBean into a row held by a linear container. setWorkex, left to a
 * subclass, stores the bean, and getWorkex returns it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.UserPooltalent;

public abstract class ItemWorkexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Null in this class until a bean is stored. It is Bindable so the layout's expressions can read
   * it.
   */
  @Bindable
  protected UserPooltalent.WorkexBean workex;

  protected ItemWorkexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setWorkex(@Nullable UserPooltalent.WorkexBean Workex);

  public UserPooltalent.WorkexBean getWorkex() {
    return workex;
  }
}
