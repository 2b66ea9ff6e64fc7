/*
 * Connects the login layout's views to a LoginVModel: a title, a phone input, a password toggle
 * image, a logo, a clear image and two containers. The constructor fixes the seven view fields
 * once. inflate creates the layout detached, using the default component. The model goes in
 * through the abstract setViewModel and comes out through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.LoginVModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final TextView titleText;

  public final DelEditText phoneInput;

  public final ImageView passwordToggle;

  public final ImageView logoImage;

  public final ImageView clearImage;

  public final LinearLayout thirdPartyLayout;

  public final QMUILinearLayout loginLayout;

  protected LoginVModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, DelEditText phoneInput, ImageView passwordToggle, ImageView logoImage,
      ImageView clearImage, LinearLayout thirdPartyLayout, QMUILinearLayout loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.passwordToggle = passwordToggle;
    this.logoImage = logoImage;
    this.clearImage = clearImage;
    this.thirdPartyLayout = thirdPartyLayout;
    this.loginLayout = loginLayout;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container
    // during inflation.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public LoginVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract, so the concrete subclass supplies how the model is stored and how the views are
   * refreshed.
   */
  public abstract void setViewModel(LoginVModel mViewModel);
}
