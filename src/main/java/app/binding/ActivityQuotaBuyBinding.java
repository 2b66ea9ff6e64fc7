/*
 * Binding base for the activity_quota_buy layout. Four linear layouts, a QMUI round layout, two
 * lists, a relative layout and a title text are exposed as final fields. The constructor fills
 * them once from what a subclass passes in. inflate creates the tree, and the FormVModel2 in
 * viewModel is read through getViewModel and set by the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.FormVModel2;

public abstract class ActivityQuotaBuyBinding extends ViewDataBinding {
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final QMUIRoundLinearLayout roundLayout;
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    public final RelativeLayout relativeLayout;
    public final TextView titleText;
    protected FormVModel2 viewModel;

    /**
     * Views are matched by position, and four LinearLayout arguments and two RecyclerView
     * arguments share types. Passing them out of order compiles but binds layoutOne through
     * layoutFour, or the two lists, to the wrong views.
     */
    protected ActivityQuotaBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, QMUIRoundLinearLayout roundLayout, RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, RelativeLayout relativeLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.roundLayout = roundLayout;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
    }

    public static ActivityQuotaBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuotaBuyBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The root comes back unattached (null parent, false attach flag), so the caller must add
        // it to a window or parent.
        return (ActivityQuotaBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quota_buy, null, false, _bindingComponent);
    }

    public FormVModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(FormVModel2 viewModel);
}
