/*
 * Gives typed access to the activity_chat layout: a frame container, two image views, an input row
 * and two text views. Unlike the other activity bindings here, it holds no view model, so these
 * final fields are the only link between caller and layout. The one-argument inflate forwards the
 * default binding component to the deprecated overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public abstract class ActivityChatBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final ImageView voiceButton;
    public final ImageView moreButton;
    public final LinearLayout inputLayout;
    public final TextView titleView;
    public final TextView hintView;
    protected ActivityChatBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout containerLayout, ImageView voiceButton, ImageView moreButton,
                                  LinearLayout inputLayout, TextView titleView, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.voiceButton = voiceButton;
        this.moreButton = moreButton;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.hintView = hintView;
    }
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatBinding inflate(LayoutInflater inflater,
                                              Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        // The cast holds only when this layout's binding class is this type.
        return ((ActivityChatBinding)inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent));
    }
}
