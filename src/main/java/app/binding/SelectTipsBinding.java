/*
 * Binds a SelectTipsData value to a layout with a container and one text label. The view
 * references are final and set once in the constructor, while filling selectTips is left to a
 * subclass's setSelectTips implementation.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.SelectTipsData;

public abstract class SelectTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    protected SelectTipsData selectTips;

    protected SelectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    public abstract void setSelectTips(@Nullable SelectTipsData selectTips);

    public SelectTipsData getSelectTips() {
        return selectTips;
    }
}
