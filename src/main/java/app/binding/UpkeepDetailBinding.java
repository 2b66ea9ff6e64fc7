/*
 * Wraps the activity_upkeep_detail layout, exposing a QMUIRoundButton and two RecyclerViews, with
 * one UpkeepDetailViewModel variable. inflate(inflater) passes the default binding component to
 * the two-argument form, which inflates the layout detached. getViewModel returns mViewModel,
 * written only through the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.UpkeepDetailViewModel;

public abstract class UpkeepDetailBinding extends ViewDataBinding {
  public final QMUIRoundButton button;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  protected UpkeepDetailViewModel mViewModel;

  /**
   * firstList and secondList share a type, so their order at the call decides which RecyclerView
   * each field refers to.
   */
  protected UpkeepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, RecyclerView firstList, RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public static UpkeepDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpkeepDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (UpkeepDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upkeep_detail, null, false, component);
  }

  public UpkeepDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(UpkeepDetailViewModel mViewModel);
}
