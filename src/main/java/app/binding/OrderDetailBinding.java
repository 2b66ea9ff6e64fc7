/*
 * Holds typed references to fifteen views of an order detail screen: an action button, back and
 * more icons, photo and sign images with their layouts, step and status layouts, a list inside a
 * nested scroll view, and title, address and time texts. This binding has no static inflate, so
 * instances come only from a subclass constructor. The OrderDetailVModel is read through getVm and
 * set through the abstract setVm.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.vmodel.OrderDetailVModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final QMUIRoundButton actionButton;
    public final FrameLayout container;
    public final AppCompatImageView backView;
    public final AppCompatImageView moreView;
    public final ImageView photoView;
    public final ImageView signView;
    public final LinearLayout stepLayout;
    public final QMUIRoundLinearLayout statusLayout;
    public final LinearLayout photoLayout;
    public final LinearLayout signLayout;
    public final RecyclerView listView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView addressText;
    public final TextView timeText;
    protected OrderDetailVModel viewModel;

    /**
     * All fifteen views are passed by position after the base arguments, and each is stored
     * without checks into its final field.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundButton action
            , FrameLayout container
            , AppCompatImageView back
            , AppCompatImageView more
            , ImageView photo
            , ImageView sign
            , LinearLayout step
            , QMUIRoundLinearLayout status
            , LinearLayout photoLayout
            , LinearLayout signLayout
            , RecyclerView list
            , NestedScrollView scroll
            , TextView title
            , TextView address
            , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = action;
        this.container = container;
        this.backView = back;
        this.moreView = more;
        this.photoView = photo;
        this.signView = sign;
        this.stepLayout = step;
        this.statusLayout = status;
        this.photoLayout = photoLayout;
        this.signLayout = signLayout;
        this.listView = list;
        this.scrollView = scroll;
        this.titleText = title;
        this.addressText = address;
        this.timeText = time;
    }

    /**
     * Reads the protected field; nothing here assigns it, so the subclass's setVm decides what
     * this returns.
     */
    public OrderDetailVModel getVm() {
        return viewModel;
    }

    public abstract void setVm(OrderDetailVModel vm);
}
