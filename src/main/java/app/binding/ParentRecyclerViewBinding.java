/*
 * Holds a layout whose bound view is a ParentRecyclerView, plus a CalendarVModel for the layout's
 * expressions. This class has no inflate method or setter, so getViewModel only returns what a
 * subclass stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.view.ParentRecyclerView;
import com.fenretro.ship.vmodel.CalendarVModel;

public abstract class ParentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView recyclerView;

  @Bindable
  protected CalendarVModel mViewModel;

  protected ParentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParentRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public CalendarVModel getViewModel() {
    return mViewModel;
  }
}
