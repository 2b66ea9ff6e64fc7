/*
 * Binds one GoodsList entry to an item view with an icon, a ConditionFiveLabelView and a
 * LinearLayout root. The entry goes in through the abstract setGoodsList, which accepts null.
 * getGoodsList returns whatever the protected field holds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.view.ConditionFiveLabelView;

public abstract class GoodsItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ConditionFiveLabelView labelView;

    @NonNull
    public final LinearLayout layoutRoot;

    protected GoodsList goodsList;

    protected GoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivIcon, ConditionFiveLabelView labelView, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.labelView = labelView;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setGoodsList(@Nullable GoodsList goodsList);

    public GoodsList getGoodsList() {
        // Null until setGoodsList or a subclass assigns the field.
        return goodsList;
    }
}
