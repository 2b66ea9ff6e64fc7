/*
 * Binds a job-application form: three DelEditText inputs two-way bound to view model strings, a
 * text view showing the work-nature LiveData, a round submit button whose fill color follows the
 * save-enabled LiveData, and two click targets that finish the screen or save the job. Observers
 * and setViewModel only OR bits into mDirtyFlags and request a rebind. executeBindings swaps the
 * bits out under the lock, re-reads only the values whose masks are hit and pushes them to the
 * views. Local field 0 watches the view model, 1 the save-enabled LiveData and 2 the work-nature
 * LiveData.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddJobVModel;

import callback.ClickHandler;
import app.binding.widget.RoundButtonTint;

public class WorkApplyBinding extends AddJobBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These views have no binding tag: they fill slots 7 to 9 after the seven tagged views 0
        // to 6 and are handed to the superclass.
        VIEW_IDS.put(R.id.ll_money, 7);
        VIEW_IDS.put(R.id.tv_money, 8);
        VIEW_IDS.put(R.id.ll_work, 9);
    }
    // views
    private final ImageView iconView;
    private final LinearLayout rootLayout;
    private final DelEditText amountInput;
    private final DelEditText secondInput;
    private final DelEditText thirdInput;
    private final QMUIRoundButton submitButton;
    private final TextView valueView;
    // listeners
    private final View.OnClickListener iconClickListener;
    /**
     * Built with source id 2, which onClick maps to saveJob; the icon listener has id 1 and maps
     * to finishActivity.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public WorkApplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private WorkApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            );
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (QMUIRoundButton) bindings[2];
        this.submitButton.setTag(null);
        this.amountInput = (DelEditText) bindings[3];
        this.amountInput.setTag(null);
        this.secondInput = (DelEditText) bindings[4];
        this.secondInput.setTag(null);
        this.thirdInput = (DelEditText) bindings[5];
        this.thirdInput.setTag(null);
        this.valueView = (TextView) bindings[6];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new ClickHandler(this, 1);
        submitClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit and is part of every mask executeBindings tests, so the
            // first pass fills all views and attaches every listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an AddJobVModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AddJobVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddJobVModel ViewModel) {
        // Moves slot 0's observer from the previous view model to this one, so its property
        // changes reach onVmodelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 sits in every mask except 0x40 alone, so a new view model refreshes all six
            // derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelChanged((AddJobVModel) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmodelChanged(AddJobVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id has its own bit so that only one input is refreshed: 11 sets 0x8
            // for the job-application text, 37 sets 0x10 for the scope-of-work text and 33 sets
            // 0x20 for the working-time text, as masks 0x49, 0x51 and 0x61 show.
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // LiveData value changes arrive with fieldId 0; this one marks the save-enabled flag
            // with 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 marks the work-nature LiveData and is tested only by mask 0x45.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // source ids are the ones given to the listeners in the constructor
        switch(sourceId) {
            case 1: {
                // With no view model attached, either click does nothing.
                AddJobVModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                AddJobVModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel) != null;
                if (viewModelNonNull) {
                    viewModel.saveJob();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means changes that arrive
            // during this pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> saveEnabledLiveData = null;
        AddJobVModel viewModel = this.viewModel;
        int viewModelSaveEnabledLiveDataAndroidColorApplyOnViewModelSubmitButtonColorAddOff = 0;
        LiveData<String> workNatureLiveData = null;
        SearchTextWatcher textWatcher = null;
        boolean viewModelSaveEnabledLiveDataSafeUnbox = false;

        String workNatureLiveDataValue = null;
        String jobApplicationLiveDataValue = null;
        String scopeWorkAreaLiveDataValue = null;
        String workingTimeValue = null;

        // 0x7f covers all seven input bits, 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    saveEnabledLiveData = viewModel.getSaveEnabledLiveData();
                }
                // Re-registering on each pass follows whichever LiveData the current view model
                // returns; null ends observation of the previous one.
                updateLiveDataRegistration(1, saveEnabledLiveData);

                // A missing LiveData or a null value unboxes to false.
                viewModelSaveEnabledLiveDataSafeUnbox = ViewDataBinding.safeUnbox(saveEnabledLiveData != null ? saveEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelSaveEnabledLiveDataSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // saveEnabled ? @color/apply_on : @color/add_off
                viewModelSaveEnabledLiveDataAndroidColorApplyOnViewModelSubmitButtonColorAddOff = ViewDataBinding.getColorFromResource(submitButton, viewModelSaveEnabledLiveDataSafeUnbox ? R.color.apply_on : R.color.add_off);
            }
            // 0x45 is 0x40 | 0x4 | 0x1: a full rebind, a new work-nature value or a new view
            // model.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        workNatureLiveData = viewModel.getWorkNatureLiveData();
                    }
                    updateLiveDataRegistration(2, workNatureLiveData);

                    if (workNatureLiveData != null) {
                        workNatureLiveDataValue = workNatureLiveData.getValue();
                    }
            }
            // These three texts come from plain getters rather than LiveData, so they refresh only
            // through their property bits 0x8, 0x10 and 0x20, a new view model or a full rebind.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        jobApplicationLiveDataValue = viewModel.getJobApplication();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        scopeWorkAreaLiveDataValue = viewModel.getScopeWorkArea();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        workingTimeValue = viewModel.getWorkingTime();
                    }
            }
            // The watcher is fetched only on a full rebind or a new view model.
            if ((dirtyFlags & 0x41L) != 0) {
                    if (viewModel != null) {
                        textWatcher = viewModel.getTextWatcher();
                    }
            }
        }
        // The click listeners and the inverse-binding watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setText leaves the input alone when its text already matches, so an edit written
            // back through the inverse listener is not written into the field again.
            TextViewBindingAdapter.setText(this.amountInput, jobApplicationLiveDataValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            RoundButtonTint.setFillColor(this.submitButton, viewModelSaveEnabledLiveDataAndroidColorApplyOnViewModelSubmitButtonColorAddOff);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The same watcher object from the view model is added to all three inputs.
            this.amountInput.addTextChangedListener(textWatcher);
            this.secondInput.addTextChangedListener(textWatcher);
            this.thirdInput.addTextChangedListener(textWatcher);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, scopeWorkAreaLiveDataValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, workingTimeValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // valueView shows the LiveData's current value and is null when there is no view model
            // or no LiveData.
            TextViewBindingAdapter.setText(this.valueView, workNatureLiveDataValue);
        }
    }
    // inverse bindings: write edited text back to the view model
    private InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change to amountInput's text; when no view model is set the edit is
            // discarded.
            String jobApplication = TextViewBindingAdapter.getTextString(amountInput);
            AddJobVModel viewModel = WorkApplyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setJobApplication(jobApplication);
            }
        }
    };
    private InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the amount listener, sending secondInput's text to setScopeWorkArea.
            String scopeWorkArea = TextViewBindingAdapter.getTextString(secondInput);
            AddJobVModel viewModel = WorkApplyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setScopeWorkArea(scopeWorkArea);
            }
        }
    };
    private InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Sends thirdInput's text to setWorkingTime, and discards it when no view model is
            // set.
            String workingTime = TextViewBindingAdapter.getTextString(thirdInput);
            AddJobVModel viewModel = WorkApplyBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setWorkingTime(workingTime);
            }
        }
    };
}
