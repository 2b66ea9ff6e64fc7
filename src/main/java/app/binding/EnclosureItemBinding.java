/*
 * Binds one enclosure record to a list row. setEnclosure stores the record, marks bit 0x1 dirty
 * and requests a rebind, and executeBindings then copies the record's filename into the single
 * text view. The constructor's invalidateAll sets bit 0x2, so the first pass runs even when no
 * record has been set. Every read and write of the dirty bits holds a lock on the binding itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EnclosureItemBinding extends PurchaseEnclosureItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 2 holds the ll_down view. It has no binding expression, so it is found by id and handed
     * to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_down, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;
    private final TextView tvFilename;

    public EnclosureItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root container, 1 is the filename text and 2 is ll_down.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EnclosureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2]);
        container.setTag(null);
        tvFilename = (TextView) bindings[1];
        tvFilename.setTag(null);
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
        // Id 10 is the only variable this binding accepts. Any other id returns false, so the
        // caller knows the value was not taken.
        if (10 == variableId) {
            setEnclosure((PurchaseDetailsBean.EnclosureBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnclosure(PurchaseDetailsBean.EnclosureBean enclosure) {
        this.enclosure = enclosure;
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
            // The flags are copied and cleared under the lock, so a setEnclosure that arrives
            // during the pass sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseDetailsBean.EnclosureBean enclosure = this.enclosure;
        java.lang.String enclosureFilename = null;

        // Mask 0x3 covers both the record bit and the invalidate-all bit. A null enclosure leaves
        // the filename null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (enclosure != null) {
                    // read enclosure.filename
                    enclosureFilename = enclosure.getFilename();
            }


                // read TextViewBindingAdapter.setText(tvFilename, enclosure.filename)
                TextViewBindingAdapter.setText(this.tvFilename, enclosureFilename);
        }
    }

}
