/*
 * Abstract binding for activity_recruit_detail holding two ImageViews and two
 * QMUIRoundLinearLayouts. A concrete subclass sets the RecruitDetailVModel slot through
 * setViewModel, and inflate builds the tree unattached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RecruitDetailVModel;

public abstract class ActivityRecruitDetailBinding extends ViewDataBinding {

  // views
  public final ImageView imageLeft;
  public final ImageView imageRight;
  public final QMUIRoundLinearLayout layoutTop;
  public final QMUIRoundLinearLayout layoutBottom;

  // variables

  protected RecruitDetailVModel viewModel;

  /**
   * The left and right images share a type, as do the top and bottom layouts, so argument order is
   * the only thing that ties each field to the right view.
   */
  protected ActivityRecruitDetailBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView imageLeft
      , ImageView imageRight
      , QMUIRoundLinearLayout layoutTop
      , QMUIRoundLinearLayout layoutBottom
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
  }

  public static ActivityRecruitDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecruitDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller attaches the returned root.
    return (ActivityRecruitDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_detail, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel runs.
   */
  public RecruitDetailVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RecruitDetailVModel viewModel);
}
