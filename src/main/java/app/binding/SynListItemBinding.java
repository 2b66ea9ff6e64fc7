/*
 * Fills one synthesis-list row from a SynList item and a SynthesisVModel. It shows name,
 * inventory, current-inventory and end-time texts, four state icons of which at most one is
 * visible, and a status label computed by the view model. setViewModel, unlike the item setter,
 * registers the model for change notices and marks bit 0x1, so a view-model change refreshes the
 * status text. executeBindings snapshots and clears mDirtyFlags (0x1 view model, 0x2 item, 0x4
 * full refresh). The 0x6 mask drives the item-derived views and the wider 0x7 mask drives the
 * status label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.SynList;

public class SynListItemBinding extends SynItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            // The two cover images are found by id into slots 10 and 11. Slots 0 to 9 are the
            // round root layout and the nine views this class binds.
            sViewsWithIds.put(com.fenretro.ship.R.id.img_cover, 10);
            sViewsWithIds.put(com.fenretro.ship.R.id.img_cover_gif, 11);
    }
    @NonNull
    private final TextView tvName;
    @NonNull
    private final QMUIRadiusImageView tvBottomInvited;
    @NonNull
    private final QMUIRadiusImageView tvBottomNext;
    @NonNull
    private final QMUIRadiusImageView tvBottomRule;
    @NonNull
    private final QMUIRadiusImageView tvBottomSync;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvRight1;
    @NonNull
    private final TextView tvRight2;
    @NonNull
    private final TextView tvRight3;

    /**
     * All bits are set at the start, so a binding reads as pending until invalidateAll in the
     * constructor sets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public SynListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds           ));
    }
    private SynListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                );
        // roundLayout is the slot-0 root assigned by the super call, so its tag can be cleared
        // here before the child views are read.
        this.roundLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvBottomInvited = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.tvBottomInvited.setTag(null);
        this.tvBottomNext = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3];
        this.tvBottomNext.setTag(null);
        this.tvBottomRule = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4];
        this.tvBottomRule.setTag(null);
        this.tvBottomSync = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5];
        this.tvBottomSync.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.tvRight1 = (android.widget.TextView) bindings[7];
        this.tvRight1.setTag(null);
        this.tvRight2 = (android.widget.TextView) bindings[8];
        this.tvRight2.setTag(null);
        this.tvRight3 = (android.widget.TextView) bindings[9];
        this.tvRight3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setSynList and the view-model id routes to setViewModel; any other id
        // returns false.
        if (10 == variableId) {
            setSynList((SynList) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.SynthesisVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.SynthesisVModel ViewModel) {
        // Registers the model as observed field 0, so its property changes arrive in onFieldChange
        // case 0. Passing a new model replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x7 mask only, so a new model rebuilds the status label but
            // not the item texts or icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSynList(@Nullable SynList SynList) {
        this.mSynList = SynList;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item rebuilds every view, including the status
            // label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which both masks include, so everything is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel, and it is the only
                // local field.
                return onChangeVm((com.fenretro.ship.vmodel.SynthesisVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.SynthesisVModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. A single-property notice returns false
        // and does not refresh the status label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setter running during this
            // pass raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int synListSyState = 0;
        boolean isState2 = false;
        int state1Visibility = 0;
        java.lang.String synListName = null;
        java.lang.String inventoryText = null;
        com.fenretro.ship.vmodel.SynthesisVModel vm = mViewModel;
        boolean isState1 = false;
        com.fenretro.ship.model.SynList synList = mSynList;
        java.lang.String endTimeText = null;
        int state4Visibility = 0;
        boolean isState3 = false;
        java.lang.String nowInventoryText = null;
        boolean isState4 = false;
        java.lang.String synListNowInventory = null;
        java.lang.String synListInventory = null;
        int state3Visibility = 0;
        int state2Visibility = 0;
        java.lang.String statusLabel = null;
        java.lang.String synListEndTime = null;

        // Example: a view-model change alone gives 0x1. That passes this 0x7 test but fails the
        // inner 0x6 tests, so only syState and the status label are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null item, all four strings stay null, and concatenation produces
                    // texts such as "null份" and "结束时间：null".
                    if (synList != null) {
                        // read synList.endTime
                        synListEndTime = synList.getEndTime();
                        // read synList.nowInventory
                        synListNowInventory = synList.getNowInventory();
                        // read synList.name
                        synListName = synList.getName();
                        // read synList.inventory
                        synListInventory = synList.getInventory();
                    }


                    // read "结束时间："+synListEndTime
                    endTimeText = "结束时间：" + synListEndTime;
                    // read synListNowInventory+"份"
                    nowInventoryText = synListNowInventory + "份";
                    // read synListInventory+"份"
                    inventoryText = synListInventory + "份";
            }

            // syState is read outside the 0x6 block because the status label needs it even when
            // only the view model changed. A null item leaves it at 0.
            if (synList != null) {
                // read synList.syState
                synListSyState = synList.getSyState();
            }

            // Example: syState 3 makes tvBottomNext VISIBLE and leaves tvBottomInvited,
            // tvBottomRule and tvBottomSync GONE. State 1 shows tvBottomInvited, 2 shows
            // tvBottomSync and 4 shows tvBottomRule; any other value hides all four.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read synListSyState == 2
                    isState2 = synListSyState == 2;
                    // read synListSyState == 1
                    isState1 = synListSyState == 1;
                    // read synListSyState == 4
                    isState4 = synListSyState == 4;
                    // read synListSyState == 3
                    isState3 = synListSyState == 3;
                if((dirtyFlags & 0x6L) != 0) {
                    if(isState2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isState1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isState4) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isState3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read synListSyState == 2 ? View.VISIBLE : View.GONE
                    state2Visibility = isState2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read synListSyState == 1 ? View.VISIBLE : View.GONE
                    state1Visibility = isState1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read synListSyState == 4 ? View.VISIBLE : View.GONE
                    state4Visibility = isState4 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read synListSyState == 3 ? View.VISIBLE : View.GONE
                    state3Visibility = isState3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With no view model, statusLabel stays null, and tvStatus receives null even when the
            // item is present.
            if (vm != null) {
                // read vm.statusLabel(synListSyState)
                statusLabel = vm.statusLabel(synListSyState);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, synListName);
            this.tvBottomInvited.setVisibility(state1Visibility);
            this.tvBottomNext.setVisibility(state3Visibility);
            this.tvBottomRule.setVisibility(state4Visibility);
            this.tvBottomSync.setVisibility(state2Visibility);
            // Example: an inventory of "20" and a current inventory of "5" show as "20份" and "5份",
            // and the end time is prefixed with "结束时间：".
            TextViewBindingAdapter.setText(this.tvRight1, inventoryText);
            TextViewBindingAdapter.setText(this.tvRight2, nowInventoryText);
            TextViewBindingAdapter.setText(this.tvRight3, endTimeText);
        }
        // Uses the wider mask so the status text follows both item changes and view-model changes.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusLabel);
        }
    }
}
