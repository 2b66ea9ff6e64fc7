/*
 * Binding that exposes a DelEditText, a QMUITabSegment and a QMUIViewPager together with an
 * InputVModel. It declares no inflate factory, so this class offers no way to create an instance
 * itself. The model is stored through the abstract setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.vmodel.InputVModel;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final DelEditText searchInput;

  public final QMUITabSegment tabSegment;

  public final QMUIViewPager viewPager;

  protected InputVModel viewModel;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText searchInput, QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  /**
   * Null until setViewModel runs.
   */
  public InputVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(InputVModel viewModel);
}
