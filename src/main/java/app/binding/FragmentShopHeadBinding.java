/*
 * Abstract binding for fragment_shop_head holding a FrameLayout header and two ImageViews. Its
 * variable is a StringStateVModel set through a concrete subclass, and inflate builds the tree
 * without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.StringStateVModel;

public abstract class FragmentShopHeadBinding extends ViewDataBinding {

  // views
  public final FrameLayout layoutHead;
  public final ImageView imageLeft;
  public final ImageView imageRight;

  // variables

  protected StringStateVModel mViewModel;

  /**
   * imageLeft and imageRight share a type, so the subclass's argument order alone decides which
   * image each field holds.
   */
  protected FragmentShopHeadBinding(Object bindingComponent, View root, int localFieldCount
      , FrameLayout layoutHead
      , ImageView imageLeft
      , ImageView imageRight
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutHead = layoutHead;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
  }

  public static FragmentShopHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHeadBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The caller attaches the returned root, since the parent is null and attachToParent is false.
    return (FragmentShopHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_head, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public StringStateVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(StringStateVModel mViewModel);
}
