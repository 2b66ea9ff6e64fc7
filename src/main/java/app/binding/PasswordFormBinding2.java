/*
 * Holds the views of a password form together with a PasswordVModel. The views are a title, four
 * DelEditText inputs, a FrameLayout container, a QMUIRadiusImageView and a PasswordView. The class
 * declares no inflate method, so an instance is obtained through the base class or DataBindingUtil
 * and then given its model via the abstract setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView;
    @NonNull
    public final com.torverio.base.widget.DelEditText inputFour;
    @NonNull
    public final com.torverio.base.widget.DelEditText inputOne;
    @NonNull
    public final com.torverio.base.widget.DelEditText inputThree;
    @NonNull
    public final com.torverio.base.widget.DelEditText inputTwo;
    @NonNull
    public final com.fenretro.ship.view.PasswordView passwordView;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.fenretro.ship.vmodel.PasswordVModel viewModel;

    /**
     * The four inputs share the DelEditText type, so their order (one, two, three, four) must
     * match what the caller passes. Otherwise the fields receive the wrong inputs without a
     * compile error.
     */
    protected PasswordFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , com.torverio.base.widget.DelEditText inputOne
        , com.torverio.base.widget.DelEditText inputTwo
        , com.torverio.base.widget.DelEditText inputThree
        , com.torverio.base.widget.DelEditText inputFour
        , android.widget.FrameLayout container
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView
        , com.fenretro.ship.view.PasswordView passwordView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.container = container;
        this.imageView = imageView;
        this.passwordView = passwordView;
    }

    public com.fenretro.ship.vmodel.PasswordVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.PasswordVModel viewModel);
}
