/*
 * Gives typed access to the activity_task_details layout and a TaskDetailsVModel. The layout holds
 * six FrameLayouts, six ImageViews, six QMUIRadiusImageViews, six QMUI rounded rows, two
 * LinearLayouts, a RecyclerView and five TextViews. inflate builds the binding from the layout
 * resource, and the constructor stores each view it receives. Within each group the fields differ
 * only by suffix, so the constructor position decides which view lands in which field.
 * getViewModel returns the protected field, which is null until something assigns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TaskDetailsBinding extends ViewDataBinding {

    /**
     * Six FrameLayouts numbered 1 to 6; which view is which follows the constructor argument
     * order.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout1;
    @NonNull
    public final android.widget.FrameLayout frameLayout2;
    @NonNull
    public final android.widget.FrameLayout frameLayout3;
    @NonNull
    public final android.widget.FrameLayout frameLayout4;
    @NonNull
    public final android.widget.FrameLayout frameLayout5;
    @NonNull
    public final android.widget.FrameLayout frameLayout6;
    /**
     * ImageView slots 1 to 6; imageView6 is passed after radiusImageView1 in the constructor, not
     * directly after imageView5.
     */
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    /**
     * Two plain LinearLayouts, passed in the constructor after roundLayout2 and after roundLayout6
     * respectively.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    /**
     * The single RecyclerView, passed just before the five TextViews.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * QMUIRadiusImageView slots 1 to 6, passed together except that radiusImageView1 comes before
     * imageView6.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView1;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView2;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView3;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView4;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView5;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView6;
    /**
     * Six QMUI rounded rows; linearLayout1 sits between roundLayout2 and roundLayout3 in the
     * argument list.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout1;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout2;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout3;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout4;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout5;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout6;
    /**
     * Five TextViews, the last five constructor arguments in numeric order.
     */
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView text5;

    @Bindable
    protected com.fenretro.ship.vmodel.TaskDetailsVModel viewModel;

    /**
     * The arguments are interleaved rather than grouped like the fields, and most groups share one
     * type. Reordering parameters or call arguments still compiles but binds views to the wrong
     * fields. For example, passing the second frame first would leave frameLayout1 pointing at
     * that second frame.
     */
    protected TaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout1
        , android.widget.FrameLayout frameLayout2
        , android.widget.FrameLayout frameLayout3
        , android.widget.FrameLayout frameLayout4
        , android.widget.FrameLayout frameLayout5
        , android.widget.FrameLayout frameLayout6
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView1
        , android.widget.ImageView imageView6
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView2
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView3
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView4
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView5
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView radiusImageView6
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout1
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout2
        , android.widget.LinearLayout linearLayout1
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout3
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout4
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout5
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout6
        , android.widget.LinearLayout linearLayout2
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
    ) {
        // The base class is initialized first; then each view is stored in the same order as the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        // Follows the parameter order, so radiusImageView1 is stored before imageView6.
        this.radiusImageView1 = radiusImageView1;
        this.imageView6 = imageView6;
        this.radiusImageView2 = radiusImageView2;
        this.radiusImageView3 = radiusImageView3;
        this.radiusImageView4 = radiusImageView4;
        this.radiusImageView5 = radiusImageView5;
        this.radiusImageView6 = radiusImageView6;
        this.roundLayout1 = roundLayout1;
        this.roundLayout2 = roundLayout2;
        this.linearLayout1 = linearLayout1;
        this.roundLayout3 = roundLayout3;
        this.roundLayout4 = roundLayout4;
        this.roundLayout5 = roundLayout5;
        this.roundLayout6 = roundLayout6;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.setDefaultComponent, or null if none is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the caller attaches getRoot.
        return (TaskDetailsBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_task_details, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.TaskDetailsVModel getViewModel() {
        return viewModel;
    }
}
