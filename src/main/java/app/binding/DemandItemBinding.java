/*
 * Abstract row binding for a DemandList entry with a LaborOneVModel beside it, exposing only its
 * root layout. Both variables are set through the abstract setters, and the getters read them back
 * unchanged, so each is null until its setter runs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.DemandList;
import com.fenretro.ship.vmodel.LaborOneVModel;

public abstract class DemandItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  protected DemandList mItem;

  protected LaborOneVModel vm;

  protected DemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setItem(DemandList mItem);

  public abstract void setViewModel(LaborOneVModel vm);

  public DemandList getItem() {
    return mItem;
  }

  public LaborOneVModel getViewModel() {
    return vm;
  }
}
