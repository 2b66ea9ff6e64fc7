// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the answer's language.
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS
}
