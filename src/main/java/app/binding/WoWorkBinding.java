/*
 * Binds the activity_wo_work layout, exposing a container and title and content text views, with
 * an EmptyVModel5 read through getVm and stored by the abstract setVm.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyVModel5;

public abstract class WoWorkBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView contentText;
    /**
     * Protected and not assigned in this class; getVm returns null until a subclass's setVm stores
     * a model.
     */
    protected EmptyVModel5 viewModel;

    protected WoWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , TextView title
            , TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = title;
        this.contentText = content;
    }

    public static WoWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WoWorkBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The parent is null and attachToParent is false, so the root stays detached after
        // inflation.
        return (WoWorkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wo_work
                , null, false, _bindingComponent);
    }

    public EmptyVModel5 getVm() {
        return viewModel;
    }

    public abstract void setVm(EmptyVModel5 vm);
}
