package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenretro.ship.model.CityDataBean;
import com.fenretro.ship.model.SearchKeyBean;
import com.hwangjr.rxbus.RxBus;

/**
 * A city label in the city picker.
 */
public class CityOldView extends KeyWordView {

    public CityOldView(Context context) {
        super(context);
    }

    public CityOldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A past search: a tap puts it back in the search box ("CHOSE_WEATHER_OLD").
     */
    public void setData(SearchKeyBean bean) {
        setData(bean.key);
        setOnClickListener(v -> RxBus.get().post("CHOSE_WEATHER_OLD", bean.key));
    }

    /**
     * A hot city: a tap chooses it ("CHOSE_WEATHER_CITY").
     */
    public void setHotDate(CityDataBean.HotBean bean) {
        setData(bean.getName());
        setOnClickListener(v -> RxBus.get().post("CHOSE_WEATHER_CITY", bean.getName()));
    }
}
