/*
 * Binds a CalendarBean to a row made of a date TextView and a ChildRecyclerview. setCalendar is
 * left to a subclass, and getCalendar returns mCalendar, which is null until that subclass stores
 * one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.CalendarBean;
import com.fenretro.ship.view.ChildRecyclerview;

public abstract class CalendarItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerview recyclerChild;

  @NonNull
  public final TextView textDate;

  protected CalendarBean mCalendar;

  protected CalendarItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerview recyclerChild, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerChild = recyclerChild;
    this.textDate = textDate;
  }

  public abstract void setCalendar(@Nullable CalendarBean calendar);

  public CalendarBean getCalendar() {
    return mCalendar;
  }
}
