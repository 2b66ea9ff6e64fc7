/*
 * Binding base for the activity_opinion layout, exposing a container and a list as final fields.
 * inflate builds the tree through the data-binding runtime. The OpinionVModel lives in the
 * protected field viewModel, read by getViewModel and written by the subclass implementation of
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OpinionVModel;

public abstract class ActivityOpinionBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected OpinionVModel viewModel;

    /**
     * The container and recyclerView are assigned once here and are final, so a new binding is
     * needed for a new tree.
     */
    protected ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static ActivityOpinionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpinionBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Returns a detached root: parent null and attachToParent false, so the caller adds
        // getRoot() where it belongs.
        return (ActivityOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opinion, null, false, _bindingComponent);
    }

    public OpinionVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OpinionVModel viewModel);
}
