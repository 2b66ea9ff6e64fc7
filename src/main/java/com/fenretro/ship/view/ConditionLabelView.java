/*
 * Three-column grid reused for several kinds of label lists: hot cities, earlier city picks, quick
 * orders, search history and hot searches. Each setter clears the grid, then adds one child view
 * per entry in list order and lets the grid wrap every third child. Only the list from the most
 * recent call is shown.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.fenretro.ship.model.CityDataBean;
import com.fenretro.ship.model.HotSearchBean;
import com.fenretro.ship.model.SearchKeyBean;

import java.util.ArrayList;

import base.view.ContextView;

public class ConditionLabelView extends GridLayout {
    private ContextView host;

    public ConditionLabelView(Context context) {
        this(context, null);
    }

    public ConditionLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        // Three columns, so for seven entries the rows hold 3, 3 and 1.
        setColumnCount(3);
    }

    public void setCityHot(ArrayList<CityDataBean.HotBean> list) {
        // Clearing first makes every setter a replacement, and an empty list leaves the grid
        // empty.
        removeAllViews();
        for (CityDataBean.HotBean date : list) {
            // Hot cities and earlier city picks share CityOldView but go through different setters
            // on it.
            CityOldView text = new CityOldView(getContext());
            addView(text);
            text.setHotDate(date);
        }
    }

    public void setCityOld(ArrayList<SearchKeyBean> list) {
        removeAllViews();
        for (SearchKeyBean date : list) {
            CityOldView text = new CityOldView(getContext());
            addView(text);
            text.setData(date);
        }
    }

    public void setQuickOrder(ArrayList<String> list) {
        removeAllViews();
        for (String date : list) {
            QuickOrderView text = new QuickOrderView(getContext());
            addView(text);
            text.setData(date);
        }
    }

    public void setSearchHistory(ArrayList<SearchKeyBean> list) {
        removeAllViews();
        for (SearchKeyBean date : list) {
            SearchHistoryView text = new SearchHistoryView(getContext());
            addView(text);
            text.setData(date);
        }
    }

    public void setSearchHot(ArrayList<HotSearchBean> list) {
        removeAllViews();
        for (HotSearchBean date : list) {
            SearchHotView text = new SearchHotView(getContext());
            addView(text);
            text.setData(date);
        }
    }

}
