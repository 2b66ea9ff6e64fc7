/*
 * Binds the activity_demand layout, exposing a container and two text views and holding a
 * SimpleVModel2 item that getItem returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel2;

public abstract class DemandBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView contentText;
    /**
     * Named item rather than viewModel; only getItem reads it, and this class has no setter for
     * it.
     */
    protected SimpleVModel2 item;

    protected DemandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , TextView title
            , TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = title;
        this.contentText = content;
    }

    public static DemandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DemandBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The parent is null and attachToParent is false, so the returned binding's root is not
        // attached to anything yet.
        return (DemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_demand
                , null, false, _bindingComponent);
    }

    public SimpleVModel2 getItem() {
        return item;
    }
}
