/*
 * Inflates activity_boat and carries a MinimalAppVModel for the layout's expressions. It exposes
 * no view fields, only the root through getRoot and this model slot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MinimalAppVModel;

public abstract class ActivityBoatBinding extends ViewDataBinding {
  /**
   * Starts as null here. getViewModel returns whatever the subclass's setViewModel stored in it.
   */
  @Bindable
  protected MinimalAppVModel mViewModel;

  protected ActivityBoatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBoatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the layout id with no parent and no attach, leaving attachment to the caller.
    return ViewDataBinding.<ActivityBoatBinding>inflateInternal(inflater, R.layout.activity_boat, null, false, component);
  }

  public MinimalAppVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MinimalAppVModel viewModel);
}
