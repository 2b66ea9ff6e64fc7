/*
 * Holds the three WheelTimeView wheels of a picker layout, with no variables and no inflate
 * helpers. A subclass passes the wheels in through the constructor, which stores them in order as
 * wheelFirst, wheelSecond and wheelThird.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.view.timeview.WheelTimeView;

public abstract class TimePickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelTimeView wheelFirst;

  @NonNull
  public final WheelTimeView wheelSecond;

  @NonNull
  public final WheelTimeView wheelThird;

  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelTimeView wheelFirst, WheelTimeView wheelSecond, WheelTimeView wheelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
    this.wheelThird = wheelThird;
  }
}
