/*
 * Gives typed, direct access to the views of the shop sort activity layout: three LinearLayout
 * rows, three TextViews, two ImageViews, a divider, two RecyclerViews and a SwipeRefreshLayout. A
 * caller obtains an instance through inflate and then works with the public final fields rather
 * than looking views up by id. Unlike the other activity bindings here, it holds no view model
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

public abstract class ActivityShopSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvThree;

    protected ActivityShopSortBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivOne, ImageView ivTwo, View divider, LinearLayout layoutOne, LinearLayout layoutTwo,
        LinearLayout layoutThree, RecyclerView rvList, SwipeRefreshLayout refreshLayout,
        RecyclerView rvSecond, TextView tvOne, TextView tvTwo, TextView tvThree) {
        super(bindingComponent, root, localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.divider = divider;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.rvSecond = rvSecond;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }

    @NonNull
    public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityShopSortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_shop_sort with a null parent and attachToRoot false, so the
        // caller must attach the returned root itself.
        return ViewDataBinding.<ActivityShopSortBinding>inflateInternal(inflater, R.layout.activity_shop_sort, null, false, bindingComponent);
    }
}
