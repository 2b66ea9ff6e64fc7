/*
 * Abstract binding for one area row built from CityDataBean.AreasBean. It exposes the row layout,
 * a recycler view and a name text view. Subclasses implement setArea, and getArea reads the stored
 * value back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.model.CityDataBean;

public abstract class CityAreaItemBinding extends ViewDataBinding {

  public final LinearLayout layout;

  protected CityDataBean.AreasBean area;

  public final RecyclerView recyclerView;

  public final TextView nameView;

  /**
   * Arguments follow this order: layout, recyclerView, nameView.
   */
  protected CityAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView recyclerView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.nameView = nameView;
  }

  public abstract void setArea(CityDataBean.AreasBean area);


  public CityDataBean.AreasBean getArea() {

  
  // Returns null until setArea's implementation stores a value.
  return area;

  }
}
