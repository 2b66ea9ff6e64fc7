/*
 * Abstract binding for the activity_my_collect layout whose only exposed view is a RecyclerView.
 * It declares no view model, so list content comes from whatever adapter the caller installs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView;

    protected ActivityMyCollectBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
    }

    public static ActivityMyCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCollectBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag leave the root detached for the caller to place.
        return (ActivityMyCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
    }
}
