/*
 * Inflates activity_weather, holding an IndexHorizontalScrollView, an HourlyForecastView, two
 * icons, a day list and a temperature text, bound to a WeatherViewModel. inflate supplies the
 * default component before calling inflateFor. The view model is stored in mViewModel through the
 * abstract setter and read back from it, returning null until it is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.view.horizonview.HourlyForecastView;
import com.fenretro.ship.view.horizonview.IndexHorizontalScrollView;
import com.fenretro.ship.vmodel.WeatherViewModel;

public abstract class WeatherBinding extends ViewDataBinding {
  public final IndexHorizontalScrollView scrollView;

  public final HourlyForecastView forecastView;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final RecyclerView dayList;

  public final TextView temperatureText;

  protected WeatherViewModel mViewModel;

  protected WeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexHorizontalScrollView scrollView, HourlyForecastView forecastView, ImageView iconLeft,
      ImageView iconRight, RecyclerView dayList, TextView temperatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.forecastView = forecastView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.dayList = dayList;
    this.temperatureText = temperatureText;
  }

  public static WeatherBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherBinding inflateFor(LayoutInflater inflater, Object component) {
    // The layout is inflated without a parent, so its root layout params are not resolved against
    // any container, and the caller must attach the root itself.
    return ViewDataBinding.<WeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WeatherViewModel mViewModel);
}
