/*
 * Shows an item's name and weight. setItem stores a PurchaseDetailsBean.ItemsBean, sets bit 0x1
 * and requests a rebind. executeBindings then writes the name and a labelled weight string to two
 * text views. invalidateAll's bit 0x2 guarantees the first pass even when no item has been set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.PurchaseDetailsBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WeightItemBinding extends PurchaseItemBinding3  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; all three slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    private final TextView tvName;

    private final TextView tvWeight;

    public WeightItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the container, 1 the name and 2 the weight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WeightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0]);
        container.setTag(null);
        tvName = (TextView) bindings[1];
        tvName.setTag(null);
        tvWeight = (TextView) bindings[2];
        tvWeight.setTag(null);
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
        // BR.item is the only variable accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((PurchaseDetailsBean.ItemsBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PurchaseDetailsBean.ItemsBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // The flags are copied and cleared under the lock, so a setItem that arrives during the
        // pass sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseDetailsBean.ItemsBean item = this.item;
        java.lang.String itemWeightStringGGStringTON = null;
        java.lang.String itemWeight = null;
        java.lang.String itemName = null;

        // The weight text is built in two steps: the label followed by the value, then the 吨
        // suffix. For example, a weight of "20" gives "数量/吨位：20吨".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both the name and the weight null. The name view is then
                // cleared, and the weight line prints "null" between the label and the suffix.
                if (item != null) {
                    // read item.weight
                    itemWeight = item.getWeight();
                    // read item.name
                    itemName = item.getName();
            }


                // read ("数量/吨位：") + (item.weight)
                itemWeightStringGGStringTON = ("数量/吨位：") + (itemWeight);
                // read (("数量/吨位：") + (item.weight)) + ("吨")
                itemWeightStringGGStringTON = (itemWeightStringGGStringTON) + ("吨");


                // read TextViewBindingAdapter.setText(tvName, item.name)
                TextViewBindingAdapter.setText(this.tvName, itemName);

                // read TextViewBindingAdapter.setText(tvWeight, (("数量/吨位：") + (item.weight)) + ("吨"))
                TextViewBindingAdapter.setText(this.tvWeight, itemWeightStringGGStringTON);
        }
    }

}
