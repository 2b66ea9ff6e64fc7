/*
 * Binding base for the activity_city layout. It exposes the app bar, the two condition labels, the
 * list, the side bar, the title text and the circle text as final fields, filled once by the
 * constructor. inflate builds the tree through the data-binding runtime, and a subclass supplies
 * setViewModel for the CityVModel that getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.view.CircleTextView;
import com.fenretro.ship.view.ConditionLabelView;
import com.fenretro.ship.view.SideBar;
import com.fenretro.ship.vmodel.CityVModel;

public abstract class ActivityCityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CircleTextView circleText;
    public final ConditionLabelView firstLabel;
    public final RecyclerView recyclerView;
    public final ConditionLabelView secondLabel;
    public final SideBar sideBar;
    public final TextView titleText;
    protected CityVModel mViewModel;

    /**
     * The argument order differs from the field order, so a subclass must pass views positionally
     * as shown. firstLabel and secondLabel share a type, so swapping them still compiles but binds
     * each field to the other label.
     */
    protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConditionLabelView firstLabel, ConditionLabelView secondLabel, RecyclerView recyclerView, SideBar sideBar, TextView titleText, CircleTextView circleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.titleText = titleText;
        this.circleText = circleText;
    }

    public static ActivityCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the returned binding's root still has
        // to be placed by the caller.
        return (ActivityCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city, null, false, _bindingComponent);
    }

    public CityVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CityVModel mViewModel);
}
