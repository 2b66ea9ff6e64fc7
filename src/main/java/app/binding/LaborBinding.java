/*
 * Binds the activity_labor layout to a NavigationVModel2 and exposes three FrameLayouts, a list
 * LinearLayout, a rounded card and a total text. The constructor stores these views once. inflate
 * returns a detached root, and the model arrives through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NavigationVModel2;

public abstract class LaborBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final LinearLayout listLayout;

  public final QMUIRoundLinearLayout cardLayout;

  public final TextView totalText;

  protected NavigationVModel2 viewModel;

  /**
   * container, leftContainer and rightContainer share the FrameLayout type, so a caller that swaps
   * them still compiles and binds the wrong views without any error.
   */
  protected LaborBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout leftContainer, FrameLayout rightContainer,
      LinearLayout listLayout, QMUIRoundLinearLayout cardLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.listLayout = listLayout;
    this.cardLayout = cardLayout;
    this.totalText = totalText;
  }

  /**
   * Supplies DataBindingUtil's default component.
   */
  public static LaborBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaborBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The root is returned without a parent, so the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_labor, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public NavigationVModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(NavigationVModel2 viewModel);
}
