/*
 * Binding for one calendar cell that exposes its rounded card and day label. It carries a
 * CalendarBean.ListBean, a position, a day number and a CalendarVModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.CalendarBean;
import com.fenretro.ship.vmodel.CalendarVModel;

public abstract class CalendarItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout cardLayout;

  public final TextView dayText;

  /**
   * Item, position, day and model are filled in by the abstract setters that a concrete subclass
   * implements, so each getter returns null before then.
   */
  protected CalendarBean.ListBean item;

  /**
   * position and day are boxed Integers, so both can be null, and unboxing either one while unset
   * throws a NullPointerException.
   */
  protected Integer position;

  protected Integer day;

  protected CalendarVModel viewModel;

  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout cardLayout, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.dayText = dayText;
  }

  public abstract void setItem(CalendarBean.ListBean item);

  public abstract void setPosition(Integer position);

  public abstract void setDay(Integer day);

  public abstract void setViewModel(CalendarVModel viewModel);

  public CalendarBean.ListBean getItem() {
    return item;
  }

  public Integer getPosition() {
    return position;
  }

  public Integer getDay() {
    return day;
  }

  public CalendarVModel getViewModel() {
    return viewModel;
  }
}
