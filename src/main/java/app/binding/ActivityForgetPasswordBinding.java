/*
 * Connects the forgot-password layout's title, phone input, clear image and submit container to a
 * ForgetPasswordVModel. inflate builds the layout unattached and uses the default component when
 * none is given. The model is read through getViewModel and written through the abstract
 * setViewModel, which a concrete subclass must implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ForgetPasswordVModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  public final TextView titleText;

  public final DelEditText phoneInput;

  public final ImageView clearImage;

  public final QMUILinearLayout submitLayout;

  protected ForgetPasswordVModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, DelEditText phoneInput, ImageView clearImage,
      QMUILinearLayout submitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.clearImage = clearImage;
    this.submitLayout = submitLayout;
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, Object component) {
    // The component argument goes straight to inflateInternal. The one-argument overload supplies
    // DataBindingUtil's default.
    return (ActivityForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public ForgetPasswordVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model reaches mViewModel and the views.
   */
  public abstract void setViewModel(ForgetPasswordVModel mViewModel);
}
