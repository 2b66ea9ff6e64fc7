/*
 * Binds an add-work form: three editable fields kept in two-way sync with AddWorkVModel, two time
 * labels and a submit button whose fill colour follows a LiveData, plus two click targets. Changes
 * arrive through onFieldChange as dirty bits: one for the whole view model, three for specific
 * property ids, and three for LiveData slots. executeBindings then uses one mask per view, so each
 * change touches only the views that depend on it. Edits flow the other way through three
 * InverseBindingListener fields that push the field text into the view model's setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddWorkVModel;

import app.binding.widget.RoundButtonTint;
import callback.ClickHandler;

public class ShipFormBinding extends ActivityAddWorkBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is id-mapped; all eight slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built in the constructor with source ids 1 and 2; onClick switches on those same ids.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final LinearLayout mRoot;
    private final ImageView ivShare;
    private final QMUIRoundButton btnSubmit;
    private final DelEditText etOne;
    private final DelEditText etTwo;
    private final DelEditText etThree;
    // two-way binding: pushes the edited text back into the view model
    private InverseBindingListener editOneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text as a String and passes it to setCompanyName. Without a
            // view model the edit stays only in the view.
            String companyName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOne);
            AddWorkVModel vm = mViewModel;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setCompanyName(companyName);
            }
        }
    };
    private InverseBindingListener editTwoCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as editOneCallback, for the second field and setPositionName.
            String positionName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTwo);
            AddWorkVModel vm = mViewModel;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setPositionName(positionName);
            }
        }
    };
    private InverseBindingListener editThreeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the third field and setWorkContent.
            String workContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThree);
            AddWorkVModel vm = mViewModel;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setWorkContent(workContent);
            }
        }
    };
    /**
     * The -1 start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShipFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShipFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is the view model, 1 the submit-enabled LiveData, 2 the
        // entry-time LiveData and 3 the leave-time LiveData.
        super(bindingComponent, root, 4
                , (TextView) bindings[5]

                , (TextView) bindings[6]

        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ivShare = (ImageView) bindings[1];
        this.ivShare.setTag(null);
        this.btnSubmit = (QMUIRoundButton) bindings[2];
        this.btnSubmit.setTag(null);
        this.etOne = (DelEditText) bindings[3];
        this.etOne.setTag(null);
        this.etTwo = (DelEditText) bindings[4];
        this.etTwo.setTag(null);
        this.etThree = (DelEditText) bindings[7];
        this.etThree.setTag(null);
        // titleText and submitText are superclass fields built from slots 5 and 6. They are tagged
        // bound views too, so their tags are cleared here as well.
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new ClickHandler(this, 1);
        clickListenerTwo = new ClickHandler(this, 2);
// rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which lies inside every mask in executeBindings, so a full refresh
            // recomputes all views and attaches the listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 from setVm, and 1–3 from the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.fenretro.ship.vmodel.AddWorkVModel) object, fieldId);
            case 1:
                return onChangeFlagData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSubtextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(AddWorkVModel Vm, int fieldId) {
        // Besides BR._all, three property ids each set their own bit. For example, id 12 sets
        // 0x20, and of the masks only 0xa1 contains 0x20, so only the position name is re-read and
        // only etTwo is written.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagData(androidx.lifecycle.MutableLiveData<Boolean> flagData, int fieldId) {
        // The LiveData in slot 1 sets 0x2, which only the fill-colour mask 0x83 contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtextData(androidx.lifecycle.MutableLiveData<java.lang.String> subtextData, int fieldId) {
        // The LiveData in slot 2 sets 0x4, which only the entry-time mask 0x85 contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextData(androidx.lifecycle.MutableLiveData<java.lang.String> textData, int fieldId) {
        // The LiveData in slot 3 sets 0x8, which only the leave-time mask 0x89 contains.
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
        boolean variableSet;
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.AddWorkVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.AddWorkVModel Vm) {
        // Moves the observation in slot 0 to the new view model before the field is replaced, so
        // notifications from the old one stop reaching this binding.
        updateRegistration(0, Vm);
        this.mViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear under one lock let changes that arrive during the pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.AddWorkVModel vm = mViewModel;
        java.lang.String vmPositionName = null;
        int vmSubmitEnabledB0RoundButtonFillColor0add = 0;
        java.lang.String vmEntryTime = null;
        java.lang.String vmCompanyName = null;
        java.lang.String vmWorkContent = null;
        java.lang.String vmLeaveTime = null;
        SearchTextWatcher vmTextWatcher = null;
        LiveData<java.lang.Boolean> vmSubmitEnabled = null;
        LiveData<java.lang.String> vmEntryTime12 = null;
        LiveData<java.lang.String> vmLeaveTime12 = null;
        boolean vmSubmitEnabledB0 = false;

        // 0xff covers all eight bits; each read below is gated by the mask of the view it feeds.
        if ((dirtyFlags & 0xffL) != 0) {


            // A plain getter, not a LiveData, so nothing is registered for it; it refreshes only
            // on bit 0x20 (property id 12), on a new view model or on a full refresh.
            if (((dirtyFlags & 0xa1L) != 0) && vm != null) {
                // read vm.getPositionName()
                vmPositionName = vm.getPositionName();
            }
            // 0x83 is the view model, the submit-enabled LiveData and the full refresh. A null
            // LiveData or value unboxes to false and picks add_off; true picks apply_on. The
            // resource is resolved to a colour int through the button's context.
            if (((dirtyFlags & 0x83L) != 0)) {
                if (vm != null) {
                    // read vm.getSubmitEnabled()
                    vmSubmitEnabled = vm.getSubmitEnabled();
                }
                // Re-registering keeps slot 1 on the LiveData the current view model returns.
                updateLiveDataRegistration(1, vmSubmitEnabled);


                // read vm.getSubmitEnabled().getValue() == true
                vmSubmitEnabledB0 = ViewDataBinding.safeUnbox(vmSubmitEnabled != null ? vmSubmitEnabled.getValue() : null);
                if ((dirtyFlags & 0x83L) != 0) {
                    if (vmSubmitEnabledB0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read vm.getSubmitEnabled().getValue() == true ? @color/apply_on : @color/add_off
                vmSubmitEnabledB0RoundButtonFillColor0add = ViewDataBinding.getColorFromResource(btnSubmit, vmSubmitEnabledB0 ? com.fenretro.ship.R.color.apply_on : com.fenretro.ship.R.color.add_off);
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (vm != null) {
                    // read vm.getEntryTime()
                    vmEntryTime12 = vm.getEntryTime();
                }
                // Same re-registration for slot 2; the value may stay null, which later clears
                // titleText.
                updateLiveDataRegistration(2, vmEntryTime12);


                if (vmEntryTime12 != null) {
                    // read vm.getEntryTime().getValue()
                    vmEntryTime = vmEntryTime12.getValue();
                }
            }
            // Gated by 0xc1, so bit 0x40 (property id 5) refreshes only the work content.
            if (((dirtyFlags & 0xc1L) != 0) && vm != null) {
                // read vm.getWorkContent()
                vmWorkContent = vm.getWorkContent();
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                if (vm != null) {
                    // read vm.getLeaveTime()
                    vmLeaveTime12 = vm.getLeaveTime();
                }
                // Same re-registration for slot 3 and the leave-time LiveData.
                updateLiveDataRegistration(3, vmLeaveTime12);


                if (vmLeaveTime12 != null) {
                    // read vm.getLeaveTime().getValue()
                    vmLeaveTime = vmLeaveTime12.getValue();
                }
            }
            // 0x81 means only a new view model or a full refresh re-reads the watcher; field edits
            // never do.
            if (((dirtyFlags & 0x81L) != 0) && vm != null) {
                // read vm.getTextWatcher()
                vmTextWatcher = vm.getTextWatcher();
            }
            // Gated by 0x91, so bit 0x10 (property id 16) refreshes only the company name.
            if (((dirtyFlags & 0x91L) != 0) && vm != null) {
                // read vm.getCompanyName()
                vmCompanyName = vm.getCompanyName();
            }
        }
        // 0x80 is set only by invalidateAll, so click and inverse listeners are attached on full
        // refreshes, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivShare.setOnClickListener(this.clickListenerOne);
            this.btnSubmit.setOnClickListener(this.clickListenerTwo);
            // Installs only the after-change hook, so each edit in a field runs its inverse
            // listener once the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOne, null, null, null, editOneCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTwo, null, null, null, editTwoCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThree, null, null, null, editThreeCallback);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Applies the colour int chosen above to the submit button.
            RoundButtonTint.setFillColor(this.btnSubmit, vmSubmitEnabledB0RoundButtonFillColor0add);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is already
            // equal. A model update caused by the user's own typing therefore does not write the
            // field again or re-enter the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOne, vmCompanyName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The view model's single watcher is added to all three fields.
            this.etOne.addTextChangedListener(vmTextWatcher);
            this.etTwo.addTextChangedListener(vmTextWatcher);
            this.etThree.addTextChangedListener(vmTextWatcher);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTwo, vmPositionName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThree, vmWorkContent);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // titleText shows the entry-time LiveData value; null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmEntryTime);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // submitText shows the leave-time LiveData value; null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, vmLeaveTime);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // vm
        com.fenretro.ship.vmodel.AddWorkVModel vm = mViewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The view model is read once, so both cases test the same object. Id 1 comes from the
        // ivShare listener and id 2 from the btnSubmit listener; with no view model, or for any
        // other id, nothing happens.
        vmJavaLangObjectNull = (vm) != (null);
        switch (sourceId) {
            case 1: {

                if (vmJavaLangObjectNull) {


                    vm.finishActivity();
                }
                break;
            }
            case 2: {

                if (vmJavaLangObjectNull) {


                    vm.toSave();
                }
                break;
            }
        }
    }
}
