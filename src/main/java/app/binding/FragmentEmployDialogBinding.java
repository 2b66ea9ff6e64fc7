/*
 * Typed access to the fragment_empoly_dialog layout: a submit button, three DelEditText inputs and
 * two labels, plus an EmpolyDialogVModel slot. The inflate pair builds the layout through
 * ViewDataBinding with no parent and casts the result. A subclass implements setViewModel and
 * stores into mViewModel, which getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmpolyDialogVModel;

public abstract class FragmentEmployDialogBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton buttonSubmit;

  @NonNull
  public final DelEditText inputFirst;

  @NonNull
  public final DelEditText inputSecond;

  @NonNull
  public final DelEditText inputThird;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Null until the subclass setter runs; this class never writes it.
   */
  protected EmpolyDialogVModel mViewModel;

  protected FragmentEmployDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton buttonSubmit, DelEditText inputFirst, DelEditText inputSecond,
      DelEditText inputThird, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Supplies DataBindingUtil's default component, which may be null, to the deprecated overload.
   */
  @NonNull
  public static FragmentEmployDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmployDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must add it, for example as a dialog's
    // content view.
    return (FragmentEmployDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empoly_dialog, null, false, component);
  }

  public EmpolyDialogVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EmpolyDialogVModel viewModel);
}
