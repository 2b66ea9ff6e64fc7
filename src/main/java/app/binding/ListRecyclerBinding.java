/*
 * Abstract binding for a plain list that holds one recycler view and a CollectionVModel field,
 * which only getViewModel reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.vmodel.CollectionVModel;

public abstract class ListRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected CollectionVModel viewModel;

  protected ListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }


  public CollectionVModel getViewModel() {

  
  // Null unless a subclass assigns the field.
  return viewModel;

  }
}
