/*
 * Binds a ShopLabel to a layout whose only referenced view is one LinearLayout container. A
 * subclass implements setLabelData to record the label, which getLabelData returns as stored,
 * possibly null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.ShopLabel;

public abstract class LabelDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected ShopLabel labelData;

    protected LabelDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setLabelData(@Nullable ShopLabel labelData);

    public ShopLabel getLabelData() {
        return labelData;
    }
}
