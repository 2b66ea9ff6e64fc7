/*
 * Abstract data-binding base for the activity_employ layout, holding a submit button, an
 * empty-state layout and three recycler views. It keeps an EmployVModel in mViewModel for
 * getViewModel but declares no setter for it, so any assignment must come from a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmployVModel;

public abstract class ActivityEmployBinding extends ViewDataBinding {
    public final QMUIRoundButton submitButton;
    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    protected EmployVModel mViewModel;

    /**
     * Stores the views the generated subclass found; because the fields are final, none of them
     * can be replaced later.
     */
    protected ActivityEmployBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton submitButton, LinearLayout layoutEmpty, RecyclerView recyclerFirst,
        RecyclerView recyclerSecond, RecyclerView recyclerThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.layoutEmpty = layoutEmpty;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
    }

    /**
     * Same as the deprecated overload with the default component; the inflated root is not
     * attached to any parent.
     */
    public static ActivityEmployBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmployBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityEmployBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_employ, null, false, component);
    }

    /**
     * Null until a subclass assigns mViewModel.
     */
    public EmployVModel getViewModel() {
        return mViewModel;
    }
}
