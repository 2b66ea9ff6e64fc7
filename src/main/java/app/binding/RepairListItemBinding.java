/*
 * Concrete data binding for one repair order row: it maps thirteen tagged views, fills text and
 * visibility from a RepairListBean, and forwards taps on three row areas to an UpkeepListVModel.
 * Setters record change bits in dirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x2 (repair) or 0x8 (full invalidate) triggers the text and visibility pass, and
 * only 0x8 installs the click listeners. Clicks read repair, viewModel and position when the tap
 * happens, not from the last bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.vmodel.UpkeepListVModel;

/**
 * 维修订单 item
 */
public class RepairListItemBinding extends RepairBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * locates every view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x8
     * before any bind runs.
     */
    private long dirtyFlags = -1L;
    private final TextView orderNoText;
    private final QMUIRoundLinearLayout layoutFirst;
    private final QMUIRoundLinearLayout layoutSecond;
    private final QMUIRoundLinearLayout layoutThird;
    private final QMUIRoundLinearLayout layoutFourth;
    private final QMUIRoundLinearLayout layoutFifth;
    private final QMUIRoundLinearLayout layoutSixth;
    private final QMUIRoundLinearLayout layoutSeventh;
    private final QMUIRoundLinearLayout layoutEighth;
    private final TextView describeText;
    private final TextView timeText;
    private final TextView addressText;
    /**
     * There is one listener per clickable area; each wraps this object with a distinct id that
     * onClick switches on.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;


    /**
     * mapBindings walks the root and fills an array of thirteen slots, indices 0 to 12, which the
     * private constructor reads by index.
     */
    public RepairListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RepairListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel fills as
        // slot 0; bindings[0] is the row's root layout.
        super(bindingComponent, root_, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.orderNoText = (TextView) bindings[1];
        this.orderNoText.setTag(null);
        // The indices do not follow field order: the first three layouts come from slots 10 to 12
        // and the other five from slots 2 to 6.
        this.layoutFirst = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.layoutSecond.setTag(null);
        this.layoutThird = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12];
        this.layoutThird.setTag(null);
        this.layoutFourth = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.layoutFifth.setTag(null);
        this.layoutSixth = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.layoutSixth.setTag(null);
        this.layoutSeventh = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.layoutSeventh.setTag(null);
        this.layoutEighth = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.layoutEighth.setTag(null);
        //描述
        this.describeText = (TextView) bindings[7];
        this.describeText.setTag(null);
        //时间
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        //地址
        this.addressText = (TextView) bindings[9];
        this.addressText.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        this.setRootTag(root_);
        // listeners
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        // Id 1 maps to the delete case, 2 to edit and 3 to detail in onClick; the invalidateAll
        // that follows sets 0x8, so the first bind attaches all three listeners.
        this.firstClickListener = new ClickHandler(this, 1);
        // rebind
        this.invalidateAll();
    }

    /**
     * Dispatches by variable id: 10 goes to setRepair, BR.viewModel to setViewModel and 8 to
     * setPosition. Any other id returns false, so the caller knows the variable is not part of
     * this layout. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setRepair((RepairListBean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UpkeepListVModel) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the delete click uses position, and it reads it at tap time; bit 0x4 matches neither
     * the 0xa nor the 0x8 mask in executeBindings, so setting it changes no view.
     */
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        // The lock guards dirtyFlags against a concurrent executeBindings, which reads and clears
        // the flags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which falls inside the 0xa mask, so the next bind recomputes every text and
     * visibility from the new bean.
     */
    @Override
    public void setRepair(RepairListBean Repair) {
        this.repair = Repair;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UpkeepListVModel VM) {
        // Registering the model in slot 0 sends its change notifications to onFieldChange below.
        updateRegistration(0, VM);
        this.viewModel = VM;
        // Bit 0x1 lies outside both masks used in executeBindings, so a new view model alters no
        // view; the model is used only when a row area is tapped.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickHandler: 1 from layoutFirst, 2 from layoutSecond
        // and 3 from layoutThird. Each case copies the model and bean into locals first, so a
        // setter running in the meantime cannot turn a checked reference null before it is used.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenretro.ship.vmodel.UpkeepListVModel viewModel = this.viewModel;
                // repair != null
                boolean repairJavaLangObjectNull = false;
                // repair
                com.fenretro.ship.model.RepairListBean repair = this.repair;
                // repair.getId()
                String repairId = null;
                // position
                java.lang.Integer position = this.position;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                repairJavaLangObjectNull = (repair) != (null);
                // Both the model and the bean must be non-null, otherwise the tap is ignored;
                // position is passed as is and may be null.
                if ((viewModelJavaLangObjectNull) && (repairJavaLangObjectNull)) {


                    repairId = repair.getId();
                    viewModel.deleteRepair(repairId, position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenretro.ship.vmodel.UpkeepListVModel viewModel = this.viewModel;
                // repair
                com.fenretro.ship.model.RepairListBean repair = this.repair;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only the model is checked here; the bean goes to openRepairEdit as is, null
                // included.
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRepairEdit(repair);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // repair != null
                boolean repairJavaLangObjectNull = false;
                // viewModel
                com.fenretro.ship.vmodel.UpkeepListVModel viewModel = this.viewModel;
                // repair.getId()
                String repairId = null;
                // repair
                com.fenretro.ship.model.RepairListBean repair = this.repair;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                repairJavaLangObjectNull = (repair) != (null);
                // Both references must be non-null; openRepairDetail receives only the bean's id.
                if ((viewModelJavaLangObjectNull) && (repairJavaLangObjectNull)) {


                    repairId = repair.getId();
                    viewModel.openRepairDetail(repairId);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so bits a setter sets during this bind
        // survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when repair is null: the strings stay null and status and quick
        // stay 0.
        java.lang.String repairOrder_no = null;
        java.lang.String repairStart_time = null;
        java.lang.String repairEnd_time = null;
        int repairStatus = 0;
        int repairQuick = 0;
        java.lang.String repairDescribe = null;
        java.lang.String repairAddress = null;
        // "            " + repair.getDescribe()
        java.lang.String kshwRepairDescribe1 = null;
        // "\u7ef4\u4fee\u5730\u70b9\uff1a" + repair.getAddress()
        java.lang.String kshwRegionRepairAddress = null;
        // "\u8ba2\u5355\u7f16\u53f7\uff1a" + repair.getOrder_no()
        java.lang.String kshwCarCardOrderOrderNo = null;
        // "\u7ef4\u4fee\u65f6\u95f4\uff1a" + repair.getStart_time()
        java.lang.String kshwRepairStartTime = null;
        // kshwRepairStartTime + "\uff5e" + repair.getEnd_time()
        java.lang.String kshwRegionRepairStartTimeRepairEndTime = null;
        // quick == 1
        boolean quickIntEq1 = false;
        // status == 3
        boolean statusIntEq3 = false;
        // status == 1
        boolean statusIntEq1 = false;
        // status == 2
        boolean statusIntEq2 = false;
        // (quickIntEq1) ? (View.VISIBLE) : (View.GONE)
        int subscribedQuickIntEq1 = 0;
        // (quickIntEq1) ? (View.GONE) : (View.VISIBLE)
        int subscribedQuickIntEq11 = 0;
        // (statusIntEq3) ? (View.VISIBLE) : (View.GONE)
        int subscribedRepairStatusIntEq32 = 0;
        // (statusIntEq3) ? (View.GONE) : (View.VISIBLE)
        int subscribedStatusIntEq12 = 0;
        // (statusIntEq1) ? (View.VISIBLE) : (View.GONE)
        int subscribedRepairStatusIntEq1 = 0;
        // (statusIntEq2) ? (View.VISIBLE) : (View.GONE)
        int subscribedRepairStatusIntEq2 = 0;
        // repair
        com.fenretro.ship.model.RepairListBean repair = this.repair;

        // Mask 0xa is repair (0x2) or full invalidate (0x8); a change to viewModel (0x1) or
        // position (0x4) on its own skips this whole block.
        if ((dirtyFlags & 0xaL) != 0) {


            // With a null bean the getters are skipped, so each text becomes its prefix followed
            // by the word null, because Java string concatenation renders a null that way.
            if (repair != null) {
                // read repair.getQuick()
                repairQuick = repair.getQuick();
                // read repair.getDescribe()
                repairDescribe = repair.getDescribe();
                // read repair.getAddress()
                repairAddress = repair.getAddress();
                // read repair.getEnd_time()
                repairEnd_time = repair.getEnd_time();
                // read repair.getOrder_no()
                repairOrder_no = repair.getOrder_no();
                // read repair.getStatus()
                repairStatus = repair.getStatus();
                // read repair.getStart_time()
                repairStart_time = repair.getStart_time();
            }


            // read (quickInt == 1)
            quickIntEq1 = repairQuick == 1;
            // read ("            ") + (repair.getDescribe())
            kshwRepairDescribe1 = ("            ") + (repairDescribe);
            // read ("\u7ef4\u4fee\u5730\u70b9\uff1a") + (repair.getAddress())
            kshwRegionRepairAddress = ("\u7ef4\u4fee\u5730\u70b9\uff1a") + (repairAddress);
            // read ("\u8ba2\u5355\u7f16\u53f7\uff1a") + (repair.getOrder_no())
            kshwCarCardOrderOrderNo = ("\u8ba2\u5355\u7f16\u53f7\uff1a") + (repairOrder_no);
            // read (statusInt == 3)
            statusIntEq3 = repairStatus == 3;
            // read (statusInt == 1)
            statusIntEq1 = repairStatus == 1;
            // read (statusInt == 2)
            statusIntEq2 = repairStatus == 2;
            // read ("\u7ef4\u4fee\u65f6\u95f4\uff1a") + (repair.getStart_time())
            kshwRepairStartTime = ("\u7ef4\u4fee\u65f6\u95f4\uff1a") + (repairStart_time);


            if ((dirtyFlags & 0xaL) != 0) {


                if (quickIntEq1) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {


                if (statusIntEq3) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIntEq1) {
                    dirtyFlags |= 0x8000L;

                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                if (statusIntEq2) {
                    dirtyFlags |= 0x20L;

                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (quickIntEq1) ? (View.VISIBLE) : (View.GONE)
            subscribedQuickIntEq1 = quickIntEq1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (quickIntEq1) ? (View.GONE) : (View.VISIBLE)
            subscribedQuickIntEq11 = quickIntEq1 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (statusIntEq3) ? (View.VISIBLE) : (View.GONE)
            subscribedRepairStatusIntEq32 = statusIntEq3 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (statusIntEq3) ? (View.GONE) : (View.VISIBLE)
            subscribedStatusIntEq12 = statusIntEq3 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (statusIntEq1) ? (View.VISIBLE) : (View.GONE)
            subscribedRepairStatusIntEq1 = statusIntEq1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (statusIntEq2) ? (View.VISIBLE) : (View.GONE)
            subscribedRepairStatusIntEq2 = statusIntEq2 ? (android.view.View.VISIBLE) : (android.view.View.GONE);


            // read ((kshwRepairStartTime) + ("\uff5e")) + (repair.getEnd_time())
            kshwRegionRepairStartTimeRepairEndTime = ((kshwRepairStartTime) + ("\uff5e")) + (repairEnd_time);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Order number, address and time are each a fixed prefix joined to the bean's value,
            // and the time text puts a fixed string between start and end time. The description
            // gets a run of leading spaces instead of a prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, kshwCarCardOrderOrderNo);
            // Visibility follows status. Status 3 shows layoutSixth and hides layoutFirst and
            // layoutSecond, status 1 shows layoutFourth and status 2 shows layoutFifth; first and
            // second stay visible for any status other than 3. For example, status 2 makes first,
            // second and fifth VISIBLE and fourth and sixth GONE, and a null bean, which gives
            // status 0, leaves only first and second visible.
            this.layoutFirst.setVisibility(subscribedStatusIntEq12);
            this.layoutSecond.setVisibility(subscribedStatusIntEq12);
            this.layoutFourth.setVisibility(subscribedRepairStatusIntEq1);
            this.layoutFifth.setVisibility(subscribedRepairStatusIntEq2);
            this.layoutSixth.setVisibility(subscribedRepairStatusIntEq32);
            // Quick equal to 1 shows layoutSeventh and hides layoutEighth; any other value,
            // including the 0 from a null bean, does the opposite.
            this.layoutSeventh.setVisibility(subscribedQuickIntEq1);
            this.layoutEighth.setVisibility(subscribedQuickIntEq11);
            //描述信息
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, kshwRepairDescribe1);
            //时间
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, kshwRegionRepairStartTimeRepairEndTime);
            //地址
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, kshwRegionRepairAddress);
        }
        // Only bit 0x8, set by invalidateAll, reaches this block, so listeners are attached on the
        // first bind after construction and after later invalidateAll calls, not on every repair
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutFirst.setOnClickListener(this.firstClickListener);


            this.layoutSecond.setOnClickListener(this.secondClickListener);


            this.layoutThird.setOnClickListener(this.thirdClickListener);
        }
    }

    /**
     * Returns true while any change bit is pending, including right after construction, since
     * invalidateAll leaves 0x8 set until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the view model registered in setViewModel; a notification from any other slot is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((UpkeepListVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for field id 0, after setting bit 0x1; true tells the base class that a
     * rebind is needed, but since 0x1 is outside the masks in executeBindings, that rebind changes
     * no view. Every other field id returns false.
     */
    private boolean onViewModelChanged(UpkeepListVModel VM, int fieldId) {
        switch (fieldId) {
            // any property of the view model changed
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
