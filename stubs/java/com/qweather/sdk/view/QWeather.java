// Stand-in for the QWeather SDK (com.qweather.sdk, not served; it asks the vendor's weather server).
// Here the server's answers are whatever a test or run hands to answerWith(bean); a request with no
// answer of its kind fails through onError.
package com.qweather.sdk.view;

import android.content.Context;

import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class QWeather {
    private static final Map<Class<?>, Object> answers = new HashMap<>();

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    /** The stand-in's own call: the server answers each later request of this bean's kind with it. */
    public static void answerWith(Object bean) {
        answers.put(bean.getClass(), bean);
    }

    /**
     * Calls back at once on the calling thread, before the request method returns; the SDK answers
     * later, after its network request.
     */
    private static <T> void answer(Class<T> kind, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        Object bean = answers.get(kind);
        if (bean == null) onError.accept(new IllegalStateException("no weather server answer for " + kind.getSimpleName()));
        else onSuccess.accept(kind.cast(bean));
    }

    /**
     * Here and in the other requests the context and location are ignored, so every place gets the
     * same stored answer, unlike the SDK.
     */
    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        answer(WeatherNowBean.class, listener::onSuccess, listener::onError);
    }

    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        answer(AirNowBean.class, listener::onSuccess, listener::onError);
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        answer(WeatherDailyBean.class, listener::onSuccess, listener::onError);
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        answer(WeatherHourlyBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * Language and index types are also ignored.
     */
    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        answer(IndicesBean.class, listener::onSuccess, listener::onError);
    }
}
