/*
 * Binds one GoodsCartList.GoodsItem to an item view and exposes its name TextView. The item goes
 * in through the abstract setGoodsItem, which accepts null, and is read back through getGoodsItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.GoodsCartList;

public abstract class GoodsCartItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected GoodsCartList.GoodsItem goodsItem;

    protected GoodsCartItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setGoodsItem(@Nullable GoodsCartList.GoodsItem goodsItem);

    public GoodsCartList.GoodsItem getGoodsItem() {
        // Returns null before any item has been assigned.
        return goodsItem;
    }
}
