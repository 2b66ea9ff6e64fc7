/*
 * Connects the add-work screen's layout to two text views and an AddWorkVModel kept in a protected
 * field. Callers normally use the one-argument inflate, which passes the default binding component
 * on to the two-argument form that does the inflating. getViewModel reads the model back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddWorkVModel;

public abstract class ActivityAddWorkBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView submitText;

  protected AddWorkVModel mViewModel;

  protected ActivityAddWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitText = submitText;
  }

  public static ActivityAddWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attaching, so the returned root is not in any view
    // hierarchy until the caller places it.
    return (ActivityAddWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_work, null, false, component);
  }

  public AddWorkVModel getViewModel() {
    return mViewModel;
  }
}
