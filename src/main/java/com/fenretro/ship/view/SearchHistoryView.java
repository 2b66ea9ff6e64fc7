package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenretro.ship.model.SearchKeyBean;
import com.hwangjr.rxbus.RxBus;

/**
 * A past search keyword in the search screens.
 */
public class SearchHistoryView extends KeyWordView {

    public SearchHistoryView(Context context) {
        super(context);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap searches the keyword again ("SEARCH_KEY_CHOSE").
     */
    public void setData(SearchKeyBean bean) {
        setData(bean.key);
        setOnClickListener(v -> RxBus.get().post("SEARCH_KEY_CHOSE", bean.key));
    }
}
