/*
 * Holds the views and variables for a collection list layout: a cover image, an outer container,
 * three rounded cards and a count label, plus a CollectionList item and its CollectionListVModel.
 * The views are fixed at construction and never reassigned. The item and model are left to a
 * subclass's setter implementations and are read back through the getters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.CollectionList;
import com.fenretro.ship.vmodel.CollectionListVModel;

public abstract class CollectionListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final QMUILinearLayout container;
    @NonNull
    public final QMUIRoundLinearLayout firstCard;
    @NonNull
    public final QMUIRoundLinearLayout secondCard;
    @NonNull
    public final QMUIRoundLinearLayout thirdCard;
    @NonNull
    public final TextView countText;

    protected CollectionList collection;
    protected CollectionListVModel viewModel;

    protected CollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cover, QMUILinearLayout container, QMUIRoundLinearLayout firstCard, QMUIRoundLinearLayout secondCard, QMUIRoundLinearLayout thirdCard, TextView countText) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may
        // register, so it has to cover every slot index that subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.container = container;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.countText = countText;
    }

    public abstract void setCollection(@Nullable CollectionList collection);

    public abstract void setViewModel(@Nullable CollectionListVModel viewModel);

    /**
     * Null until a setCollection implementation stores a value.
     */
    public CollectionList getCollection() {
        return collection;
    }

    public CollectionListVModel getViewModel() {
        return viewModel;
    }
}
