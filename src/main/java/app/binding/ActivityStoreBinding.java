/*
 * Binding base for the activity_store layout. Images, a divider, five linear layouts, a QMUI round
 * layout, two lists, a swipe-refresh view and three text views are exposed as final fields, all
 * assigned once in the constructor. inflate creates the tree through the data-binding runtime and
 * casts it to this type. The StoreVModel in viewModel is exposed through getViewModel, and this
 * class declares no setter for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.StoreVModel;

public abstract class ActivityStoreBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final QMUIRoundLinearLayout roundLayout;
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    protected StoreVModel viewModel;

    /**
     * The argument order differs from the field order: roundLayout comes between layoutTwo and
     * layoutThree, and divider follows the three images. Many arguments share a type (three
     * ImageViews, five LinearLayouts, two RecyclerViews, three TextViews), so only position keeps
     * each field tied to the right view.
     */
    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView imageThree, View divider, LinearLayout layoutOne, LinearLayout layoutTwo, QMUIRoundLinearLayout roundLayout, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, SwipeRefreshLayout refreshLayout, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.divider = divider;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.roundLayout = roundLayout;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Returns a detached root (null parent, attachToParent false), so the caller must attach
        // it itself.
        return (ActivityStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store, null, false, _bindingComponent);
    }

    public StoreVModel getViewModel() {
        return viewModel;
    }
}
