/*
 * Binds the activity_pool_detail layout to a PoolDetailVModel. The layout has a background
 * ImageView and two RecyclerViews. The one-argument inflate forwards the default binding component
 * to the deprecated overload, which inflates without a parent. This class declares getViewModel
 * but no setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PoolDetailVModel;

public abstract class ActivityPoolDetailBinding extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final RecyclerView topRecyclerView;
    public final RecyclerView bottomRecyclerView;
    protected PoolDetailVModel viewModel;
    protected ActivityPoolDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backgroundImage, RecyclerView topRecyclerView,
                                        RecyclerView bottomRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
    }

    public static ActivityPoolDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPoolDetailBinding inflate(LayoutInflater inflater,
                                                    Object bindingComponent) {
        return ((ActivityPoolDetailBinding)inflateInternal(inflater, R.layout.activity_pool_detail, null, false, bindingComponent));
    }


    /**
     * Returns the protected field, which stays null unless a subclass assigns it.
     */
    public PoolDetailVModel getViewModel() {

    
    return viewModel;

    }
}
