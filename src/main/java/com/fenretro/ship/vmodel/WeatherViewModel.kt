/*
 * Asks the QWeather SDK for five kinds of data about one location: current weather, current air
 * quality, a 7-day forecast, a 24-hour forecast and a set of one-day indices. Each result goes
 * into its own LiveData. loadWeather sends all five requests at once with no order between them,
 * and each listener moves its result onto the UI thread before setting LiveData. A result whose
 * code is not OK shows a toast with the code text and writes a log line. The onError callbacks
 * leave the LiveData as they were.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.thread.PictureThreadUtils
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel

class WeatherViewModel(application: Application) : BaseViewModel<BRepository>(application) {


    val errorMessage = MutableLiveData<String>()
    val weatherNow = MutableLiveData<WeatherNowBean.NowBaseBean?>()//实时天气
    val airNow = MutableLiveData<AirNowBean.NowBean?>()//实时空气质量
    val dailyForecast = MutableLiveData<MutableList<WeatherDailyBean.DailyBean>>()//多日预报天气
    val hourlyForecast = MutableLiveData<MutableList<WeatherHourlyBean.HourlyBean>>()//逐小时预报天气
    val indices = MutableLiveData<MutableList<IndicesBean.DailyBean>?>()//天气指数


    /**
     * Both values start empty, so with the defaults the location string is only ",". Callers
     * assign these before calling loadWeather, which joins them as "longitude,latitude".
     */
    var longitude: String? = ""
    var latitude: String? = ""


    fun finish4() {
        (repository.context as Activity).finish()
    }

    /**
     * The five calls are independent, so one failing leaves the other four LiveData untouched.
     */
    fun loadWeather() {

        //实时天气
        QWeather.getWeatherNow(
            repository.context,
            "$longitude,$latitude",
            object : QWeather.OnResultWeatherNowListener {
                // The error is ignored here, with no toast or log, so weatherNow keeps whatever it
                // held before.
                override fun onError(e: Throwable?) {

                }

                override fun onSuccess(weatherBean: WeatherNowBean?) {
                    // LiveData.value may only be set on the main thread, so the assignment is
                    // posted there rather than made in the callback's own thread.
                    PictureThreadUtils.runOnUiThread {
                        // === works because Code values are enum constants. A null bean gives a
                        // null code, which falls to the else branch and toasts a null text.
                        if (Code.OK === weatherBean?.code) {
                            weatherNow.value = weatherBean?.now
                        } else {
                            showToast(weatherBean?.code?.txt)
                            Log.i("-22-", "failed code: " + weatherBean?.code)
                        }
                    }
                }
            })

        //实时空气质量
        QWeather.getAirNow(
            repository.context,
            "$longitude,$latitude",
            null,
            object : QWeather.OnResultAirNowListener {
                override fun onError(e: Throwable?) {

                }

                override fun onSuccess(airBean: AirNowBean?) {
                    PictureThreadUtils.runOnUiThread {
                        if (Code.OK === airBean?.code) {
                            airNow.value = airBean?.now
                        } else {
                            showToast(airBean?.code?.txt)
                            Log.i("-22-", "failed code: " + airBean?.code)
                        }
                    }
                }
            })

        //天气预报 7天
        QWeather.getWeather7D(
            repository.context,
            "$longitude,$latitude",
            object : QWeather.OnResultWeatherDailyListener {
                override fun onError(e: Throwable?) {

                }

                override fun onSuccess(weatherBean: WeatherDailyBean?) {
                    PictureThreadUtils.runOnUiThread {
                        if (Code.OK === weatherBean?.code) {
                            dailyForecast.value = weatherBean?.daily
                        } else {
                            showToast(weatherBean?.code?.txt)
                            Log.i("-22-", "failed code: " + weatherBean?.code)
                        }
                    }
                }
            })

        //天气预报 24小时
        QWeather.getWeather24Hourly(
            repository.context,
            "$longitude,$latitude",
            object : QWeather.OnResultWeatherHourlyListener {
                override fun onError(e: Throwable?) {

                }

                override fun onSuccess(weatherBean: WeatherHourlyBean?) {
                    PictureThreadUtils.runOnUiThread {
                        if (Code.OK === weatherBean?.code) {
                            hourlyForecast.value = weatherBean?.hourly
                        } else {
                            showToast(weatherBean?.code?.txt)
                            Log.i("-22-", "failed code: " + weatherBean?.code)
                        }
                    }
                }
            })


        // This list decides which indices the single getIndices1D call returns, so another index
        // is requested by adding its type here.
        val list = ArrayList<IndicesType>()
        list.add(IndicesType.SPT)
        list.add(IndicesType.CW)//洗车指数
        list.add(IndicesType.DRSG)//穿衣指数
        list.add(IndicesType.UV)//紫外线
        list.add(IndicesType.FLU)//感冒指数
        list.add(IndicesType.DC)
        QWeather.getIndices1D(
            repository.context,
            "$longitude,$latitude",
            Lang.ZH_HANS,
            list,
            object : QWeather.OnResultIndicesListener {
                override fun onError(p0: Throwable?) {

                    // Unlike the other four listeners, this one logs its error, but it still shows
                    // nothing to the user.
                    Log.i("-p0-", "p0: $p0")
                }

                override fun onSuccess(indices: IndicesBean?) {
                    PictureThreadUtils.runOnUiThread {
                        if (Code.OK === indices?.code) {
                            // The property has to be qualified here because the callback parameter
                            // named indices shadows it.
                            this@WeatherViewModel.indices.value = indices?.dailyList
                        } else {
                            showToast(indices?.code?.txt)
                            Log.i("-22-", "failed code: " + indices?.code)
                        }
                    }
                }
            })


    }
}
