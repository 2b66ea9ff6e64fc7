/*
 * Abstract view binding for the mine fragment. It exposes top and bottom round layouts and a
 * SwipeRefreshLayout, plus a MineViewModel that setViewModel is left to subclasses to store.
 * inflate passes the default component to inflateWithComponent, which inflates
 * R.layout.fragment_mine with no parent and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

  public final QMUIRoundLinearLayout bottomLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final QMUIRoundLinearLayout topLayout;

  protected MineViewModel viewModel;

  /**
   * Parameter order is topLayout, bottomLayout, refreshLayout, which differs from the field
   * declaration order; callers must match the parameters, not the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout topLayout, QMUIRoundLinearLayout bottomLayout,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // Attach is false and the parent is null, so the fragment must return or add getRoot() itself.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, _bindingComponent);
  }


public MineViewModel getViewModel() {


// Returns null until a setViewModel implementation assigns the field.
return viewModel;

}


public abstract void setViewModel(MineViewModel viewModel);
}
