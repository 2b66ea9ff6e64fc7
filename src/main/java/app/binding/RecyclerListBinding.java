/*
 * Holds one RecyclerView and a bound CollectionListVModel. setViewModel is abstract, so a subclass
 * stores the field that getViewModel returns, which is null before the first call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.vmodel.CollectionListVModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected CollectionListVModel viewModel;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public CollectionListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(CollectionListVModel viewModel);
}
