// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the server's status codes.
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200", "请求成功"),
    NO_DATA("204", "请求成功，但你查询的地区暂时没有你需要的数据");

    private final String code;
    private final String txt;

    Code(String code, String txt) {
        this.code = code;
        this.txt = txt;
    }

    public String getCode() {
        return code;
    }

    public String getTxt() {
        return txt;
    }
}
