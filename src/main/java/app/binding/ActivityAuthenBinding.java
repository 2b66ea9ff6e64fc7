/*
 * Abstract binding for the activity_authen layout that exposes no views and only carries an
 * AuthenVModel; a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AuthenVModel;

public abstract class ActivityAuthenBinding extends ViewDataBinding {

  // variables

  protected AuthenVModel mViewModel;

  protected ActivityAuthenBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ActivityAuthenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // must place it, for example through setContentView.
    return (ActivityAuthenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authen, null, false, bindingComponent);
  }


  public AuthenVModel getViewModel() {

  
  return mViewModel;

  }


  public abstract void setViewModel(AuthenVModel mViewModel);
}
