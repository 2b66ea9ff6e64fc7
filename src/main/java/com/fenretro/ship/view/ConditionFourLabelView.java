/*
 * Four-column grid of shop category labels that always fills whole rows. Each category gets a
 * label placed at an explicit row and column. The last row is padded with invisible labels, so a
 * partial row still takes up four cells and its labels stay in the same columns as those above.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.fenretro.ship.model.GoodsCateBean;

import java.util.List;

import base.view.ContextView;

public class ConditionFourLabelView extends GridLayout {
    private ContextView host;

    public ConditionFourLabelView(Context context) {
        this(context, null);
    }

    public ConditionFourLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionFourLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        setColumnCount(4);
        // Set during construction, so when the view is inflated or added with other layout params,
        // these are replaced.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setShopLabel(List<GoodsCateBean> list) {
        removeAllViews();
        // A null or empty list leaves the grid simply cleared.
        if (list != null && list.size() > 0) {
            // The row count is the ceiling of size / 4. For 6 categories, 6 % 4 is 2, so cout is 6
            // / 4 + 1 = 2 rows, or 8 cells.
            int cout = list.size() % 4 == 0 ? list.size() / 4 : list.size() / 4 + 1;
            for (int i = 0; i < cout; i++) {
                for (int j = 0; j < 4; j++) {
                    ShopLableView text = new ShopLableView(getContext());
                    // Cell index i * 4 + j walks the list in reading order. Indexes past its end
                    // become placeholders.
                    if (list.size() > i * 4 + j) {
                        GoodsCateBean goodsCateBean = list.get(i * 4 + j);
                        Spec rowSpec = GridLayout.spec(i);
                        Spec columnSpec = GridLayout.spec(j);
                        LayoutParams lp = new LayoutParams(rowSpec, columnSpec);
                        lp.setGravity(Gravity.LEFT);
                        text.setLayoutParams(lp);
                        text.setData(goodsCateBean);
                        addView(text);
                        text.setVisibility(VISIBLE);
                    } else {
                        // Empty placeholder cell to keep the grid aligned
                        Spec rowSpec = GridLayout.spec(i);
                        Spec columnSpec = GridLayout.spec(j);
                        LayoutParams lp = new LayoutParams(rowSpec, columnSpec);
                        lp.setGravity(Gravity.LEFT);
                        text.setLayoutParams(lp);
                        text.setData("");
                        addView(text);
                        // INVISIBLE rather than GONE, so the placeholder still occupies its cell.
                        text.setVisibility(INVISIBLE);
                    }
                }
            }
        }
    }

}
