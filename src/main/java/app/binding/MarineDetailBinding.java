/*
 * Binds the activity_marine_detail layout, which exposes no views, to a MarineDetailVModel field.
 * It serves only to inflate the layout through the static methods and to carry the model for
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MarineDetailVModel;

public abstract class MarineDetailBinding extends ViewDataBinding {

    protected MarineDetailVModel viewModel;

    protected MarineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MarineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and must be attached by the caller.
        return (MarineDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_marine_detail, null, false, component);
    }

    /**
     * This class never assigns the field, so the value is whatever a subclass stored.
     */
    public MarineDetailVModel getViewModel() {
        return viewModel;
    }
}
