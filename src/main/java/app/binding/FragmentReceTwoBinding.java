package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

/**
 * Binding base for fragment_rece_two, typed to EnterpriseAuthVModel. It exposes three frames and
 * one linear layout by id.
 */
public abstract class FragmentReceTwoBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel;
  /**
   * The frame one.
   */
  public final FrameLayout frameOne;
  /**
   * The frame two.
   */
  public final FrameLayout frameTwo;
  /**
   * The frame three.
   */
  public final FrameLayout frameThree;
  /**
   * The layout.
   */
  public final LinearLayout layout;

  /**
   * The three FrameLayout parameters share a type, so their order must match the frames in the
   * layout. A swap compiles and binds the wrong frame.
   */
  protected FragmentReceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.layout = layout;
  }

  /**
   * The binding result of the layout file
   * {@code fragment_rece_two}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static FragmentReceTwoBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the layout file
   * {@code fragment_rece_two}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static FragmentReceTwoBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // No parent is passed, so the root stays detached and its layout_ attributes are not resolved
  // until the caller attaches it.
  return (FragmentReceTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rece_two, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.EnterpriseAuthVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel);
}
