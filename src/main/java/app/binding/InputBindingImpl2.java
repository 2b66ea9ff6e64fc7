/*
 * Binds an AddAddressVModel to an address form with name, phone and region edit fields, a text
 * line that joins city, district and detail, a toggle image and two clickable controls. Changes
 * arrive as bits in mDirtyFlags, set by setVmodel, invalidateAll and the onFieldChange handlers.
 * requestRebind later runs executeBindings, which snapshots and clears the bits and refreshes only
 * the views whose mask overlaps them. Edits in the three fields flow back into the view model
 * through inverse listeners. Clicks go through ClickHandler into onClick, which picks a view-model
 * action by source id.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class InputBindingImpl2 extends ActivityAddAddressBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_add, 8);
        sViewsWithIds.put(R.id.img_add, 9);
    }
    // views
    @NonNull
    private final android.widget.EditText nameInput;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.EditText phoneInput;
    @NonNull
    private final android.widget.EditText codeInput;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;
    @NonNull
    private final android.widget.TextView cancelText;
    // listeners
    private androidx.databinding.InverseBindingListener namecom_zswc_ship_vmodel_AddAddressVModelGetName = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads nameInput's current text as a String and hands it to setName; when no view
            // model is set the edit is dropped.
            String vmodelNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            com.fenretro.ship.vmodel.AddAddressVModel vmodel = mVmodel;
            if (vmodel != null) {
                vmodel.setName(vmodelNameGetValue);
            }
        }
    };
    /**
     * Inverse listener for phoneInput: reads its text and passes it to setPhone on the current
     * view model, or does nothing when none is set.
     */
    private androidx.databinding.InverseBindingListener phonecom_zswc_ship_vmodel_AddAddressVModelGetPhone = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String vmodelPhoneGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.fenretro.ship.vmodel.AddAddressVModel vmodel = mVmodel;
            if (vmodel != null) {
                vmodel.setPhone(vmodelPhoneGetValue);
            }
        }
    };
    /**
     * Unlike name and phone, region is a MutableLiveData, so the edit is written with setValue; if
     * the view model or its region LiveData is null, the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener codecom_zswc_ship_vmodel_AddAddressVModelGetRegion = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text into vmodel.region
            String vmodelRegionGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            com.fenretro.ship.vmodel.AddAddressVModel vmodel = mVmodel;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmodelRegion = null;
            boolean vmodelRegionJavaLangObjectNull = false;
            if (vmodel != null) {
                vmodelRegion = vmodel.getRegion();

                vmodelRegionJavaLangObjectNull = (vmodelRegion) != (null);
                if (vmodelRegionJavaLangObjectNull) {
                    vmodelRegion.setValue(((String) (vmodelRegionGetValue)));
                }
            }
        }
    };
    /**
     * Built in the constructor, each wraps this binding with a source id that onClick switches on:
     * mCallback1 carries 2, mCallback2 carries 3 and mCallback3 carries 1.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public InputBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array covers root plus tagged views at 0 to 7 and the two id-mapped views at
        // 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InputBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration and
        // updateLiveDataRegistration use below; the four views passed here become inherited fields
        // such as imageTwo and layoutOne.
        super(bindingComponent, root, 7
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[8]
            );
        // Clears the layout tag that mapBindings used to find each view, once the reference is
        // held in a field.
        this.imageTwo.setTag(null);
        this.layoutOne.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[4];
        this.codeInput.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.submitButton.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[7];
        this.cancelText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 2);
        mCallback2 = new callback.ClickHandler(this, 3);
        mCallback3 = new callback.ClickHandler(this, 1);
        // Forces a first full pass, which also attaches the listeners that are set only on a full
        // invalidation.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits; 0x200 is part of every mask executeBindings tests, so one
     * pass refreshes every view and re-attaches all listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routed from slot 0, which executeBindings registers to the address-detail LiveData; bit 0x1
     * appears only in mask 0x22d, so only statusText is refreshed. Only BR._all is handled; other
     * ids return false.
     */
    private boolean onPhoneFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the checked-state LiveData; bit 0x2 belongs to mask 0x206, which recomputes
     * imageTwo's background.
     */
    private boolean onStatusFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the view model itself. BR._all sets 0x4, which every data mask contains; field id
     * 16 sets 0x80, which only the name mask 0x284 uses; field id 23 sets 0x100, used only by the
     * phone mask 0x304. Any other id returns false and marks nothing.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.AddAddressVModel VmodelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the district LiveData; bit 0x8 falls only in the full-address mask 0x22d.
     */
    private boolean onCodeFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the region LiveData; bit 0x10 falls only in mask 0x214, which rewrites
     * codeInput.
     */
    private boolean onNameFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the city LiveData; bit 0x20, like 0x1 and 0x8, only triggers the statusText
     * refresh.
     */
    private boolean onHintFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the default-flag LiveData; bit 0x40 falls only in mask 0x244, which controls
     * submitButton's visibility.
     */
    private boolean onCountFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number given at registration, so each case casts to the type
     * registered there; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVmodelFieldChange((com.fenretro.ship.vmodel.AddAddressVModel) object, fieldId);
            case 3 :
                return onCodeFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNameFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onHintFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onCountFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }


    /**
     * Accepts only variable id 36; any other id leaves the binding unchanged and returns false so
     * the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.AddAddressVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 2 before storing it, so its later notifications reach
     * onVmodelFieldChange. Bit 0x4 makes the next pass recompute every data-driven view. It then
     * notifies observers of this binding under id 36 and schedules a pass.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.AddAddressVModel Vmodel) {
        updateRegistration(2, Vmodel);
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same view model even if setVmodel
        // runs concurrently.
        com.fenretro.ship.vmodel.AddAddressVModel vmodel = mVmodel;
        java.lang.String fullAddress;
        Drawable checkedDrawable;
        java.lang.String phone;
        java.lang.String regionValue;
        int submitVisibility;
        java.lang.String name;

        // 0x3ff covers bits 0 through 9; if none is set, every value stays null or 0 and no view
        // is touched, because each write below checks its own mask again.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x22dL) != 0) {
                        LiveData addressDetail;
                        LiveData district;
                        LiveData city;
                        if (vmodel != null) {
                            addressDetail = vmodel.getAddressDetail();
                            district = vmodel.getDistrict();
                            city = vmodel.getCity();
                        }
                        else {
                            addressDetail = null;
                            city = null;
                            district = null;
                        }
                        // Registering on each pass moves each slot to whatever LiveData the
                        // current view model returns; with a null view model all three slots
                        // receive null.
                        updateLiveDataRegistration(0, addressDetail);
                        updateLiveDataRegistration(3, district);
                        updateLiveDataRegistration(5, city);
                        String addressDetailValue = addressDetail != null ? (String) addressDetail.getValue() : null;
                        String districtValue = district != null ? (String) district.getValue() : null;
                        // (city + district) + addressDetail
                        String cityDistrict = (city != null ? (String) city.getValue() : null) + districtValue;
                        // Example: city "X", district "Y" and detail "Z" give "XYZ" with no
                        // separators; Java string concatenation turns any null part into the text
                        // null.
                        fullAddress = cityDistrict + addressDetailValue;
                }
                else {
                        fullAddress = null;
                }

                // Mask 0x206 is full invalidation, a view model change or a checked-state change.
                long checkedFlags = dirtyFlags & 0x206L;
                if (checkedFlags != 0) {
                        LiveData checkedState;
                        if (vmodel != null) {
                            checkedState = vmodel.getCheckedState();
                        }
                        else {
                            checkedState = null;
                        }
                        updateLiveDataRegistration(1, checkedState);
                        // safeUnbox turns a missing value into 0, so only a value of exactly 1
                        // counts as checked; 0, 2 or null all show the off drawable.
                        boolean checked = ViewDataBinding.safeUnbox(checkedState != null ? (Integer) checkedState.getValue() : null) == 1;
                        if (checkedFlags != 0) {
                            dirtyFlags |= checked ? 0x2000L : 0x1000L;
                        }
                        // The drawable is loaded with imageTwo's own context and applied later as
                        // its background.
                        checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageTwo.getContext(),
                                checked ? R.drawable.sp_chose_on : R.drawable.sp_chose_off);
                }
                else {
                        checkedDrawable = null;
                }

                // Phone comes from a plain getter, not a LiveData, so it refreshes only on full
                // invalidation, a view model change or field id 23.
                phone = (dirtyFlags & 0x304L) != 0 && vmodel != null ? vmodel.getPhone() : null;

                // Mask 0x214 recomputes the region text; with no view model or no region LiveData
                // the field is set to null.
                if ((dirtyFlags & 0x214L) != 0) {
                        LiveData region;
                        if (vmodel != null) {
                            region = vmodel.getRegion();
                        }
                        else {
                            region = null;
                        }
                        updateLiveDataRegistration(4, region);
                        if (region != null) {
                            regionValue = (String) region.getValue();
                        }
                        else {
                            regionValue = null;
                        }
                }
                else {
                        regionValue = null;
                }

                // Mask 0x244 covers full invalidation, a view model change and a default-flag
                // change.
                long defaultFlags = dirtyFlags & 0x244L;
                if (defaultFlags != 0) {
                        LiveData defaultFlag;
                        if (vmodel != null) {
                            defaultFlag = vmodel.getDefaultFlag();
                        }
                        else {
                            defaultFlag = null;
                        }
                        updateLiveDataRegistration(6, defaultFlag);
                        // Only a value of exactly 2 shows the button. For example, a value of 1,
                        // or null unboxed to 0, gives View.GONE.
                        boolean showSubmit = ViewDataBinding.safeUnbox(defaultFlag != null ? (Integer) defaultFlag.getValue() : null) == 2;
                        if (defaultFlags != 0) {
                            dirtyFlags |= showSubmit ? 0x800L : 0x400L;
                        }
                        submitVisibility = showSubmit ? View.VISIBLE : View.GONE;
                }
                else {
                        // 0 is a placeholder here; setVisibility runs only under the same 0x244
                        // mask, so this value is never applied.
                        submitVisibility = 0;
                }

                // Name also comes from a plain getter and refreshes on full invalidation, a view
                // model change or field id 16.
                name = (dirtyFlags & 0x284L) != 0 && vmodel != null ? vmodel.getName() : null;
        }
        else {
                name = null;
                fullAddress = null;
                checkedDrawable = null;
                regionValue = null;
                submitVisibility = 0;
                phone = null;
        }
        // Listeners are attached only on a full invalidation; a later setVmodel does not re-attach
        // them, and none needs it because each reads mVmodel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
                this.imageTwo.setOnClickListener(mCallback3);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, namecom_zswc_ship_vmodel_AddAddressVModelGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonecom_zswc_ship_vmodel_AddAddressVModelGetPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codecom_zswc_ship_vmodel_AddAddressVModelGetRegion);
                this.submitButton.setOnClickListener(mCallback1);
                this.cancelText.setOnClickListener(mCallback2);
        }
        // Each view write below uses the same mask as the branch that computed its value, so a
        // value left null by a skipped branch is never written.
        if ((dirtyFlags & 0x206L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageTwo, checkedDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 0x22dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, fullAddress);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, regionValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.submitButton.setVisibility(submitVisibility);
        }
    }

    /**
     * Source 2, submitButton, calls confirmDelete; source 3, cancelText, calls saveAddress; source
     * 1, imageTwo, calls toggleDefault. With no view model, or any other id, nothing happens.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmodelJavaLangObjectNull = false;
        com.fenretro.ship.vmodel.AddAddressVModel vmodel = mVmodel;

        switch(sourceId) {
            case 2: {
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.confirmDelete();
                }
                break;
            }
            case 3: {
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.saveAddress();
                }
                break;
            }
            case 1: {
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {
                    vmodel.toggleDefault();
                }
                break;
            }
        }
    }
}
