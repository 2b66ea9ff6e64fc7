package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PartDetailVModel;

/**
 * Base binding for the part detail screen: a rounded root, two lists, a header row and a title.
 */
public abstract class PartDetailBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RelativeLayout layoutRelative;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until a subclass setter assigns it.
     */
    protected PartDetailVModel viewModel;

    /**
     * recyclerFirst and recyclerSecond share a type, so swapping them in a subclass compiles but
     * exchanges the lists.
     */
    protected PartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout layoutRoot, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
        RelativeLayout layoutRelative, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.layoutRelative = layoutRelative;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PartDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root. The cast fails
        // unless the layout's binding extends this class.
        return (PartDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_part_detail, null, false, component);
    }

    public PartDetailVModel getViewModel() {
        return viewModel;
    }
}
