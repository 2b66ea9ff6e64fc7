/*
 * Turns three boolean states of a RepairVModel into view visibility and text colours for a repair
 * screen, and routes one click back to the view model. Changes reach mDirtyFlags through
 * onFieldChange or setViewModel. executeBindings then snapshots the flags and re-reads each state
 * when its own bit, the view-model bit or the full-rebind bit is set. A missing view model, a null
 * LiveData and a null value all count as false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RepairVModel;

import callback.ClickHandler;

/**
 * Binds RepairVModel's three boolean LiveData states to a line view, two marker views and three
 * text colours, and routes the toggle icon's click to closeActivity. Dirty bits are 0x1 for the
 * first state, 0x2 for the second, 0x4 for the view model, 0x8 for the third and 0x10 for a full
 * rebind.
 */
@SuppressWarnings("unchecked")
public class QuickSwitchBinding extends ActivityRepairBinding
        implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views are placed in slots 8 to 16 of the 17-entry binding array; slots 0 to 7 come
     * from tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ImageView ivToggleIcon;
    private final View lineView;
    private final View offView;
    private final View onView;
    /**
     * The only listener, built with id 1; onClick does not check the id.
     */
    private final View.OnClickListener clickListener;
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_change, 8);
        sViewsWithIds.put(R.id.quick_recycler_view, 9);
        sViewsWithIds.put(R.id.quick_to_view, 10);
        sViewsWithIds.put(R.id.ll_one, 11);
        sViewsWithIds.put(R.id.ll_two, 12);
        sViewsWithIds.put(R.id.ll_three, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.ll_add, 16);
    }

    public QuickSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 17-entry array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private QuickSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3, which must match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[16]
                , (QMUIRoundLinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[15]
                , (SwipeRefreshLayout) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        // Each setTag(null) clears the tag that was used to find that view while mapping.
        this.layoutFirst.setTag(null);
        this.ivToggleIcon = (ImageView) bindings[1];
        this.ivToggleIcon.setTag(null);
        this.lineView = (View) bindings[2];
        this.lineView.setTag(null);
        this.offView = (View) bindings[4];
        this.offView.setTag(null);
        this.onView = (View) bindings[6];
        this.onView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Forces the first pass to read all three states and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in all three state masks (0x15, 0x16, 0x1c) and in the listener check,
            // so one full pass refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model sits in slot 2, between the state slots; setViewModel must register it at
        // that same slot.
        switch (localFieldId) {
            case 0:
                return onFirstStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onSecondStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onViewModelChanged((RepairVModel) object, fieldId);
            case 3:
                return onThirdStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(RepairVModel ViewModel, int fieldId) {
        // LiveData updates arrive with BR._all. Other property ids return false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstStateChanged(MutableLiveData<Boolean> firstState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondStateChanged(MutableLiveData<Boolean> secondState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdStateChanged(MutableLiveData<Boolean> thirdState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RepairVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RepairVModel ViewModel) {
        // Moves the slot 2 registration to the new view model. Bit 0x4 is in all three state
        // masks, so every state is fetched again.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelLoading7Boolean8View0 = 0;
        int viewModelLoading7Boolean0ViewColorSpOnViewColorSpOff = 0;
        int viewModelRejecting2Boolean0View8View6ViewSp = 0;
        int viewModelRejecting2Boolean0ViewColorSpOnViewColorSpOff = 0;
        int viewModelAccepting7Boolean8View0 = 0;
        int viewModelAccepting7Boolean0ViewColorSpOnViewColorSpOff = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made during the pass set bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairVModel viewModel = this.viewModel;
        LiveData<Boolean> firstState = null;
        Boolean firstStateGetValue = null;
        boolean firstStateBoolean0 = false;
        LiveData<Boolean> secondState = null;
        Boolean secondStateGetValue = null;
        boolean secondStateBoolean0 = false;
        LiveData<Boolean> thirdState = null;
        Boolean thirdStateGetValue = null;
        boolean thirdStateBoolean0 = false;

        // 0x15 is full rebind 0x10, view model 0x4 and first state 0x1. If only the second state
        // changed (0x2), this block is skipped and lineView and textFirst keep their values.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading7
                    firstState = viewModel.getLoading9();
                }
                // Re-registering moves the slot 0 observer to the current LiveData; with no view
                // model, the slot stops observing.
                updateLiveDataRegistration(0, firstState);

                if (firstState != null) {
                    firstStateGetValue = firstState.getValue();
                }
                // A null value unboxes to false.
                firstStateBoolean0 = ViewDataBinding.safeUnbox(firstStateGetValue);

            if((dirtyFlags & 0x15L) != 0) {
                if(firstStateBoolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // true gives VISIBLE and the sp_on colour; false gives GONE and sp_off. The
                // colours are looked up through textFirst.
                viewModelLoading7Boolean8View0 = firstStateBoolean0 ? View.VISIBLE : View.GONE;
                viewModelLoading7Boolean0ViewColorSpOnViewColorSpOff = firstStateBoolean0 ? ViewDataBinding.getColorFromResource(textFirst, R.color.sp_on) : ViewDataBinding.getColorFromResource(textFirst, R.color.sp_off);
        }
        // 0x16 is full rebind, view model and second state 0x2.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rejecting
                    secondState = viewModel.getRejecting();
                }
                // Slot 1 follows viewModel.getRejecting(), which drives onView and textSecond.
                updateLiveDataRegistration(1, secondState);

                if (secondState != null) {
                    secondStateGetValue = secondState.getValue();
                }
                secondStateBoolean0 = ViewDataBinding.safeUnbox(secondStateGetValue);

            if((dirtyFlags & 0x16L) != 0) {
                if(secondStateBoolean0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                viewModelRejecting2Boolean0ViewColorSpOnViewColorSpOff = secondStateBoolean0 ? ViewDataBinding.getColorFromResource(textSecond, R.color.sp_on) : ViewDataBinding.getColorFromResource(textSecond, R.color.sp_off);
                viewModelRejecting2Boolean0View8View6ViewSp = secondStateBoolean0 ? View.VISIBLE : View.GONE;
        }
        // 0x1c is full rebind 0x10, third state 0x8 and view model 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accepting
                    thirdState = viewModel.getAccepting();
                }
                // Slot 3 follows viewModel.getAccepting(), which drives offView and textThird.
                updateLiveDataRegistration(3, thirdState);

                if (thirdState != null) {
                    thirdStateGetValue = thirdState.getValue();
                }
                thirdStateBoolean0 = ViewDataBinding.safeUnbox(thirdStateGetValue);

            if((dirtyFlags & 0x1cL) != 0) {
                if(thirdStateBoolean0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                viewModelAccepting7Boolean8View0 = thirdStateBoolean0 ? View.VISIBLE : View.GONE;
                viewModelAccepting7Boolean0ViewColorSpOnViewColorSpOff = thirdStateBoolean0 ? ViewDataBinding.getColorFromResource(textThird, R.color.sp_on) : ViewDataBinding.getColorFromResource(textThird, R.color.sp_off);
        }

        // The listener is attached only on a full rebind because it never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivToggleIcon.setOnClickListener(this.clickListener);
        }
        // Each write uses the same mask as the block that computed its values, so the zero
        // defaults of skipped blocks are never applied to a view.
        if ((dirtyFlags & 0x15L) != 0) {
            this.lineView.setVisibility(viewModelLoading7Boolean8View0);
            this.textFirst.setTextColor(viewModelLoading7Boolean0ViewColorSpOnViewColorSpOff);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.offView.setVisibility(viewModelAccepting7Boolean8View0);
            this.textThird.setTextColor(viewModelAccepting7Boolean0ViewColorSpOnViewColorSpOff);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.onView.setVisibility(viewModelRejecting2Boolean0View8View6ViewSp);
            this.textSecond.setTextColor(viewModelRejecting2Boolean0ViewColorSpOnViewColorSpOff);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The single ClickHandler means sourceId needs no check. A click before a view model is
        // bound does nothing.
        final boolean viewModelNull01 = viewModel != null;
        if (viewModelNull01) {
            viewModel.closeActivity();
        }
    }
    // End Listener Callback Methods
}
