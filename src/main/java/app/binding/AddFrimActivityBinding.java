/*
 * Two-way binds the add-firm form to an AddVFrimModel. Four EditTexts write typed text into the
 * model through inverse listeners, and executeBindings writes the model's text and eight LiveData
 * values back into the views. onFieldChange records each reported change as a bit in mDirtyFlags.
 * executeBindings swaps those bits out under the lock and updates only the groups whose masks
 * match. The click handlers and the LiveData-driven views stay inactive while mViewModel is null.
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
import com.fenretro.ship.vmodel.AddVFrimModel;

/**
 * Binds activity_add_frim: the root at slot 0 and the views of ActivityAddFrimBinding at slots 1-9,
 * found by tag or id.
 * Its text inputs are the views at slots 10-13.
 * The text inputs are bound both ways to the view model's shopName, contactName, contactPhone, shopIntro.
 * Slot 14 shows the chosen address, 15 ticks the policy, 16 opens the rules (chose 8), 17 submits and
 * shows while the form can be sent; 18 (the status texts) shows once sent, and textFourth after a refusal.
 * The image at slot 2 shows the head image, 19 the licence; the label at 20 asks for a head image
 * until one is uploaded (firstLoad).
 */
public class AddFrimActivityBinding extends ActivityAddFrimBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5, the recycler view, is the only slot located by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private final EditText mboundView10;
    private final EditText mboundView11;
    private final EditText mboundView12;
    private final EditText mboundView13;
    private final TextView addressView;
    private final ImageView policyView;
    private final ImageView licenseView;
    private final View headHint;
    private final View submitView;
    private final View statusPanel;

    /**
     * Copies the first EditText's current text into the model on every text change; if no model is
     * set, the text is not stored anywhere. The full-rebind pass (0x20) attaches it together with
     * its three siblings.
     */
    private final InverseBindingListener shopNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddVFrimModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setShopName(TextViewBindingAdapter.getTextString(AddFrimActivityBinding.this.mboundView10));
            }
        }
    };

    private final InverseBindingListener contactNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddVFrimModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setContactName(TextViewBindingAdapter.getTextString(AddFrimActivityBinding.this.mboundView11));
            }
        }
    };

    private final InverseBindingListener contactPhoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddVFrimModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setContactPhone(TextViewBindingAdapter.getTextString(AddFrimActivityBinding.this.mboundView12));
            }
        }
    };

    private final InverseBindingListener shopIntroTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddVFrimModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setShopIntro(TextViewBindingAdapter.getTextString(AddFrimActivityBinding.this.mboundView13));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x10 its text properties in the order above, 0x20 full rebind, 0x40-0x400
     * its live data (address, policy, saving, successFlag, progressVisible), 0x800-0x2000 the head
     * image, licence and firstLoad.
     */
    private long mDirtyFlags = -1L;

    /**
     * There are 21 binding slots, indexes 0-20.
     */
    public AddFrimActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private AddFrimActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 counts the observed local fields: the view model at 0 and the LiveData at 1-8.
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
        this.addressView = (TextView) bindings[14];
        this.policyView = (ImageView) bindings[15];
        this.submitView = (View) bindings[17];
        this.statusPanel = (View) bindings[18];
        this.licenseView = (ImageView) bindings[19];
        this.headHint = (View) bindings[20];
        // Removes the lookup tags that mapBindings relied on, for the tagged views and the view
        // found by id alike.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Each handler reads mViewModel when the tap happens, so a model set later is used, and
        // taps before any model is set are ignored.
        policyView.setOnClickListener(v -> { if (mViewModel != null) mViewModel.togglePolicyAgreed(); });
        ((View) bindings[16]).setOnClickListener(v -> { if (mViewModel != null) mViewModel.openArticleDetail(8); });
        submitView.setOnClickListener(v -> { if (mViewModel != null) mViewModel.submit(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3fe0 holds the full-rebind bit 0x20 and the LiveData bits from 0x40 to 0x2000,
            // without 0x1. Together they reach every update block in executeBindings.
            mDirtyFlags = 0x3fe0L;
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
            setViewModel((AddVFrimModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddVFrimModel viewModel) {
        // Observes the model as local field 0; registering null removes the observer of the model
        // it replaces.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData source reports field id 0 and sets 0x20 shifted left by its local field:
        // local field 1 (address) gives 0x40 and local field 8 (firstLoad) gives 0x2000.
        if (localFieldId != 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x20L << localFieldId;
            }
            return true;
        }
        long flag;
        // From the model, field id 0 sets 0x1 and each listed id sets one bit from 0x2 to 0x10.
        // For example, id 30 gives 0x10, which only the shop-intro mask 0x31 checks; unlisted ids
        // return false.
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
            case 30:
                flag = 0x10L;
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
            // Taking and zeroing the flags in one locked step means changes reported during the
            // view updates trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddVFrimModel viewModel = mViewModel;
        // All eight LiveData are re-registered on every pass, so after the model is swapped, slots
        // 1-8 observe the new model's LiveData before any value is read.
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getAddressLive());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getPolicyAgreed());
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getSaving());
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.getSuccessFlag());
        updateLiveDataRegistration(5, viewModel == null ? null : viewModel.getProgressVisible());
        updateLiveDataRegistration(6, viewModel == null ? null : viewModel.getAvatarUrlLive());
        updateLiveDataRegistration(7, viewModel == null ? null : viewModel.getLicenseImage());
        updateLiveDataRegistration(8, viewModel == null ? null : viewModel.getFirstLoad());
        // 0x3821 combines the model bit, the full rebind and the three image bits 0x800-0x2000.
        // The hint disappears only when firstLoad is FALSE, so a null value keeps it shown. With
        // no model, this block and the next are skipped and those views are left unchanged.
        if ((dirtyFlags & 0x3821L) != 0 && viewModel != null) {
            headHint.setVisibility(Boolean.FALSE.equals(viewModel.getFirstLoad().getValue()) ? View.GONE : View.VISIBLE);
            ImageBindingAdapter.loadImage(image, viewModel.getAvatarUrlLive().getValue(), null);
            ImageBindingAdapter.loadImage(licenseView, viewModel.getLicenseImage().getValue(), null);
        }
        // 0x7c1 combines the model bit with the LiveData bits 0x40-0x400. The submit view, the
        // status panel and textFourth each appear only when their LiveData holds TRUE, and null
        // hides them.
        if ((dirtyFlags & 0x7c1L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(addressView, viewModel.getAddressLive().getValue());
            policyView.setSelected(Boolean.TRUE.equals(viewModel.getPolicyAgreed().getValue()));
            submitView.setVisibility(Boolean.TRUE.equals(viewModel.getSaving().getValue()) ? View.VISIBLE : View.GONE);
            statusPanel.setVisibility(Boolean.TRUE.equals(viewModel.getSuccessFlag().getValue()) ? View.VISIBLE : View.GONE);
            textFourth.setVisibility(Boolean.TRUE.equals(viewModel.getProgressVisible().getValue()) ? View.VISIBLE : View.GONE);
        }
        // The masks 0x23, 0x25, 0x29 and 0x31 each pair the model bit and the rebind bit with one
        // text field's bit. Without a model, each input is emptied.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModel != null ? viewModel.getShopName() : null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModel != null ? viewModel.getContactName() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModel != null ? viewModel.getContactPhone() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModel != null ? viewModel.getShopIntro() : null);
        }
        // The text watchers are set only when 0x20 is present, which is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, shopNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, contactNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, contactPhoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, shopIntroTextChanged);
        }
    }
}
