/*
 * Row binding that pairs an AreaBean with the AreaSelectVModel handling it, exposing only the root
 * LinearLayout. A subclass implements both setters, and the getters return what it stored in mArea
 * and mViewModel, which are null before any set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.AreaBean;
import com.fenretro.ship.vmodel.AreaSelectVModel;

public abstract class AreaItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  protected AreaBean mArea;

  protected AreaSelectVModel mViewModel;

  protected AreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setArea(@Nullable AreaBean area);

  public abstract void setViewModel(@Nullable AreaSelectVModel viewModel);

  public AreaBean getArea() {
    return mArea;
  }

  public AreaSelectVModel getViewModel() {
    return mViewModel;
  }
}
