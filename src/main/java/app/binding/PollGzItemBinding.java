/*
 * Binds one PollListBean.GZBean to an item view whose root is the LinearLayout layoutRoot.
 * setGzBean is abstract and accepts null, and getGzBean returns the stored bean.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PollListBean;

public abstract class PollGzItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    protected PollListBean.GZBean gzBean;

    protected PollGzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setGzBean(@Nullable PollListBean.GZBean gzBean);

    public PollListBean.GZBean getGzBean() {
        // Null until the field is assigned.
        return gzBean;
    }
}
