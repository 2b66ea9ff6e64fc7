/*
 * Binds one RepairListToBean to a repair-order row and forwards taps to an UpkeepListToVModel.
 * setRepairList raises dirty bit 0x2. setViewModel registers the model as observed slot 0 and
 * raises 0x1, and a whole-model change raises 0x1 again. invalidateAll raises 0x8. executeBindings
 * snapshots and clears the bits under the lock. Under mask 0xa it writes the labeled texts and
 * picks which of three layouts show from status and quick. Only under 0x8 does it attach the click
 * listener, whose onClick opens the detail for the current record through the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairListToBean;
import com.fenretro.ship.vmodel.UpkeepListToVModel;
import callback.ClickHandler;

public class RepairListItemBinding3 extends RepairListItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 9 and 10 and go to the superclass as its first two
     * layouts. Slot 0, the root, goes as thirdLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_no_price, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
    }

    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView orderNoView;
    private final QMUIRoundLinearLayout startedLayout;
    private final QMUIRoundLinearLayout pendingLayout;
    private final QMUIRoundLinearLayout priceLayout;
    private final TextView describeView;
    private final TextView timeRangeView;
    private final TextView addressView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * dirty flag
     */
    private long dirtyFlags = -1L;

    /**
     * There are 11 slots: 0 is the root, 1 to 8 are the tagged text views and layouts, and 9 and
     * 10 are found by id.
     */
    public RepairListItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RepairListItemBinding3(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The local field count of 1 reserves slot 0, which setViewModel fills through
        // updateRegistration so that model changes reach onFieldChange.
        super(bindingComponent, root, 1,
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9],
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10],
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]);
        // Each view's tag is cleared once it is captured, and setRootTag then links the root to
        // this binding.
        this.thirdLayout.setTag(null);
        this.orderNoView = (android.widget.TextView) bindings[1];
        this.orderNoView.setTag(null);
        this.startedLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.startedLayout.setTag(null);
        this.pendingLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.pendingLayout.setTag(null);
        this.priceLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.describeView = (android.widget.TextView) bindings[5];
        this.describeView.setTag(null);
        this.timeRangeView = (android.widget.TextView) bindings[6];
        this.timeRangeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[7];
        this.addressView.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // The click listener is built from this binding with source id 1 before invalidateAll. The
        // first pass, triggered by bit 0x8, can then attach it.
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x8 falls inside mask 0xa and also gates the
            // listener, so every view is refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is raised. Only executeBindings zeroes the value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 takes a RepairListToBean, BR.viewModel an UpkeepListToVModel and id 8 an Integer.
        // A value of the wrong type fails its cast, and unknown ids return false.
        if (10 == variableId) {
            setRepairList((RepairListToBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UpkeepListToVModel) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registered view model. Other slots do not exist, so they fall through
            // to false.
            case 0:
                return onChangeViewModel((UpkeepListToVModel) object, fieldId);
        }
        return false;
    }

    // any change of the whole view model marks its binding dirty
    private boolean onChangeViewModel(UpkeepListToVModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Changes to single properties return
        // false and schedule nothing.
        if (fieldId == com.fenretro.ship.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stored without a dirty bit or rebind. executeBindings never reads position, so no view
     * depends on it.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setRepairList(RepairListToBean repairList) {
        this.repairList = repairList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UpkeepListToVModel ViewModel) {
        // Registering slot 0 first swaps the observer from any previous model to this one; a null
        // model only drops the old registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x1. A model change alone therefore updates no
            // view, and onClick reads the model field at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so this pass works on a fixed
        // snapshot and a later change is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepairListToBean repairList = this.repairList;
        int startedLayoutVisibilityViewTarget = 0;
        boolean repairListRepairStatusViewTarget3 = false;
        boolean repairListRepairQuickViewTarget1Int1 = false;
        java.lang.String repairListRepairDescribe = null;
        java.lang.String stringRepairMaintenanceLocationRepairListRepairAddress = null;
        int priceLayoutVisibilityRepairListRepairQuickInt1ViewGONE = 0;
        int repairListRepairStatus = 0;
        int repairListRepairQuick = 0;
        java.lang.String stringMaintenanceTimeRepairListRepairStart_time = null;
        java.lang.String repairListRepairOrder_no = null;
        java.lang.String repairListRepairStart_time = null;
        java.lang.String stringRepairTimeRepairListRepairEnd_time = null;
        com.fenretro.ship.model.RepairListToBean.RepairBean repairListRepair = null;
        java.lang.String stringMaintenanceLocationRepairListRepairAddress = null;
        java.lang.String stringOrderCodeRepairListRepairOrder_no = null;
        java.lang.String repairListRepairAddress = null;
        java.lang.String repairListRepairEnd_time = null;
        int pendingLayoutVisibilityRepairListRepairQuickViewTarget1Int1ViewGONE = 0;

        // Mask 0xa covers the record bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


            if (repairList != null) {
                // read repairList.repair
                repairListRepair = repairList.getRepair();
            }


            // With a null record or a null repair, the strings stay null and status and quick stay
            // 0. Started and pending are then hidden, price is shown, and each label is followed
            // by "null".
            if (repairListRepair != null) {
                // read repairList.repair.describe
                repairListRepairDescribe = repairListRepair.getDescribe();
                // read repairList.repair.status
                repairListRepairStatus = repairListRepair.getStatus();
                // read repairList.repair.address
                repairListRepairAddress = repairListRepair.getAddress();
                // read repairList.repair.order_no
                repairListRepairOrder_no = repairListRepair.getOrder_no();
                // read repairList.repair.end_time
                repairListRepairEnd_time = repairListRepair.getEnd_time();
                // read repairList.repair.start_time
                repairListRepairStart_time = repairListRepair.getStart_time();
                // read repairList.repair.quick
                repairListRepairQuick = repairListRepair.getQuick();
            }


            // read ("            ") + (repairList.repair.describe)
            stringRepairMaintenanceLocationRepairListRepairAddress = ("            ") + (repairListRepairDescribe);
            // read repairList.repair.status == 3
            repairListRepairStatusViewTarget3 = (repairListRepairStatus) == (3);
            // read ("维修地点：") + (repairList.repair.address)
            stringMaintenanceLocationRepairListRepairAddress = ("维修地点：") + (repairListRepairAddress);
            // read ("订单编号：") + (repairList.repair.order_no)
            stringOrderCodeRepairListRepairOrder_no = ("订单编号：") + (repairListRepairOrder_no);
            // read ("维修时间：") + (repairList.repair.start_time)
            stringMaintenanceTimeRepairListRepairStart_time = ("维修时间：") + (repairListRepairStart_time);
            // read repairList.repair.quick == 1
            repairListRepairQuickViewTarget1Int1 = (repairListRepairQuick) == (1);
            // Bits 0x10 to 0x200 only note which ternary branch applied in this local snapshot.
            if ((dirtyFlags & 0xaL) != 0) {
                if (repairListRepairStatusViewTarget3) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (repairListRepairQuickViewTarget1Int1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (repairListRepairQuickViewTarget1Int1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read repairList.repair.status == 3 ? View.VISIBLE : View.GONE
            startedLayoutVisibilityViewTarget = ((repairListRepairStatusViewTarget3) ? (View.VISIBLE) : (View.GONE));
            // read (("维修时间：") + (repairList.repair.start_time)) + ("～")
            stringMaintenanceTimeRepairListRepairStart_time = stringMaintenanceTimeRepairListRepairStart_time + ("～");
            // read repairList.repair.quick == 1 ? View.GONE : View.VISIBLE
            priceLayoutVisibilityRepairListRepairQuickInt1ViewGONE = ((repairListRepairQuickViewTarget1Int1) ? (View.GONE) : (View.VISIBLE));
            // read repairList.repair.quick == 1 ? View.VISIBLE : View.GONE
            pendingLayoutVisibilityRepairListRepairQuickViewTarget1Int1ViewGONE = ((repairListRepairQuickViewTarget1Int1) ? (View.VISIBLE) : (View.GONE));

            // read ((("维修时间：") + (repairList.repair.start_time)) + ("～")) + (repairList.repair.end_time)
            stringRepairTimeRepairListRepairEnd_time = stringMaintenanceTimeRepairListRepairStart_time + repairListRepairEnd_time;
        }
        // The visibility rules follow from the values above. Status 3 shows startedLayout, and any
        // other status hides it. Quick 1 shows pendingLayout and hides priceLayout, and any other
        // quick reverses both. For example, status 2 with quick 1 shows only pendingLayout. The
        // time text is label + start + "～" + end, so "09:00" and "11:00" read "09:00～11:00" after
        // the label.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, stringOrderCodeRepairListRepairOrder_no);
            this.startedLayout.setVisibility(startedLayoutVisibilityViewTarget);
            this.pendingLayout.setVisibility(pendingLayoutVisibilityRepairListRepairQuickViewTarget1Int1ViewGONE);
            this.priceLayout.setVisibility(priceLayoutVisibilityRepairListRepairQuickInt1ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, stringRepairMaintenanceLocationRepairListRepairAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeView, stringRepairTimeRepairListRepairEnd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, stringMaintenanceLocationRepairListRepairAddress);
        }
        // Only invalidateAll sets 0x8, so this runs on the first pass and after any later forced
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Runs for the listener made with source id 1 and ignores sourceId. It reads both fields at
     * tap time, so it uses the latest record and model, even ones set after the last binding pass.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        UpkeepListToVModel viewModel = this.viewModel;
        // repairList
        RepairListToBean repairList = this.repairList;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // repairList != null
        boolean repairListJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        repairListJavaLangObjectNull = (repairList) != (null);
        // If either the model or the record is missing, the tap does nothing. Otherwise the
        // record's id is passed to toUpkeepDetail.
        if (viewModelJavaLangObjectNull && repairListJavaLangObjectNull) {
            // read viewModel.toUpkeepDetail(repairList.id)
            viewModel.toUpkeepDetail(repairList.getId());
        }
    }
}
