/*
 * Binds the activity_learn_search layout to a LearnSearchVModel. The layout holds a DelEditText
 * input above a RecyclerView wrapped in a SwipeRefreshLayout. The one-argument inflate passes the
 * default binding component to the deprecated overload, which inflates without a parent. The view
 * model is written only through a subclass's setViewModel and read through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.LearnSearchVModel;

public abstract class ActivityLearnSearchBinding extends ViewDataBinding {

    public final DelEditText searchEditText;
    public final RecyclerView resultRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected LearnSearchVModel viewModel;
    protected ActivityLearnSearchBinding(Object bindingComponent, View root, int localFieldCount
            , DelEditText searchEditText, RecyclerView resultRecyclerView,
                                         SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.resultRecyclerView = resultRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityLearnSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLearnSearchBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
        // A null parent with attach false leaves placing the returned root to the caller.
        return ((ActivityLearnSearchBinding)inflateInternal(inflater, R.layout.activity_learn_search, null, false, bindingComponent));
    }


    public LearnSearchVModel getViewModel() {

    
    return viewModel;

    }


    /**
     * getViewModel returns whatever this implementation last stored, or null before the first
     * call.
     */
    public abstract void setViewModel(LearnSearchVModel viewModel);
}
