/*
 * Gives typed, final references to the views of the activity_all_collect_details layout and keeps
 * a slot for an AllCollectDetailsVModel. Callers create it through inflate(inflater), which
 * forwards the default binding component to the two-argument overload. That overload does the
 * inflation and casts the result to this type. The view references are set once in the constructor
 * and never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityAllCollectDetailsBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnSubmit;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvContent;
    /**
     * There is no setter in this class and nothing here assigns this field, so getViewModel
     * returns null until it is set from outside this class.
     */
    protected com.fenretro.ship.vmodel.AllCollectDetailsVModel viewModel;

    protected ActivityAllCollectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton btnSubmit, FrameLayout layoutContainer, AppCompatImageView ivBack,
        AppCompatImageView ivIcon, LinearLayout layoutTop, LinearLayout layoutMiddle,
        LinearLayout layoutBottom, RecyclerView rvList, NestedScrollView scrollView, TextView tvTitle,
        TextView tvSubtitle, TextView tvContent) {
        // The superclass is set up with the component, root and local field count first. Each view
        // argument is then stored as given, so callers must pass non-null views to honour the
        // @NonNull fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutContainer = layoutContainer;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityAllCollectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAllCollectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it to a window or container itself.
        return (ActivityAllCollectDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.fenretro.ship.R.layout.activity_all_collect_details, null, false, component);
    }

    public com.fenretro.ship.vmodel.AllCollectDetailsVModel getViewModel() {
        return viewModel;
    }
}
