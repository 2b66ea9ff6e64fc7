/*
 * Lets an activity inflate activity_mall and reach its tab segment and view pager as final fields.
 * The PlaceholderViewModel is handed in through the abstract setViewModel and read back by
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PlaceholderViewModel;

/**
 * Binding for activity_mall: a tab segment and a view pager inside a container, backed by
 * PlaceholderViewModel.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Null in this class until a subclass sets it. It is Bindable so the layout's expressions can
   * read it.
   */
  @Bindable
  protected PlaceholderViewModel mViewModel;

  /**
   * The three views are passed in the same order as the fields are declared, and each is assigned
   * exactly once.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and false for attaching, so the caller decides where the
    // root goes.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public PlaceholderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PlaceholderViewModel viewModel);
}
