/*
 * Holds the views and variables for one order entry: an aspect-ratio image, an icon, and two
 * linear layouts for details and actions. These are bound to a MyOrderInfo, its index and an
 * OrderListVModel. A subclass implements the three setters and stores their values in the
 * protected fields that the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MyOrderInfo;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.OrderListVModel;

public abstract class MyOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioImageView image;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout actionLayout;

    protected MyOrderInfo orderInfo;
    /**
     * Boxed and nullable, so getIndex can return null, and unboxing it to int without a check
     * would throw NullPointerException.
     */
    protected Integer index;
    protected OrderListVModel viewModel;

    protected MyOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AspectRatioImageView image, AppCompatImageView icon, LinearLayout infoLayout, LinearLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
    }

    public abstract void setOrderInfo(@Nullable MyOrderInfo orderInfo);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setViewModel(@Nullable OrderListVModel viewModel);

    public MyOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public Integer getIndex() {
        return index;
    }

    public OrderListVModel getViewModel() {
        return viewModel;
    }
}
