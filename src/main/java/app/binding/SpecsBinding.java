/*
 * Holds a TagFlowLayout and a row layout with one bound GoodsList.SpecsBean. setSpecs is abstract,
 * so a subclass writes the field that getSpecs returns, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.fenretro.ship.model.GoodsList;

public abstract class SpecsBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final LinearLayout row;

  protected GoodsList.SpecsBean specs;

  protected SpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.row = row;
  }

  public abstract void setSpecs(GoodsList.SpecsBean specs);

  public GoodsList.SpecsBean getSpecs() {
    return specs;
  }
}
