package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenretro.ship.model.HotSearchBean;
import com.hwangjr.rxbus.RxBus;

/**
 * A hot search keyword in the search screens.
 */
public class SearchHotView extends KeyWordView {

    public SearchHotView(Context context) {
        super(context);
    }

    public SearchHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap searches the keyword ("SEARCH_KEY_CHOSE").
     */
    public void setData(HotSearchBean bean) {
        setData(bean.getName());
        setOnClickListener(v -> RxBus.get().post("SEARCH_KEY_CHOSE", bean.getName()));
    }
}
