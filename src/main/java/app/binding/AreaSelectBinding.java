/*
 * Holds the RecyclerView and SwipeRefreshLayout of layout activity_areaselect, fixed once by a
 * concrete subclass through the protected constructor. inflate passes the default binding
 * component to inflateWithComponent, which calls ViewDataBinding.inflateInternal for that layout
 * with no parent and attachToParent false, so the root comes back detached for the caller to
 * attach. No view-model slot is declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

public abstract class AreaSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    protected AreaSelectBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @NonNull
    public static AreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component; a null component is accepted.
     */
    @Deprecated
    @NonNull
    public static AreaSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AreaSelectBinding>inflateInternal(inflater, R.layout.activity_areaselect, null, false, bindingComponent);
    }
}
