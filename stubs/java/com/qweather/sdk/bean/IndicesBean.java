// Stand-in for the QWeather SDK (com.qweather.sdk, not served): the day's life indices.
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {
    private Code code;
    private List<DailyBean> dailyList;

    public Code getCode() { return code; }
    public void setCode(Code code) { this.code = code; }
    public List<DailyBean> getDailyList() { return dailyList; }
    public void setDailyList(List<DailyBean> dailyList) { this.dailyList = dailyList; }

    /**
     * Only category here; the SDK's entry also has name, level and text.
     */
    public static class DailyBean {
        private String category;

        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
    }
}
