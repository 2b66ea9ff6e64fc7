/*
 * Row view for one item of a purchase order, filled from either a purchase list item or a
 * collected purchase item. Both bind methods write the name, then choose labels by show_type. The
 * collect variant also hides the divider under the last row of its list.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseCollectListBean;
import com.fenretro.ship.model.PurchaseListBean;

import base.view.ContextView;

public class OrderInfoView extends LinearLayout {
    private ContextView host;

    private TextView titleText;
    private TextView specText;
    private TextView numberText;
    private View divider;

    private Context context;

    public OrderInfoView(Context context) {
        this(context, null);
        this.context = context;
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The one- and two-argument constructors chain here, so the layout is inflated once whichever
     * constructor is used.
     */
    public OrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        inflate(context, R.layout.weight_order_info, this);
        titleText = findViewById(R.id.tv_title);
        specText = findViewById(R.id.tv_spec);
        numberText = findViewById(R.id.tv_number);
        divider = findViewById(R.id.lin);
    }

    public void bindItem(PurchaseListBean.ItemsBean item, int show_type) {
        titleText.setText(item.getName());
        // show_type 4 shows a quantity/tonnage label with the item's weight as is. Any other value
        // shows spec and number, each behind its own label.
        if (show_type == 4) {
            specText.setText("数量/吨位：");
            numberText.setText(item.getWeight());
        } else {
            specText.setText("规格：" + item.getSpec());
            numberText.setText("数量：" + item.getNumber());
        }
    }

    public void bindCollectItem(PurchaseCollectListBean.ItemsBean item, int show_type, int size, int position) {
        titleText.setText(item.getName());
        if (show_type == 4) {
            specText.setText("数量/吨位：");
            numberText.setText(item.getWeight());
        } else {
            specText.setText("规格：" + item.getSpec());
            numberText.setText("数量：" + item.getNumber());
        }
        // The divider is hidden only on the last row: with size 3, position 2 hides it. The
        // VISIBLE branch restores a divider hidden by an earlier bind of this view.
        if (size - 1 == position) {
            divider.setVisibility(GONE);
        } else {
            divider.setVisibility(VISIBLE);
        }
    }
}
