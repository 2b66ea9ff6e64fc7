/*
 * A KeyWordView whose only addition is a setData overload that shows a goods category's name as
 * the label text.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenretro.ship.model.GoodsCateBean;

/**
 * A goods category label in the shop's four-column grid.
 */
public class ShopLableView extends KeyWordView {

    public ShopLableView(Context context) {
        super(context);
    }

    public ShopLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(GoodsCateBean bean) {
        setData(bean.getName());
    }
}
