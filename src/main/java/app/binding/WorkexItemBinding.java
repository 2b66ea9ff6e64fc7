/*
 * Abstract binding for one work-experience row built from AcceptInfo.WorkexBean. It exposes the
 * row layout. Subclasses implement setWorkex, and getWorkex reads the value back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AcceptInfo;

public abstract class WorkexItemBinding extends ViewDataBinding {

  public final LinearLayout layout;

  protected AcceptInfo.WorkexBean workex;

  protected WorkexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setWorkex(AcceptInfo.WorkexBean workex);


  public AcceptInfo.WorkexBean getWorkex() {

  
  // Returns null until setWorkex's implementation stores a value.
  return workex;

  }
}
