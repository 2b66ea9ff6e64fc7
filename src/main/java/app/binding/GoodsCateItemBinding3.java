/*
 * Binds one GoodsCateBean to an item view whose root is the LinearLayout layoutRoot. setGoodsCate
 * is abstract and accepts null, and getGoodsCate returns the stored bean.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.GoodsCateBean;

public abstract class GoodsCateItemBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    protected GoodsCateBean goodsCate;

    protected GoodsCateItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public abstract void setGoodsCate(@Nullable GoodsCateBean goodsCate);

    public GoodsCateBean getGoodsCate() {
        // Returns null until the field is assigned.
        return goodsCate;
    }
}
