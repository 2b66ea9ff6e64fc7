/*
 * Shows the weather for a place given by the "lat", "lng" and "city" intent extras. init copies
 * these into the WeatherViewModel, asks it to load, then observes two lists. The daily list sets
 * two icons and fills a horizontal list with a temperature range. The hourly list is cut to at
 * most 24 entries, its icon codes are tagged for day or night, and forecastView gets its
 * temperature bounds before the data.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseKeyboardActivity
import app.binding.WeatherBinding
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.fenretro.ship.adapter.DayWeatherAdapter
import com.fenretro.ship.vmodel.WeatherViewModel
import com.jaeger.library.StatusBarUtil
import weather.WeatherIcons

class WeatherActivity : BaseKeyboardActivity<WeatherViewModel, WeatherBinding>() {
    override fun vmClass(): Class<WeatherViewModel> {
        return WeatherViewModel::class.java
    }

    override fun binding(): WeatherBinding {
        return WeatherBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The status bar gets a fully transparent colour, matching transluent() returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.latitude=intent.extras?.getString("lat")
        vm.longitude=intent.extras?.getString("lng")
        vm.errorMessage.value = intent.extras?.getString("city")
        vm.loadWeather()
        //观察返回到dialybean
        vm.dailyForecast.observe(this, Observer {
            // The icons read the first two entries, so the daily list must hold at least two days.
            val iconLeft= WeatherIcons.getWeatherIcon(context(),it[0].iconDay)
            binding.iconLeft.setImageDrawable(iconLeft)
            val iconRight= WeatherIcons.getWeatherIcon(context(),it[1].iconDay)
            binding.iconRight.setImageDrawable(iconRight)

            // Both bounds start at 0, so the range always includes 0. For example, with lows of 3
            // and 5 and highs of 10 and 12, min stays 0 and max becomes 12.
            var max=0;var min=0
            for (t in it){
                if (min>t.tempMin.toInt()){min=t.tempMin.toInt()}
                if (max<t.tempMax.toInt()){max=t.tempMax.toInt()}
            }

            val weatherAdapter=DayWeatherAdapter(max,min,it)
            binding.dayList.layoutManager= LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL,false)
            binding.dayList.adapter=weatherAdapter
            weatherAdapter.addData(it)
        })
        vm.hourlyForecast.observe(this, Observer {
            //间隔控制
            var a = 0
            val weatherHourlyMainList: MutableList<WeatherHourlyBean.HourlyBean> = ArrayList()
            // a is the last index copied. With 30 entries a is 23, so 24 are used; with 10 entries
            // a is 9.
            if (it.size > 23) {
                a = 23
            } else {
                //防止小于23
                a = it.size - 1
            }
            for (i in 0..a) {
                //找到icon里面的字符串
                weatherHourlyMainList.add(it[i])
                // The hour comes from the characters at length-11 to length-9 of fxTime. For a
                // time ending in "13:00+08:00", that gives "13".
                val icon: String? = weatherHourlyMainList[i].icon
                //更改icon
                //通过时间来判断几点
                val hour: String = weatherHourlyMainList[i].fxTime.substring(
                        weatherHourlyMainList[i].fxTime.length - 11, weatherHourlyMainList[i].fxTime.length - 9
                )
                // Hours 6 to 19 inclusive get the "d" suffix, and all other hours get "n".
                if (hour.toInt() in 6..19) {
                    weatherHourlyMainList[i].icon = icon + "d"
                } else {
                    weatherHourlyMainList[i].icon = icon + "n"
                }
            }
            //把最大值传递过去
            var mLowestTemp = (weatherHourlyMainList[0].temp).toInt()
            var mHighestTemp = mLowestTemp
            for (t in weatherHourlyMainList) {
                if ((t.temp).toInt() < mLowestTemp) {
                    mLowestTemp = (t.temp).toInt()
                }
                if ((t.temp).toInt() > mHighestTemp) {
                    mHighestTemp = (t.temp).toInt()
                }
            }
            binding.forecastView.setHighestTemp(mHighestTemp)
            binding.forecastView.setLowestTemp(mLowestTemp)
            // When every hour has the same temperature, the lowest bound is lowered by one. For
            // example, all 20 gives a range of 19 to 20, so the view never gets an empty range.
            if (mHighestTemp == mLowestTemp) {
                binding.forecastView.setLowestTemp(mLowestTemp - 1)
            }
            binding.forecastView.setForecastData(weatherHourlyMainList)
        })

    }
}
