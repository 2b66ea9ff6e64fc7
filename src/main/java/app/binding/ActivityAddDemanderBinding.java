/*
 * Abstract view binding for the add-demander screen. It keeps the frame layout and recycler view
 * taken from the inflated layout, plus an AddDemanderVModel that setViewModel is left to
 * subclasses to store and getViewModel reads back. inflate passes the default binding component to
 * inflateWithComponent, which inflates R.layout.activity_add_demander with no parent and casts the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddDemanderVModel;

public abstract class ActivityAddDemanderBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  protected AddDemanderVModel viewModel;

  protected ActivityAddDemanderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  public static ActivityAddDemanderBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDemanderBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // The cast throws ClassCastException if that layout is bound to any other binding class.
    return (ActivityAddDemanderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_demander, null, false, _bindingComponent);
  }


  public AddDemanderVModel getViewModel() {

  
  // Returns the protected field as it stands, which is null until something assigns it.
  return viewModel;

  }


  public abstract void setViewModel(AddDemanderVModel viewModel);
}
