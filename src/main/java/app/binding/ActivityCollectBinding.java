/*
 * Abstract binding for the activity_collect layout that exposes four of its views as final fields
 * and keeps a CollectVModel for a subclass to bind. Callers inflate through the static methods,
 * which use the default binding component when none is given. They then reach the views directly
 * and set the view model through the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectVModel;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final QMUIRoundButton mButtonCollect;
    public final ImageView mImageEmpty;
    public final RecyclerView mRecyclerView;
    public final SwipeRefreshLayout mRefreshLayout;
    protected CollectVModel mViewModel;

    /**
     * Each view argument is stored as given; the base constructor receives only the component, the
     * root and the count of observable local fields.
     */
    protected ActivityCollectBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton buttonCollect, ImageView imageEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mButtonCollect = buttonCollect;
        this.mImageEmpty = imageEmpty;
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
    }

    public static ActivityCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectBinding inflate(LayoutInflater inflater, Object component) {
        // The cast relies on the layout's binding implementation being a subclass of this type;
        // inflating without a parent leaves attaching to the caller.
        return (ActivityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }


    public CollectVModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(CollectVModel viewModel);
}
