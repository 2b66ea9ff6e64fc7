package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;

/**
 * Binding base for activity_up_keep. It exposes the tab segment, two texts and the pager, and its
 * view model slot is typed EmptyVModel.
 */
public abstract class ActivityUpKeepBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.EmptyVModel mVmodel;
  /**
   * The tab segment.
   */
  public final QMUITabSegment tabSegment;
  /**
   * The first text.
   */
  public final TextView firstText;
  /**
   * The second text.
   */
  public final TextView secondText;
  /**
   * The pager.
   */
  public final QMUIViewPager pager;

  /**
   * Both TextView parameters share a type, so the compiler cannot catch firstText and secondText
   * being passed in reverse.
   */
  protected ActivityUpKeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, TextView firstText, TextView secondText, QMUIViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.firstText = firstText;
    this.secondText = secondText;
    this.pager = pager;
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_up_keep}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static ActivityUpKeepBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the Activity layout file
   * {@code activity_up_keep}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static ActivityUpKeepBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // No parent is given, so the root is returned detached. The caller is responsible for adding it
  // to the window or a container.
  return (ActivityUpKeepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_up_keep, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.EmptyVModel getVmodel() {
    return mVmodel;
  }
}
