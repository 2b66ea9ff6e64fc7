/*
 * Binds the activity_my_push layout, exposing six row layouts (three rounded, three plain), three
 * TextViews and a QMUIViewPager, with an OrderInfoVModel as its model. Callers inflate through the
 * static methods and drive the views directly, for example by switching the pager when a row is
 * tapped, since this class has no binding logic. It declares no setViewModel, so the model can
 * only be read here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderInfoVModel;

public abstract class MyPushBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout layoutFirst;

    @NonNull
    public final QMUIRoundLinearLayout layoutSecond;

    @NonNull
    public final QMUIRoundLinearLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final QMUIViewPager pager;

    protected OrderInfoVModel viewModel;

    /**
     * Expects the views in a fixed order: the three rounded layouts, the three plain layouts, the
     * three TextViews, then the pager; a subclass passing them in another order would mis-assign
     * the fields.
     */
    protected MyPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout layoutFirst, QMUIRoundLinearLayout layoutSecond, QMUIRoundLinearLayout layoutThird,
        LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
        TextView tvFirst, TextView tvSecond, TextView tvThird,
        QMUIViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.pager = pager;
    }

    @NonNull
    public static MyPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return (MyPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_push, null, false, component);
    }

    /**
     * Returns the protected field, which nothing in this class writes.
     */
    public OrderInfoVModel getViewModel() {
        return viewModel;
    }
}
