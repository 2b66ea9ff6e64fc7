/*
 * Holds two icons, a TempChart and three text views, bound to one WeatherDailyBean.DailyBean from
 * the QWeather SDK. setDay is abstract, so the protected day field is written only by a subclass,
 * and getDay returns null before that.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.fenretro.ship.view.titanic.TempChart;

public abstract class WeatherDayBinding extends ViewDataBinding {
  public final ImageView iconDay;

  public final ImageView iconNight;

  public final TempChart tempChart;

  public final TextView dateText;

  public final TextView highText;

  public final TextView lowText;

  protected WeatherDailyBean.DailyBean day;

  /**
   * The three TextViews come in the order dateText, highText, lowText. Swapping them still
   * compiles but stores them in the wrong fields.
   */
  protected WeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDay, ImageView iconNight, TempChart tempChart, TextView dateText,
      TextView highText, TextView lowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDay = iconDay;
    this.iconNight = iconNight;
    this.tempChart = tempChart;
    this.dateText = dateText;
    this.highText = highText;
    this.lowText = lowText;
  }

  public abstract void setDay(WeatherDailyBean.DailyBean day);

  public WeatherDailyBean.DailyBean getDay() {
    return day;
  }
}
