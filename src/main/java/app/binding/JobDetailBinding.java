/*
 * Gives typed access to the activity_job_detail layout and a JobDetailViewModel. The layout holds
 * two image views, two QMUI rounded rows, three RecyclerViews and a title. inflate builds the
 * binding from the layout resource, and the constructor stores each view it receives. The model is
 * handed over through the abstract setViewModel; getViewModel returns null before that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class JobDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    public final android.widget.ImageView leftImageView;
    @NonNull
    public final android.widget.ImageView rightImageView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout topLayout;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.fenretro.ship.vmodel.JobDetailViewModel viewModel;

    /**
     * Arguments go by position, and several views share a type: the three RecyclerViews, the two
     * image views and the two rounded rows. Swapping any such pair compiles but binds the wrong
     * view to the field.
     */
    protected JobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImageView
        , android.widget.ImageView rightImageView
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout topLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleView = titleView;
    }

    @NonNull
    public static JobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component from DataBindingUtil, which is null when none is
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller attaches getRoot itself.
        return (JobDetailBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_job_detail, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.JobDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; a concrete subclass implements storing the JobDetailViewModel that getViewModel
     * reads back.
     */
    public abstract void setViewModel(com.fenretro.ship.vmodel.JobDetailViewModel viewModel);
}
