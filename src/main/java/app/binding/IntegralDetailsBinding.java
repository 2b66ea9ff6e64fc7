/*
 * Binds the activity_integral_details layout, giving direct access to four icons, three value
 * TextViews, three row layouts, a RecyclerView and the enclosing NestedScrollView. Callers inflate
 * it through the static methods and fill the views themselves. Unlike most bindings of this kind
 * it declares no setViewModel, so the model field is only reachable for reading through
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.IntegralDetailsVModel;

public abstract class IntegralDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivIcon4;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    protected IntegralDetailsVModel viewModel;

    /**
     * Takes the views in a fixed order that the concrete subclass must match: four icons, three
     * layouts, the RecyclerView, the scroll view, then the three value TextViews.
     */
    protected IntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
        ImageView ivIcon4, LinearLayout layout1, LinearLayout layout2,
        LinearLayout layout3, RecyclerView recyclerView, NestedScrollView scrollView,
        TextView tvValue1, TextView tvValue2, TextView tvValue3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @NonNull
    public static IntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root because no parent is passed; the cast throws ClassCastException
        // if the layout is bound by another class.
        return (IntegralDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
    }

    /**
     * Returns whatever the protected field holds; nothing in this class assigns it, so only a
     * subclass can set it.
     */
    public IntegralDetailsVModel getViewModel() {
        return viewModel;
    }
}
