/*
 * Binds the activity_shop_chat layout, exposing a container, avatar and send images, an input
 * layout and a title text view. It holds no view model, so it only offers view access and
 * inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public abstract class ShopChatBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView avatarView;
    public final ImageView sendView;
    public final LinearLayout inputLayout;
    public final TextView titleText;

    /**
     * The five views are assigned by position, so the subclass must pass them as container,
     * avatar, send, input, title.
     */
    protected ShopChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , ImageView avatar
            , ImageView send
            , LinearLayout input
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarView = avatar;
        this.sendView = send;
        this.inputLayout = input;
        this.titleText = title;
    }

    public static ShopChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopChatBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Returns a binding whose root is not attached, since the parent is null.
        return (ShopChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_chat
                , null, false, _bindingComponent);
    }
}
