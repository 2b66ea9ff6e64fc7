/*
 * Abstract binding that holds three WheelTimeView fields passed in by the subclass constructor; it
 * declares no bindable variables and no setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.view.timeview.WheelTimeView;

public abstract class WheelTimeBinding extends ViewDataBinding {
  @NonNull
  public final WheelTimeView firstWheel;

  @NonNull
  public final WheelTimeView secondWheel;

  @NonNull
  public final WheelTimeView thirdWheel;

  protected WheelTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelTimeView firstWheel, WheelTimeView secondWheel, WheelTimeView thirdWheel) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
  }
}
