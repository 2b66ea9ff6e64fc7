/*
 * Typed view holder for layout activity_system_msg: one TextView for the message and a protected
 * SystemMsgVModel slot, set by a concrete subclass through the protected constructor. inflate uses
 * the default binding component and calls ViewDataBinding.inflateInternal with no parent and
 * attachToParent false, so the caller attaches the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SystemMsgVModel;

public abstract class SystemMsgBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    /**
     * Null until subclass code assigns it; getViewModel returns it as is.
     */
    protected SystemMsgVModel viewModel;
    protected SystemMsgBinding(Object bindingComponent, View root, int localFieldCount
            , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
    
    @NonNull
    public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SystemMsgBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, bindingComponent);
    }

    public SystemMsgVModel getViewModel() {
        return viewModel;
    }
}
