// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the hourly forecast.
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherHourlyBean {
    private Code code;
    private List<HourlyBean> hourly;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<HourlyBean> getHourly() { return hourly; }
    public void setHourly(List<HourlyBean> hourly) { this.hourly = hourly; }

    /**
     * Only three fields; the SDK's hourly entry also has text, wind and humidity.
     */
    public static class HourlyBean {
        private String fxTime, temp, icon;

        public String getFxTime() { return fxTime; }
        public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        public String getTemp() { return temp; }
        public void setTemp(String temp) { this.temp = temp; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
    }
}
