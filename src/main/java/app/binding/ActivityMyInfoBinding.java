/*
 * Binds activity_my_info, giving typed access to the rounded avatar image and the linear
 * container. It also holds a MyInfoVModel for the layout's expressions. inflate creates the views,
 * setViewModel (implemented in a subclass) supplies the model, and getViewModel returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MyInfoVModel;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final LinearLayout container;

  /**
   * Null here until the subclass stores a model.
   */
  @Bindable
  protected MyInfoVModel mViewModel;

  /**
   * Keeps the avatar and the container from the inflated tree in final fields.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, since no parent is given.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public MyInfoVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MyInfoVModel viewModel);
}
