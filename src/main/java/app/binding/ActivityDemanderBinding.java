/*
 * Binds the activity_demander layout, a RecyclerView inside a SwipeRefreshLayout, to a
 * DemanderVModel. Inflation goes from the one-argument overload to the deprecated one with the
 * default binding component. The model is stored by a subclass's setViewModel and read back
 * through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DemanderVModel;

public abstract class ActivityDemanderBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected DemanderVModel viewModel;
    protected ActivityDemanderBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityDemanderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDemanderBinding inflate(LayoutInflater inflater,
                                                  Object bindingComponent) {
        return ((ActivityDemanderBinding)inflateInternal(inflater, R.layout.activity_demander, null, false, bindingComponent));
    }


    public DemanderVModel getViewModel() {

    
    return viewModel;

    }


    /**
     * Until a subclass implementation of this runs and stores a model, getViewModel returns null.
     */
    public abstract void setViewModel(DemanderVModel viewModel);
}
