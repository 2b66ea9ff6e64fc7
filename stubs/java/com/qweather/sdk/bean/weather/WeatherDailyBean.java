// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the daily forecast.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherDailyBean {
    private Code code;
    private List<DailyBean> daily;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<DailyBean> getDaily() { return daily; }
    public void setDaily(List<DailyBean> daily) { this.daily = daily; }

    /**
     * Keeps nine fields; the SDK's daily entry also carries sunrise, sunset, humidity,
     * precipitation and more.
     */
    public static class DailyBean {
        private String fxDate, tempMax, tempMin, textDay, textNight, iconDay, iconNight, windDirDay, windScaleDay;

        public String getFxDate() { return fxDate; }
        public void setFxDate(String fxDate) { this.fxDate = fxDate; }
        public String getTempMax() { return tempMax; }
        public void setTempMax(String tempMax) { this.tempMax = tempMax; }
        public String getTempMin() { return tempMin; }
        public void setTempMin(String tempMin) { this.tempMin = tempMin; }
        public String getTextDay() { return textDay; }
        public void setTextDay(String textDay) { this.textDay = textDay; }
        public String getTextNight() { return textNight; }
        public void setTextNight(String textNight) { this.textNight = textNight; }
        public String getIconDay() { return iconDay; }
        public void setIconDay(String iconDay) { this.iconDay = iconDay; }
        public String getIconNight() { return iconNight; }
        public void setIconNight(String iconNight) { this.iconNight = iconNight; }
        public String getWindDirDay() { return windDirDay; }
        public void setWindDirDay(String windDirDay) { this.windDirDay = windDirDay; }
        public String getWindScaleDay() { return windScaleDay; }
        public void setWindScaleDay(String windScaleDay) { this.windScaleDay = windScaleDay; }
    }
}
