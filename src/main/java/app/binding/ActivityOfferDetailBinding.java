/*
 * Abstract data-binding base for the activity_offer_detail layout: a search input inside a rounded
 * bar, two recycler views, a content area and a submit label. A generated subclass supplies these
 * views and implements setViewModel, storing an OfferDetailVModel that getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OfferDetailVModel;

public abstract class ActivityOfferDetailBinding extends ViewDataBinding {
    public final DelEditText searchInput;
    public final QMUIRoundLinearLayout layoutSearch;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RelativeLayout layoutContent;
    public final TextView submitText;
    protected OfferDetailVModel mViewModel;

    /**
     * Keeps the six views in the order given; the fields are final, so they stay fixed for the
     * life of the binding.
     */
    protected ActivityOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DelEditText searchInput, QMUIRoundLinearLayout layoutSearch, RecyclerView recyclerOne,
        RecyclerView recyclerTwo, RelativeLayout layoutContent, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.layoutSearch = layoutSearch;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.layoutContent = layoutContent;
        this.submitText = submitText;
    }

    /**
     * Shortcut that supplies the default component.
     */
    public static ActivityOfferDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfferDetailBinding inflate(LayoutInflater inflater,
        Object component) {
        // Builds the layout detached from any parent and returns the binding created for this
        // layout, cast to this base type.
        return (ActivityOfferDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer_detail, null, false, component);
    }

    public OfferDetailVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OfferDetailVModel viewModel);
}
