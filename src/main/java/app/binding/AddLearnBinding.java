/*
 * Holds direct references to the views of the activity_add_learn layout and to the
 * AddLearnViewModel bound to it. A caller inflates it through either static inflate method and
 * then works with views such as the two RecyclerViews and the image views through the public final
 * fields. setViewModel is abstract, so the concrete binding class decides how the model reaches
 * the views, while getViewModel just returns the protected field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddLearnViewModel;

public abstract class AddLearnBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final QMUIRadiusImageView imageView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final QMUIRoundLinearLayout cardLayout;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final TextView tvTitle;

    protected AddLearnViewModel viewModel;

    /**
     * A concrete subclass calls this once the layout is inflated and its views are found, so later
     * reads of these fields never search the view hierarchy.
     */
    protected AddLearnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, QMUIRadiusImageView imageView, ImageView ivAdd,
        LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
        LinearLayout layout4, QMUIRoundLinearLayout cardLayout, RecyclerView recyclerFirst,
        RecyclerView recyclerSecond, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.ivAdd = ivAdd;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.cardLayout = cardLayout;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AddLearnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, which stays null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back detached, so the caller
        // must attach it itself; the cast throws ClassCastException if this layout's binding is
        // not an AddLearnBinding.
        return (AddLearnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_learn, null, false, component);
    }

    public AddLearnViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete binding both stores the model and schedules the rebind that
     * pushes its values into the views.
     */
    public abstract void setViewModel(AddLearnViewModel viewModel);
}
