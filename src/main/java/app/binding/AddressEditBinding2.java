/*
 * Binds an AddTakeVModel to a form of six edit fields, three image views, an address label and a
 * submit button. Values flow into the views inside executeBindings, from plain getters and from
 * five LiveData objects, and flow back from the six edit fields through InverseBindingListeners
 * into viewmodel setters; a submit click calls toSubmit. The shared state is mDirtyFlags: change
 * callbacks and setViewModel set bits under the lock, and executeBindings takes and clears them,
 * then re-reads only the values whose mask overlaps. Bit 0x800 comes only from invalidateAll and
 * gates the one-time wiring of listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressEditBinding2 extends ActivityAddTakeBinding implements ClickHandler.ClickCallback {

    // Callbacks
    private final View.OnClickListener clickListener;

    /**
     * Views at binding indices 0 to 11, each found by mapBindings through its binding tag; the
     * id-only views listed in sViewsWithIds go to the superclass instead.
     */
    private final LinearLayout rootLayout;
    private final DelEditText etName;
    private final DelEditText etPhone;
    private final QMUIRoundButton btnSubmit;
    private final DelEditText etDetail;
    private final QMUIRadiusImageView imgFront;
    private final QMUIRadiusImageView imgBack;
    private final QMUIRadiusImageView imgLicense;
    private final DelEditText etTel;
    private final DelEditText etContact;
    private final TextView tvAddress;
    private final DelEditText etPostcode;

    /**
     * -1 sets every bit; invalidateAll in the constructor then narrows it to exactly 0x800.
     */
    private long mDirtyFlags = -1;

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * and hasPendingBindings has no children to ask.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        // Id-only views with no binding expression: mapBindings stores each at the given index,
        // after the tagged views 0 to 11, and the private constructor passes indices 12 to 15 to
        // the superclass.
        sViewsWithIds.put(R.id.fl_zhi_zhao, 12);
        sViewsWithIds.put(R.id.fl_sf_ren, 13);
        sViewsWithIds.put(R.id.fl_sf_hui, 14);
        sViewsWithIds.put(R.id.ll_address, 15);
    }

    public AddressEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the length of the bindings array: indices 0 to 11 for tagged views plus 12 to 15
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots the base class tracks, matching cases 0 to 4 in
        // onFieldChange and the slot numbers passed to updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[14], (FrameLayout) bindings[13], (FrameLayout) bindings[12], (LinearLayout) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker data binding used to find this view, once the view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.etName = (DelEditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (DelEditText) bindings[10];
        this.etPhone.setTag(null);
        this.btnSubmit = (QMUIRoundButton) bindings[11];
        this.btnSubmit.setTag(null);
        this.etDetail = (DelEditText) bindings[2];
        this.etDetail.setTag(null);
        this.imgFront = (QMUIRadiusImageView) bindings[3];
        this.imgFront.setTag(null);
        this.imgBack = (QMUIRadiusImageView) bindings[4];
        this.imgBack.setTag(null);
        this.imgLicense = (QMUIRadiusImageView) bindings[5];
        this.imgLicense.setTag(null);
        this.etTel = (DelEditText) bindings[6];
        this.etTel.setTag(null);
        this.etContact = (DelEditText) bindings[7];
        this.etContact.setTag(null);
        this.tvAddress = (TextView) bindings[8];
        this.tvAddress.setTag(null);
        this.etPostcode = (DelEditText) bindings[9];
        this.etPostcode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first pass; every mask in executeBindings includes 0x800, so that pass
        // reads and sets every bound value and also attaches the listeners.
        invalidateAll();
    }
    /**
     * Turns a property change on the viewmodel into one dirty bit. The all-properties id sets 0x2,
     * which is in every value mask. Each listed id sets a bit owned by one view: id 23 sets 0x80,
     * and only mask 0x882 overlaps it, so only etTel is refreshed from getPhone. Any unlisted id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelField(com.fenretro.ship.vmodel.AddTakeVModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                // 1024 is 0x400, the bit of mask 0xc02, which refreshes etPhone from getStrengths.
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 4, which executeBindings registers to addressLive; bit 0x10 is only in mask
     * 0x812, so a new value refreshes tvAddress alone.
     */
    private boolean onChangeHintField(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 0, which executeBindings registers to idCardBackLive; bit 0x1 is only in
     * mask 0x803, which feeds imgLicense.
     */
    private boolean onChangeNameField(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 3, registered to idCardFaceLive; bit 0x8 is only in mask 0x80a, which feeds
     * imgBack.
     */
    private boolean onChangeDetailField(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 2, registered to businessLicenseLive; bit 0x4 is only in mask 0x806, which
     * feeds imgFront.
     */
    private boolean onChangeTelField(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.AddTakeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.AddTakeVModel ViewModel) {
        // Moves the slot 1 observation to the new viewmodel, so its later property changes reach
        // onChangeViewModelField through onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every value mask but not in 0x800, so the next pass re-reads every getter
            // and LiveData without re-attaching listeners. With a null viewmodel each read stays
            // null, and each bound view is given null.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so listeners on it learn that viewModel was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelField((com.fenretro.ship.vmodel.AddTakeVModel) object, fieldId);
            case 2 :
                return onChangeTelField((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDetailField((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeHintField((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copying the field to a local means a concurrent setViewModel cannot swap it between the
        // null check and the call; a click before any viewmodel is set does nothing.
        com.fenretro.ship.vmodel.AddTakeVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toSubmit();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its read mask matched; the setters below test the same
        // masks, so a value from a skipped read is never written.
        LiveData viewModelIdCardBackLive = null;
        java.lang.String viewModelUnitName = null;
        com.fenretro.ship.vmodel.AddTakeVModel viewModel = this.viewModel;
        java.lang.String viewModelAddressLiveGetValue = null;
        java.lang.String viewModelExperience = null;
        java.lang.String viewModelStrengths = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelIdCardBackLiveGetValue = null;
        java.lang.String viewModelIdCardFaceLiveGetValue = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelBusinessLicenseLiveGetValue = null;
        LiveData viewModelIdCardFaceLive = null;
        LiveData viewModelAddressLive = null;
        LiveData viewModelBusinessLicenseLive = null;
        java.lang.String viewModelPhone = null;

        // 0xfff covers bits 0x1 through 0x800, every bit this class sets.
        if ((dirtyFlags & 0xfffL) != 0) {


            // After setViewModel only 0x2 is pending, and 0x2 & 0x803 is nonzero, so this block
            // runs; a new value in slot 0 sets 0x1, which also matches.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardBackLive
                        viewModelIdCardBackLive = viewModel.getIdCardBackLive();
                    }
                    // Called even when viewModel is null, so slot 0 stops observing a LiveData
                    // taken from an earlier viewmodel; while registered, value changes return as
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelIdCardBackLive);


                if (viewModelIdCardBackLive != null) {
                    // read viewModel.idCardBackLive.getValue()
                    viewModelIdCardBackLiveGetValue = (java.lang.String) viewModelIdCardBackLive.getValue();
                }
            }
            // A plain getter with no registration: re-read only when bit 0x40 (property id 4), 0x2
            // or 0x800 is pending.
            if ((dirtyFlags & 0x842L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.unitName
                        viewModelUnitName = viewModel.getUnitName();
                    }
            }
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessLicenseLive
                        viewModelBusinessLicenseLive = viewModel.getBusinessLicenseLive();
                    }
                    // Slot 2; its value changes come back through onFieldChange and set 0x4.
                    updateLiveDataRegistration(2, viewModelBusinessLicenseLive);


                if (viewModelBusinessLicenseLive != null) {
                    // read viewModel.businessLicenseLive.getValue()
                    viewModelBusinessLicenseLiveGetValue = (java.lang.String) viewModelBusinessLicenseLive.getValue();
                }
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idCardFaceLive
                        viewModelIdCardFaceLive = viewModel.getIdCardFaceLive();
                    }
                    // Slot 3; its value changes set 0x8.
                    updateLiveDataRegistration(3, viewModelIdCardFaceLive);


                if (viewModelIdCardFaceLive != null) {
                    // read viewModel.idCardFaceLive.getValue()
                    viewModelIdCardFaceLiveGetValue = (java.lang.String) viewModelIdCardFaceLive.getValue();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.experience
                        viewModelExperience = viewModel.getExperience();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLive
                        viewModelAddressLive = viewModel.getAddressLive();
                    }
                    // Slot 4; its value changes set 0x10.
                    updateLiveDataRegistration(4, viewModelAddressLive);


                if (viewModelAddressLive != null) {
                    // read viewModel.addressLive.getValue()
                    viewModelAddressLiveGetValue = (java.lang.String) viewModelAddressLive.getValue();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameGetValue = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strengths
                        viewModelStrengths = viewModel.getStrengths();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x822L) != 0) {

            // The library setText leaves the view alone when it already shows the same text, so
            // echoing a value the user just typed does not reset the cursor or loop through the
            // watcher.
            TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Reached only on a pass that carries 0x800, so the six watchers and the click
            // listener are attached once, not on each viewmodel change.
            TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameWatcherListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, phoneWatcherListener);
            this.btnSubmit.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.etDetail, null, null, null, detailWatcherListener);
            TextViewBindingAdapter.setTextWatcher(this.etTel, null, null, null, telWatcherListener);
            TextViewBindingAdapter.setTextWatcher(this.etContact, null, null, null, contactWatcherListener);
            TextViewBindingAdapter.setTextWatcher(this.etPostcode, null, null, null, postcodeWatcherListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // etPhone shows getStrengths and phoneWatcherListener writes back through
            // setStrengths; each view's getter here and setter in its listener must change
            // together.
            TextViewBindingAdapter.setText(this.etPhone, viewModelStrengths);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            TextViewBindingAdapter.setText(this.etDetail, viewModelUnitName);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // Each image view has its own LiveData and mask: imgFront from businessLicenseLive,
            // imgBack from idCardFaceLive, imgLicense from idCardBackLive.
            ImageBindingAdapter.loadImage(this.imgFront, viewModelBusinessLicenseLiveGetValue, null);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            ImageBindingAdapter.loadImage(this.imgBack, viewModelIdCardFaceLiveGetValue, null);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            ImageBindingAdapter.loadImage(this.imgLicense, viewModelIdCardBackLiveGetValue, null);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // Text pairings: etTel from getPhone, etContact from getEmail, tvAddress from
            // addressLive, etPostcode from getExperience, etDetail from getUnitName.
            TextViewBindingAdapter.setText(this.etTel, viewModelPhone);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.etContact, viewModelEmail);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressLiveGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.etPostcode, viewModelExperience);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Runs on each text change of etName and copies the text into setName; edits made while no
        // viewmodel is set are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener detailWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Copies etDetail text into setUnitName, the counterpart of the getUnitName read under
        // mask 0x842.
        @Override
        public void onChange() {
            // Inverse of viewModel.unitName
            //         is viewModel.setUnitName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etDetail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUnitName(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Copies etPhone text into setStrengths, the counterpart of the getStrengths read under
        // mask 0xc02.
        @Override
        public void onChange() {
            // Inverse of viewModel.strengths
            //         is viewModel.setStrengths((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStrengths(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener telWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Copies etTel text into setPhone, the counterpart of mask 0x882.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etTel);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhone(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Copies etContact text into setEmail, the counterpart of mask 0x902.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener postcodeWatcherListener = new androidx.databinding.InverseBindingListener(){
        // Copies etPostcode text into setExperience, the counterpart of mask 0xa02.
        @Override
        public void onChange() {
            // Inverse of viewModel.experience
            //         is viewModel.setExperience((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPostcode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.AddTakeVModel viewModel = AddressEditBinding2.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setExperience(((java.lang.String) callbackArg0));
            }
        }
    };
}
