/*
 * Binding base for the activity_resale layout. Two AppCompat image views and two text views are
 * exposed as final fields, assigned once by the constructor. inflate builds the tree through the
 * data-binding runtime, and a subclass implements setViewModel for the ResaleVModel that
 * getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ResaleVModel;

public abstract class ActivityResaleBinding extends ViewDataBinding {
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final TextView textOne;
    public final TextView textTwo;
    protected ResaleVModel viewModel;

    /**
     * imageOne and imageTwo share a type, as do textOne and textTwo. Each pair relies on argument
     * position, so swapping a pair compiles silently.
     */
    protected ActivityResaleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageOne, AppCompatImageView imageTwo, TextView textOne, TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    public static ActivityResaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResaleBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflated with a null parent and not attached, so getRoot() must be placed by the caller.
        return (ActivityResaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_resale, null, false, _bindingComponent);
    }

    public ResaleVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ResaleVModel viewModel);
}
