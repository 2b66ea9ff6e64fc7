/*
 * Abstract binding for the activity_opinion_detail layout that exposes two RecyclerViews and holds
 * a FeedbackListVModel. The subclass implements setViewModel, and getViewModel returns whatever
 * ends up in mViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.FeedbackListVModel;

public abstract class ActivityOpinionDetailBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView1;
    public final RecyclerView mRecyclerView2;
    protected FeedbackListVModel mViewModel;

    /**
     * The lists are kept in the order passed: the first argument becomes mRecyclerView1 and the
     * second becomes mRecyclerView2.
     */
    protected ActivityOpinionDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView1 = recyclerView1;
        this.mRecyclerView2 = recyclerView2;
    }

    public static ActivityOpinionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpinionDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with the given component; the cast assumes the layout's binding
        // implementation extends this class.
        return (ActivityOpinionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opinion_detail, null, false, component);
    }


    public FeedbackListVModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(FeedbackListVModel viewModel);
}
