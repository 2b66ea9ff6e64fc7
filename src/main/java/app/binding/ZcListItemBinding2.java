/*
 * Binds one ZcListBean to an item view whose root is the QMUIRoundLinearLayout layoutRound.
 * setZcList is abstract and accepts null, and getZcList returns the stored bean.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ZcListBean;

public abstract class ZcListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final QMUIRoundLinearLayout layoutRound;

    protected ZcListBean zcList;

    protected ZcListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundLinearLayout layoutRound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRound = layoutRound;
    }

    public abstract void setZcList(@Nullable ZcListBean zcList);

    public ZcListBean getZcList() {
        // Returns null until the field is assigned.
        return zcList;
    }
}
