package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

/**
 * Binding base for activity_add_address. The four view fields are final and set once in the
 * constructor, so they cannot be swapped after inflation.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.AddAddressVModel mVmodel;
  /**
   * The image one.
   */
  public final ImageView imageOne;
  /**
   * The image two.
   */
  public final ImageView imageTwo;
  /**
   * The layout one.
   */
  public final LinearLayout layoutOne;
  /**
   * The layout two.
   */
  public final LinearLayout layoutTwo;

  /**
   * Arguments arrive in the order imageOne, imageTwo, layoutOne, layoutTwo. Swapping two of the
   * same type still compiles but binds the wrong views.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne, LinearLayout layoutTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_add_address}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_add_address}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static ActivityAddAddressBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // This cast holds only while activity_add_address inflates to a subclass of this type; anything
  // else throws ClassCastException.
  return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.AddAddressVModel getVmodel() {
    return mVmodel;
  }
}
