/*
 * Holds a repair-list row's container, avatar image and label view, which the superclass receives
 * from slots 0 to 2. setVariable accepts a RepairVModel under BR.vm and a RepairListBean under id
 * 10. Both setters only store the value, without setting a dirty bit or requesting a rebind.
 * executeBindings writes to no view; it only clears the pending flags, so hasPendingBindings turns
 * false after a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.vmodel.RepairVModel;

public class RepairItemBinding4 extends RepairItemBinding3  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The avatar and label are found by id rather than by binding tag, because no expression
        // targets them.
        sViewsWithIds.put(R.id.img_avater, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    private long dirtyFlags = -1L;

    public RepairItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RepairItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case that onFieldChange handles.
        super(bindingComponent, root, 1, (QMUIRadiusImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        container.setTag(null);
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
        if (BR.vm == variableId) {
            setVm((RepairVModel) value);
        } else if (10 == variableId) {
            setRepair((RepairListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRepair(RepairListBean repair) {
        this.repair = repair;
    }

    public void setVm(RepairVModel vm) {
        this.viewModel = vm;
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 keeps hasPendingBindings true until the next executeBindings clears it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RepairVModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and returns true; a specific property id is
     * ignored and returns false.
     */
    private boolean onChangeVm(RepairVModel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that the setters and onChangeVm use.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
