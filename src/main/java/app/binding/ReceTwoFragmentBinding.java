/*
 * Binds an enterprise authentication form. Six EditTexts are kept in step with the view model both
 * ways, and eight LiveData values are shown as a button label, three images, an address, an
 * agreement tick and two visibility switches. The view model is observed at local field 0 and each
 * LiveData at fields 1-8. onFieldChange turns a change into one dirty bit, and executeBindings
 * refreshes only the views whose mask contains that bit, the view model bit 0x1 or the full-rebind
 * bit 0x80. Each LiveData block fetches its LiveData again from the current view model and
 * re-registers it, so swapping the view model moves every observation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.binding.widget.ImageBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

/**
 * Binds fragment_rece_two: the root at slot 0 and the views of FragmentReceTwoBinding at slots 1-4,
 * found by tag.
 * Its text inputs are the views at slots 5-10.
 * The text inputs are bound both ways to the view model's name, companyUnit, phone, email, workDescription, advantage.
 * The button at slot 11 shows submitText and submits.
 * Slots 12-14 show the licence and the two ID card images, slot 15 the address, slot 16 the
 * agreement box (tapping it toggles it); the form at slot 17 shows while expanded, and the view at
 * slot 18, which expands it, while collapsed.
 */
public class ReceTwoFragmentBinding extends FragmentReceTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No slot is found by id. mapBindings reads all 19 slots from view tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final EditText mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final EditText mboundView8;
    private final EditText mboundView9;
    private final EditText mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;

    /**
     * Each of the six listeners below copies one EditText's text into its matching setter after an
     * edit. When no view model is set the edit is dropped.
     */
    private final InverseBindingListener nameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setName(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView5));
            }
        }
    };

    private final InverseBindingListener companyUnitTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setCompanyUnit(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView6));
            }
        }
    };

    private final InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setPhone(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView7));
            }
        }
    };

    private final InverseBindingListener emailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView8));
            }
        }
    };

    private final InverseBindingListener workDescriptionTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setWorkDescription(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView9));
            }
        }
    };

    private final InverseBindingListener advantageTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = ReceTwoFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setAdvantage(TextViewBindingAdapter.getTextString(ReceTwoFragmentBinding.this.mboundView10));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x40 its text properties in the order above, 0x80 full rebind, 0x100 submitText,
     * 0x200-0x800 the three images, 0x1000 address, 0x2000 agreement, 0x4000 expanded, 0x8000 collapsed.
     */
    private long mDirtyFlags = -1L;

    public ReceTwoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root, four superclass containers at 1-4, and views 5-18, kept in the
        // fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ReceTwoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 view model, 1 submitText, 2-4 the three images, 5 address, 6 agreement,
        // 7 expanded, 8 collapsed.
        super(bindingComponent, root, 9
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[4]);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView11 = (TextView) bindings[11];
        // The lambda reads viewModel when tapped, so it follows later setViewModel calls without
        // being set again in executeBindings.
        this.mboundView11.setOnClickListener(v -> {
            if (viewModel != null) viewModel.submit();
        });
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView16 = (ImageView) bindings[16];
        // A tap only calls toggleAgreement. The tick image changes when the agreement LiveData
        // then reports a change and onFieldChange sets 0x2000.
        this.mboundView16.setOnClickListener(v -> {
            if (viewModel != null) viewModel.toggleAgreement();
        });
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView18 = (TextView) bindings[18];
        // Calls expand on the view model. Any change in what is visible comes from the expanded
        // and collapsed LiveData, not from this listener.
        this.mboundView18.setOnClickListener(v -> {
            if (viewModel != null) viewModel.expand();
        });
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets 0x80, which every mask in executeBindings contains, so the first pass fills all
        // views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.EnterpriseAuthVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel) {
        // Registers the view model at local field 0 and drops the previous one. The LiveData at
        // fields 1-8 are re-registered in executeBindings, where the 0x1 bit set below makes every
        // block run.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report changes with BR._all, so any change on fields 1-8 lands
        // here. Example: field 3, idFrontImage, gives 0x100 << 2 = 0x400, which matches mask 0x481
        // and reloads only slot 13.
        if (localFieldId >= 1 && fieldId == BR._all) {
            // Slot 1 gives 0x100, slots 2-8 give 0x200-0x8000.
            synchronized(this) {
                mDirtyFlags |= 0x100L << (localFieldId - 1);
            }
            return true;
        }
        // A field 1-8 with any other field id is ignored, and so is any local field other than 0.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Field id 0 sets 0x1, which refreshes everything bound to the view model. Each other id
        // sets one text property's bit: 23 sets 0x8, and among all masks only 0x89 contains 0x8,
        // so just slot 7 is rewritten.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 16:
                flag = 0x2L;
                break;
            case 35:
                flag = 0x4L;
                break;
            case 23:
                flag = 0x8L;
                break;
            case 6:
                flag = 0x10L;
                break;
            case 32:
                flag = 0x20L;
                break;
            case 29:
                flag = 0x40L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by callbacks during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.EnterpriseAuthVModel viewModel = this.viewModel;
        // Each text mask is the field's own bit plus 0x80 and 0x1: 0x83 = 0x80 | 0x2 | 0x1 for the
        // name field. setText skips text that already matches, so typing is not overwritten by its
        // own echo.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getName() : null);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModel != null ? viewModel.getCompanyUnit() : null);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getPhone() : null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModel != null ? viewModel.getEmail() : null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModel != null ? viewModel.getWorkDescription() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModel != null ? viewModel.getAdvantage() : null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Fetched again on each run and registered at field 1, so a new view model's LiveData
            // replaces the old one's. A null view model unregisters it and clears the label.
            LiveData<String> submitText = viewModel != null ? viewModel.getSubmitText() : null;
            updateLiveDataRegistration(1, submitText);
            // The value is read once here. Later changes come back through onFieldChange as bit
            // 0x100.
            TextViewBindingAdapter.setText(this.mboundView11, submitText != null ? submitText.getValue() : null);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            LiveData<String> licenseImage = viewModel != null ? viewModel.getLicenseImage() : null;
            updateLiveDataRegistration(2, licenseImage);
            // loadImage gets the current string value, or null when the view model, the LiveData
            // or its value is missing, with null as its third argument.
            ImageBindingAdapter.loadImage(this.mboundView12, licenseImage != null ? licenseImage.getValue() : null, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            LiveData<String> idFrontImage = viewModel != null ? viewModel.getIdFrontImage() : null;
            updateLiveDataRegistration(3, idFrontImage);
            ImageBindingAdapter.loadImage(this.mboundView13, idFrontImage != null ? idFrontImage.getValue() : null, null);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            LiveData<String> idBackImage = viewModel != null ? viewModel.getIdBackImage() : null;
            updateLiveDataRegistration(4, idBackImage);
            ImageBindingAdapter.loadImage(this.mboundView14, idBackImage != null ? idBackImage.getValue() : null, null);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            LiveData<String> address = viewModel != null ? viewModel.getAddress() : null;
            updateLiveDataRegistration(5, address);
            TextViewBindingAdapter.setText(this.mboundView15, address != null ? address.getValue() : null);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            LiveData<Boolean> agreement = viewModel != null ? viewModel.getAgreement() : null;
            updateLiveDataRegistration(6, agreement);
            // Null or false gives the unticked box.
            boolean agreed = ViewDataBinding.safeUnbox(agreement != null ? agreement.getValue() : null);
            // The drawable is loaded with the view's own context and replaced whenever bit 0x2000,
            // 0x1 or 0x80 is set.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, AppCompatResources.getDrawable(this.mboundView16.getContext(),
                    agreed ? R.drawable.sp_chose_on : R.drawable.sp_chose_off));
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            LiveData<Boolean> expanded = viewModel != null ? viewModel.getExpanded() : null;
            updateLiveDataRegistration(7, expanded);
            // A null LiveData or value unboxes to false, so the form stays GONE until expanded
            // holds true.
            this.mboundView17.setVisibility(ViewDataBinding.safeUnbox(expanded != null ? expanded.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            LiveData<Boolean> collapsed = viewModel != null ? viewModel.getCollapsed() : null;
            updateLiveDataRegistration(8, collapsed);
            // Slot 18 follows collapsed alone. Nothing here ties it to expanded, so each view
            // tracks only its own LiveData.
            this.mboundView18.setVisibility(ViewDataBinding.safeUnbox(collapsed != null ? collapsed.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // Only the full rebind attaches the six watchers, and only after every setText above, so
        // filling the fields in the first pass does not write back into the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, nameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, companyUnitTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, phoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, emailTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, workDescriptionTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, advantageTextChanged);
        }
    }
}
