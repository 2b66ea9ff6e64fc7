/*
 * Holds the views and variables for a service entry: a container, a rounded card, a footer, a
 * rounded action card and a title. These are bound to a ServeList, its Integer index and a
 * HomeFragmentVModel. Each setter is implemented by a subclass, which stores the value into the
 * matching protected field read by the getters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ServeList;
import com.fenretro.ship.vmodel.HomeFragmentVModel;

public abstract class ServeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final QMUIRoundLinearLayout card;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final QMUIRoundLinearLayout actionCard;
    @NonNull
    public final TextView title;

    protected ServeList serve;
    /**
     * Nullable boxed index, so callers that unbox getIndex must handle null.
     */
    protected Integer index;
    protected HomeFragmentVModel viewModel;

    protected ServeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, QMUIRoundLinearLayout card, LinearLayout footer, QMUIRoundLinearLayout actionCard, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.footer = footer;
        this.actionCard = actionCard;
        this.title = title;
    }

    public abstract void setServe(@Nullable ServeList serve);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setViewModel(@Nullable HomeFragmentVModel viewModel);

    public ServeList getServe() {
        return serve;
    }

    public Integer getIndex() {
        return index;
    }

    public HomeFragmentVModel getViewModel() {
        return viewModel;
    }
}
