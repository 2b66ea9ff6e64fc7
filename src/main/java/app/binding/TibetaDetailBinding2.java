/*
 * Fills a transfer screen from a TransferVModel. Three TextViews show fields of the
 * MyTibetaDetails held in the view model's transferInfo LiveData, and a DelEditText is bound both
 * ways to the phone value through getPhone() and, via the watcher field, setPhone(). The binding
 * observes two slots: 1 for the view model and 0 for the LiveData, which executeBindings()
 * registers again each time it re-reads transferInfo. Reports from either slot, setViewModel() and
 * invalidateAll() set bits in mDirtyFlags. executeBindings() takes and clears those bits under a
 * lock and refreshes just the views whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyTibetaDetails;
import com.fenretro.ship.vmodel.TransferVModel;

public class TibetaDetailBinding2 extends ActivityTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewIds;

    private final TextView nameView;

    private final TextView tagView;

    private final TextView timeView;

    private final DelEditText inputEdit;

    /**
     * Reads inputEdit's text as a String and passes it to setPhone(); with no view model the edit
     * is dropped.
     */
    private androidx.databinding.InverseBindingListener watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            TransferVModel localViewModel = viewModel;
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable = (localViewModel != null) ? true : false;
            if (androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable) {
                localViewModel.setPhone(newVal);
            }
        }
    };

    /**
     * Bit 0x1 marks a LiveData report, 0x2 a new view model or its all-fields report, 0x4 view
     * model field id 23 and 0x8 a full refresh; -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 5 to 8 are found by id; slots 0 to 4 (the root, three text views and the input)
        // have no entry.
        sViewIds.put(R.id.img_bg, 5);
        sViewIds.put(R.id.img_cover_gif, 6);
        sViewIds.put(R.id.tv_sure, 7);
        sViewIds.put(R.id.tv_examples, 8);
    }

    public TibetaDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots, 0 to 8, all read in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewIds));
    }

    public void setViewModel(com.fenretro.ship.vmodel.TransferVModel viewModel) {
        // Index 1 is the view model case in onFieldChange(); index 0 belongs to the transferInfo LiveData.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both 0xb and 0xe, so a new view model refreshes all four bound views and
            // re-registers the LiveData, but not in 0x8, so the watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing in one locked step keeps any bit set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData viewModelTransferInfoGetValue = null;
        java.lang.String transferInfoTibetaName = null;
        java.lang.String transferInfoTag = null;
        java.lang.String transferInfoBuyTime = null;
        com.fenretro.ship.model.MyTibetaDetails transferInfo = null;
        com.fenretro.ship.vmodel.TransferVModel viewModel = this.viewModel;
        java.lang.String viewModelPhone = null;
        java.lang.String transferInfoBuyTimeJavaLangString = null;

        // Examples: a LiveData report sets 0x1, which of the inner masks passes only 0xb, so the
        // three detail texts refresh and the phone is left alone. A field 23 report sets 0x4,
        // which passes only 0xe, so only inputEdit is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.transferInfo
                    viewModelTransferInfoGetValue = viewModel.getTransferInfo();
                }
                // Passes the LiveData read above, null when there is no view model, under index 0,
                // the index onFieldChange() routes to onChangeLiveData().
                updateLiveDataRegistration(0, viewModelTransferInfoGetValue);

                if (viewModelTransferInfoGetValue != null) {
                    // When the LiveData holds no value yet, transferInfo and the three strings
                    // stay null.
                    transferInfo = (MyTibetaDetails) viewModelTransferInfoGetValue.getValue();
                }

                if (transferInfo != null) {
                    transferInfoBuyTime = transferInfo.getCreateAt();
                    transferInfoTibetaName = transferInfo.getName();
                    transferInfoTag = transferInfo.getTag();
                }

                // Java string concatenation turns a null buy time into the text "null", so with no
                // details the time view shows the fixed label followed by null.
                transferInfoBuyTimeJavaLangString = (("购买时间：") + (transferInfoBuyTime));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, transferInfoTibetaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, transferInfoTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, transferInfoBuyTimeJavaLangString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelPhone);
        }
        // Only invalidateAll() and the initial -1 carry 0x8, so the inverse watcher is attached on
        // full refreshes only.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, watcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.TransferVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slot 0 is the LiveData and slot 1 the view model; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<MyTibetaDetails>) localFieldObject, fieldId);
            case 1 :
                return onChangeViewModel((TransferVModel) localFieldObject, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields report from the LiveData sets 0x1; other field ids are declined.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<MyTibetaDetails> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TransferVModel  viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private TibetaDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 passed up matches the two observed slots. The base class receives the slot 5 and 6
        // images, the slot 0 root, and the slot 8 and slot 7 text views, in that order.
        super(bindingComponent, view, 2
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.layoutContent.setTag(null);
        // Slots 1 to 4 hold the name, tag, time and input views kept in this class.
        this.nameView = (TextView) bindings[1] ;
        this.nameView.setTag(null);
        this.tagView = (TextView) bindings[2] ;
        this.tagView.setTag(null);
        this.timeView = (TextView) bindings[3] ;
        this.timeView.setTag(null);
        this.inputEdit = (DelEditText) bindings[4] ;
        this.inputEdit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
