/*
 * Shows one selectable entry as a rounded layout with a name. setZcList, or variable id 10, stores
 * the entry, sets bit 1 and requests a rebind. executeBindings then reads the entry's chosen flag
 * and name and picks a text color, a fill color and a stroke color from resources based on that
 * flag. It applies them to the rounded layout and the text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ZcListBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.RoundLinearLayoutTint;

public class ZcItemBinding extends ZcListItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView tvName;
    private long mDirtyFlags;

    public ZcItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the rounded root layout passed to the base class, and
        // index 1 is the name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZcItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.layoutRound.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setZcList((ZcListBean) variable);
        return true;
    }

    @Override
    public void setZcList(ZcListBean zcList) {
        this.zcList = zcList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZcListBean zcListVar = this.zcList;
        String nameJavaLangStringNull = null;
        long dirtyFlags = (j & 3);
        // chose starts false, so a null entry renders with the unchosen colors and an empty name.
        boolean chose = false;
        int textColor;
        int strokeColor;
        int fillColor;
        if (dirtyFlags != 0) {
            if ((zcListVar)!=null) {
                chose = zcListVar.getChose();
                nameJavaLangStringNull = zcListVar.getName();
            }
            if (chose) {
                j |= 8L | 0x20L | 128L;
            } else {
                j |= 4L | 0x10L | 64L;
            }
            // Chosen uses text apply_on, fill profess_on and stroke apply_on. Not chosen uses text
            // sp_on, fill profess_off and stroke profess_off, so in that state the border and fill
            // share one color.
            textColor = chose ? ViewDataBinding.getColorFromResource(this.tvName, R.color.apply_on)
                    : ViewDataBinding.getColorFromResource(this.tvName, R.color.sp_on);
            fillColor = chose ? ViewDataBinding.getColorFromResource(this.layoutRound, R.color.profess_on)
                    : ViewDataBinding.getColorFromResource(this.layoutRound, R.color.profess_off);
            strokeColor = chose ? ViewDataBinding.getColorFromResource(this.layoutRound, R.color.apply_on)
                    : ViewDataBinding.getColorFromResource(this.layoutRound, R.color.profess_off);
        } else {
            // These zeros are never applied: with neither bit 1 nor bit 2 pending, the check below
            // writes nothing.
            strokeColor = 0;
            textColor = 0;
            fillColor = 0;
        }
        // The bits set into j above are all 4 or higher, so j & 3 here matches the earlier
        // dirtyFlags != 0 test.
        if ((j & 3) != 0) {
            RoundLinearLayoutTint.setFillColor(this.layoutRound, fillColor);
            RoundLinearLayoutTint.setStrokeColor(this.layoutRound, strokeColor);
            TextViewBindingAdapter.setText(this.tvName, nameJavaLangStringNull);
            this.tvName.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no observable slots, so no field change arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
