/*
 * Binds one TipsItem and a MapAddressVModel to a layout exposing a single text view, tipText. A
 * subclass implements both setters and stores the values that the two getters return unchanged, or
 * null if never set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.bean.TipsItem;
import com.fenretro.ship.vmodel.MapAddressVModel;

public abstract class TipsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    protected TipsItem tips;
    protected MapAddressVModel viewModel;

    protected TipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }

    public abstract void setTips(@Nullable TipsItem tips);

    public abstract void setViewModel(@Nullable MapAddressVModel viewModel);

    public TipsItem getTips() {
        return tips;
    }

    public MapAddressVModel getViewModel() {
        return viewModel;
    }
}
