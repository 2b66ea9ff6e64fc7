/*
 * Binds activity_sure_order, exposing one rounded image view and a SureOrderVModel slot. inflate
 * builds the views detached from any parent. setViewModel in a subclass supplies the model, and
 * getViewModel returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SureOrderVModel;

public abstract class ActivitySureOrderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView image;

  /**
   * Field without the m prefix. getViewModel reads exactly this field, which is null until a
   * subclass assigns it.
   */
  @Bindable
  protected SureOrderVModel viewModel;

  protected ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root stands alone until the caller gives it a parent.
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, null, false, component);
  }

  public SureOrderVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SureOrderVModel viewModel);
}
