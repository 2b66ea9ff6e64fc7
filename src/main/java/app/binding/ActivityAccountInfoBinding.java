/*
 * Gives typed access to the views of the activity_account_info layout and holds an
 * AccountInfoVModel for it. Callers create it through the static inflate methods, which hand
 * layout creation to ViewDataBinding, then supply the view model through the abstract setter that
 * a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AccountInfoVModel;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Read by getViewModel; this class never assigns it, so it stays null until a subclass setter
   * stores one.
   */
  protected AccountInfoVModel viewModel;

  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public AccountInfoVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(AccountInfoVModel viewModel);
}
