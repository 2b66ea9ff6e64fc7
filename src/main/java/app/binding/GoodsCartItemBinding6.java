/*
 * Shows one shopping-cart group. setCart stores a GoodsCartList, sets bit 0x1 and requests a
 * rebind. executeBindings then writes the cart's nickname to a text view and its remark into an
 * editable DelEditText. The nested RecyclerView is found by id and passed to the superclass; this
 * binding fills in none of its contents. invalidateAll's bit 0x2 forces the first pass before any
 * cart is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsCartList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsCartItemBinding6 extends GoodsCartItemBinding5  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The recycler has no binding expression, so it is placed into slot 3 by its id rather than by
     * a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.meet_recy_view, 3);
    }

    private long dirtyFlags = -1L;

    private final TextView tvNickname;

    private final DelEditText etRemark;

    public GoodsCartItemBinding6(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the container, 1 the nickname, 2 the remark field and 3 the
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsCartItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the observable local field count, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0], (RecyclerView)bindings[3]);
        container.setTag(null);
        tvNickname = (TextView) bindings[1];
        tvNickname.setTag(null);
        etRemark = (DelEditText) bindings[2];
        etRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            setCart((GoodsCartList) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCart(GoodsCartList cart) {
        this.cart = cart;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setCart that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsCartList cart = this.cart;
        java.lang.String cartNickname = null;
        java.lang.String cartRemark = null;

        // Any pass that sees bit 0x1 or 0x2 writes the cart's remark into etRemark, which replaces
        // text the user typed there. TextViewBindingAdapter.setText skips the write when the
        // content is unchanged. A null cart leaves both strings null and clears both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cart != null) {
                    // read cart.remark
                    cartRemark = cart.getRemark();
                    // read cart.nickname
                    cartNickname = cart.getNickname();
            }


                // read TextViewBindingAdapter.setText(tvNickname, cart.nickname)
                TextViewBindingAdapter.setText(this.tvNickname, cartNickname);

                // read TextViewBindingAdapter.setText(etRemark, cart.remark)
                TextViewBindingAdapter.setText(this.etRemark, cartRemark);
        }
    }

}
