// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the kinds of life index the app asks for.
package com.qweather.sdk.bean.base;

public enum IndicesType {
    SPT, CW, DRSG, UV, FLU, DC
}
