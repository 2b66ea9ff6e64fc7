/*
 * Abstract data-binding base for a feedback row with three QMUIRoundLinearLayouts and a TextView,
 * bound to a FeedbacklistBean, an OpinionListVModel and an Integer position. The views are fixed
 * at construction, and the three abstract setters belong to a concrete subclass. Each getter
 * returns its protected field, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.FeedbacklistBean;
import com.fenretro.ship.vmodel.OpinionListVModel;

public abstract class FeedbackBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundLinearLayout firstLayout;

  @NonNull
  public final QMUIRoundLinearLayout secondLayout;

  @NonNull
  public final QMUIRoundLinearLayout thirdLayout;

  @NonNull
  public final TextView textView;


  @Bindable
  protected FeedbacklistBean mItem;
  @Bindable
  protected OpinionListVModel mViewModel;
  /**
   * Boxed Integer, so an unset position reads as null rather than zero.
   */
  @Bindable
  protected Integer mPosition;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout firstLayout,
      QMUIRoundLinearLayout secondLayout,
      QMUIRoundLinearLayout thirdLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.textView = textView;
  }

  public abstract void setFeedback(@Nullable FeedbacklistBean feedback);


  public abstract void setViewModel(@Nullable OpinionListVModel viewModel);


  public abstract void setPosition(@Nullable Integer position);

  /**
   * Reads mItem: the variable is called feedback in the setter but item in the field.
   */
  public FeedbacklistBean getFeedback() {
    return mItem;
  }

  public OpinionListVModel getViewModel() {
    return mViewModel;
  }

  public Integer getPosition() {
    return mPosition;
  }
}
