/*
 * Abstract binding for a rounded list item with an avatar image, an action image and a round
 * container, carrying a SynList and a SynthesisVModel. Concrete subclasses implement the two
 * setters, and the getters return the fields those setters fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.SynList;
import com.fenretro.ship.vmodel.SynthesisVModel;

public abstract class SynItemBinding extends ViewDataBinding {
    public final QMUIRadiusImageView avatarImage;
    public final AppCompatImageView actionImage;
    public final QMUIRoundLinearLayout roundLayout;

    protected SynList mSynList;
    protected SynthesisVModel mViewModel;

    /**
     * Views are assigned in parameter order after the base constructor has taken the binding
     * component, the root and the observed-field count.
     */
    protected SynItemBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView radiusImageView, AppCompatImageView appCompatImageView, QMUIRoundLinearLayout qmuiRoundLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        avatarImage = radiusImageView;
        actionImage = appCompatImageView;
        roundLayout = qmuiRoundLinearLayout;
    }

    public abstract void setSynList(SynList mSynList);

    public abstract void setViewModel(SynthesisVModel mViewModel);

    public SynList getSynList() {
        return mSynList;
    }

    public SynthesisVModel getViewModel() {
        return mViewModel;
    }
}
