/*
 * Two-way binds the add-boat form to an AddBoatVModel. Six EditTexts push their text into the view
 * model through inverse listeners, while executeBindings pushes view-model text and eight LiveData
 * values back into the views. Changes arrive through onFieldChange, which turns a source and a
 * field into a bit in mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose mask they hit. Clicks and LiveData-driven views do nothing until
 * setViewModel supplies a model, because each of them checks for null first.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddBoatVModel;

/**
 * Binds activity_add_boat: the root at slot 0 and the views of AddBoatBinding at slots 1-9,
 * found by tag or id.
 * Its text inputs are the views at slots 10-15.
 * The text inputs are bound both ways to the view model's shipyardName, contactName, contactPhone, staffCount, introduction, productIntro.
 * Slot 16 shows the chosen address, 17 ticks the policy, 18 opens the rules (chose 9), 19 submits and
 * shows while the form can be sent; 20 (the status texts) shows once sent, and status (9) after a refusal.
 * The image at slot 2 shows the head image, 21 the licence; the label at 22 asks for a head image
 * while the form (formVisible) has none.
 */
public class AddBoatActivityBinding extends AddBoatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is found by id, into slot 5; every other slot is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private final EditText mboundView10;
    private final EditText mboundView11;
    private final EditText mboundView12;
    private final EditText mboundView13;
    private final EditText mboundView14;
    private final EditText mboundView15;
    private final TextView addressView;
    private final ImageView policyView;
    private final ImageView licenseView;
    private final View headHint;
    private final View submitView;
    private final View statusPanel;

    /**
     * Runs when the first EditText's text changes, reads the text as a string and writes it into
     * the current view model. With no view model, the typed text is not stored. The other five
     * listeners work the same way, and executeBindings attaches all six only when the full-rebind
     * bit 0x80 is set.
     */
    private final InverseBindingListener shipyardNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setShipyardName(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView10));
            }
        }
    };

    private final InverseBindingListener contactNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContactName(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView11));
            }
        }
    };

    private final InverseBindingListener contactPhoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContactPhone(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView12));
            }
        }
    };

    private final InverseBindingListener staffCountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setStaffCount(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView13));
            }
        }
    };

    private final InverseBindingListener introductionTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setIntroduction(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView14));
            }
        }
    };

    private final InverseBindingListener productIntroTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setProductIntro(TextViewBindingAdapter.getTextString(AddBoatActivityBinding.this.mboundView15));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x40 its text properties in the order above, 0x80 full rebind, 0x100-0x1000
     * its live data (address, policy, canSubmit, submitted, submitLoading), 0x2000-0x8000 the head image,
     * licence and formVisible.
     */
    private long mDirtyFlags = -1L;

    /**
     * The layout has 23 binding slots, numbered 0 through 22.
     */
    public AddBoatActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AddBoatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed local fields: slot 0 is the view model and
        // slots 1-8 are the LiveData registered in executeBindings.
        super(bindingComponent, root, 9
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView15 = (EditText) bindings[15];
        this.addressView = (TextView) bindings[16];
        this.policyView = (ImageView) bindings[17];
        this.submitView = (View) bindings[19];
        this.statusPanel = (View) bindings[20];
        this.licenseView = (ImageView) bindings[21];
        this.headHint = (View) bindings[22];
        // Clears the tags mapBindings used to locate the views, including the view found by id.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // The click handlers read the view model field at click time, so they follow later
        // setViewModel calls and do nothing before the first one.
        policyView.setOnClickListener(v -> { if (viewModel != null) viewModel.togglePolicyAgreed(); });
        ((View) bindings[18]).setOnClickListener(v -> { if (viewModel != null) viewModel.openArticleDetail(9); });
        submitView.setOnClickListener(v -> { if (viewModel != null) viewModel.submit(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xff80 sets the full-rebind bit 0x80 and every LiveData bit from 0x100 to 0x8000,
            // but not 0x1. Every block still runs, because each text mask contains 0x80 and each
            // LiveData mask contains its own bits. The constructor's call replaces the initial -1.
            mDirtyFlags = 0xff80L;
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
        // Only BR.viewModel is accepted; a value of another type fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AddBoatVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddBoatVModel viewModel) {
        // Registers the view model as observed local field 0, so its property notifications reach
        // onFieldChange with localFieldId 0; passing null drops the previous registration.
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
        // LiveData changes arrive from local fields 1-8 with field id 0. Each one sets 0x80
        // shifted by its local field: for example, field 1 (address) gives 0x100 and field 8
        // (formVisible) gives 0x8000. Any other field id from those sources is ignored.
        if (localFieldId != 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x80L << localFieldId;
            }
            return true;
        }
        long flag;
        // For the view model itself, field id 0 marks everything with 0x1, which every mask
        // includes, and each listed id sets one bit from 0x2 to 0x40. For example, id 34 sets 0x2,
        // which only the first EditText's mask 0x83 tests.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 34:
                flag = 0x2L;
                break;
            case 16:
                flag = 0x4L;
                break;
            case 23:
                flag = 0x8L;
                break;
            case 18:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 30:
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported while the
            // views are being set starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBoatVModel viewModel = AddBoatActivityBinding.this.viewModel;
        // Registrations are refreshed on every pass, whatever the flags, so a new view model's
        // LiveData replace the old ones in slots 1-8 before any value is read.
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getAddressSelection());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getPolicyAgreed());
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getCanSubmit());
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.getSubmitted());
        updateLiveDataRegistration(5, viewModel == null ? null : viewModel.getSubmitLoading());
        updateLiveDataRegistration(6, viewModel == null ? null : viewModel.getHeadImage());
        updateLiveDataRegistration(7, viewModel == null ? null : viewModel.getLicenseImage());
        updateLiveDataRegistration(8, viewModel == null ? null : viewModel.getFormVisible());
        // 0xe081 covers the view model, the full rebind and the head image, licence and
        // formVisible bits (0x2000-0x8000). The hint is hidden only when formVisible holds FALSE;
        // a null value leaves it visible. With no view model this block and the next are skipped,
        // and those views keep what they showed.
        if ((dirtyFlags & 0xe081L) != 0 && viewModel != null) {
            headHint.setVisibility(Boolean.FALSE.equals(viewModel.getFormVisible().getValue()) ? View.GONE : View.VISIBLE);
            ImageBindingAdapter.loadImage(image, viewModel.getHeadImage().getValue(), null);
            ImageBindingAdapter.loadImage(licenseView, viewModel.getLicenseImage().getValue(), null);
        }
        // 0x1f01 is the view model plus the five LiveData bits from 0x100 to 0x1000; it lacks
        // 0x80, but invalidateAll sets those five bits anyway. Each view here is shown only for a
        // TRUE value, so null hides the submit button, the status panel and the status text.
        if ((dirtyFlags & 0x1f01L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(addressView, viewModel.getAddressSelection().getValue());
            policyView.setSelected(Boolean.TRUE.equals(viewModel.getPolicyAgreed().getValue()));
            submitView.setVisibility(Boolean.TRUE.equals(viewModel.getCanSubmit().getValue()) ? View.VISIBLE : View.GONE);
            statusPanel.setVisibility(Boolean.TRUE.equals(viewModel.getSubmitted().getValue()) ? View.VISIBLE : View.GONE);
            status.setVisibility(Boolean.TRUE.equals(viewModel.getSubmitLoading().getValue()) ? View.VISIBLE : View.GONE);
        }
        // Each text mask is the view model bit, the full rebind and that field's own bit, from
        // 0x83 (bit 0x2) through 0xc1 (bit 0x40). A null view model clears the text.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModel != null ? viewModel.getShipyardName() : null);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModel != null ? viewModel.getContactName() : null);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModel != null ? viewModel.getContactPhone() : null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModel != null ? viewModel.getStaffCount() : null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModel != null ? viewModel.getIntroduction() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModel != null ? viewModel.getProductIntro() : null);
        }
        // The watchers are attached only on a full rebind, which happens after invalidateAll;
        // setViewModel alone does not add them again.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, shipyardNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, contactNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, contactPhoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, staffCountTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, introductionTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, productIntroTextChanged);
        }
    }
}
