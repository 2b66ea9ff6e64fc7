/*
 * Binds a store-screen layout to a StoreVModel. The constructor maps the inflated view tree into a
 * fixed slot array, hands the shared views to the parent binding and keeps six views of its own,
 * then schedules a first bind. Changes to the view model or to its admin-info LiveData set bits in
 * a dirty mask through onFieldChange. executeBindings takes that mask, re-reads the LiveData value
 * and pushes the company name, address and avatar image into the views. Click listeners route a
 * numeric id back to onClick, which forwards to view-model actions only while a view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.widget.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.AdminInfoBean;
import com.fenretro.ship.vmodel.StoreVModel;

public class AdminProfileBinding extends ActivityStoreBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes 6 to 21 of the bindings array; slots 0 to 5, read in the
     * constructor, are filled by mapBindings from the views' binding tags rather than from this
     * table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.img_address, 7);
        sViewsWithIds.put(R.id.ll_all, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.lin_all, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.img_time, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.img_price, 16);
        sViewsWithIds.put(R.id.recycler_sort, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.ll_call, 20);
        sViewsWithIds.put(R.id.ll_call_kefu, 21);
    }

    // bit 0: view model, bit 1: admin info live data, bit 2: click listeners
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView addressIcon;
    @NonNull
    private final QMUIRoundLinearLayout callLayout;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final QMUIRadiusImageView avatarImage;

    // listeners
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener callClickListener;
    @Nullable
    private final View.OnClickListener companyClickListener;
    @Nullable
    private final View.OnClickListener addressClickListener;

    /**
     * The slot count 22 passed to mapBindings covers indexes 0 to 21, one past the highest index
     * in sViewsWithIds.
     */
    public AdminProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings(...) collects all views with IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private AdminProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the view model and slot 1 its
        // admin-info LiveData, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2, (ImageView) bindings[7],
                (ImageView) bindings[16], (ImageView) bindings[13],
                (View) bindings[10], (LinearLayout) bindings[8],
                (LinearLayout) bindings[20], (QMUIRoundLinearLayout) bindings[21],
                (LinearLayout) bindings[14], (LinearLayout) bindings[11],
                (LinearLayout) bindings[6], (RecyclerView) bindings[17],
                (RecyclerView) bindings[19], (SwipeRefreshLayout) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[15], (TextView) bindings[12]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored in its field.
        rootLayout.setTag(null);

        this.addressIcon = (ImageView) bindings[1];
        addressIcon.setTag(null);

        this.callLayout = (QMUIRoundLinearLayout) bindings[2];
        callLayout.setTag(null);

        this.companyText = (TextView) bindings[3];
        companyText.setTag(null);

        this.addressText = (TextView) bindings[4];
        addressText.setTag(null);

        this.avatarImage = (QMUIRadiusImageView) bindings[5];
        avatarImage.setTag(null);

        // Ties the root view to this binding instance.
        setRootTag(root);

        // listeners
        avatarClickListener = new ClickHandler(this, 4);
        // The second argument is the id handed back to onClick: 1 is the address icon, 2 the call
        // layout, 3 the company text and 4 the avatar.
        callClickListener = new ClickHandler(this, 2);
        companyClickListener = new ClickHandler(this, 3);
        addressClickListener = new ClickHandler(this, 1);

        // Sets only bit 2, but executeBindings tests mask 7 for the text, so this first pass also
        // reads the LiveData and fills the views.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns true only when a handler marks a bit, which lets the base class request a
        // rebind; an unknown slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StoreVModel) object, fieldId);
            case 1:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<AdminInfoBean>) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object viewModelFieldId) {
        boolean result = true;
        // Only variable id 36 is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        switch (variableId) {
            // 36: view model variable id
            case 36:
                setViewModel((StoreVModel) viewModelFieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreVModel viewModel = this.viewModel;

        String company = null;
        String fullAddress = null;
        String headimg = null;

        // Mask 7 covers bits 0 to 2. For example, a LiveData change leaves dirtyFlags at 2: 2 & 7
        // is non-zero, so the values are re-read, while 2 & 4 is 0, so the listeners are not
        // attached again.
        if ((dirtyFlags & 7) != 0) {
            final LiveData<AdminInfoBean> COMPLEX = viewModel != null ? viewModel.getAdminInfoLive() : null;
            // The LiveData is registered again on every pass, so slot 1 always observes the
            // LiveData of whichever view model is current.
            updateLiveDataRegistration(1, COMPLEX);
            final AdminInfoBean adminInfoBean = COMPLEX != null ? COMPLEX.getValue() : null;
            // With no view model or no value yet, all three strings stay null, and the views are
            // set from null.
            if (adminInfoBean != null) {
                company = adminInfoBean.getCompany();
                fullAddress = adminInfoBean.getFull_address();
                headimg = adminInfoBean.getHeadimg();

            }
        }
        if ((dirtyFlags & 4) != 0) {
            // set listeners
            this.addressIcon.setOnClickListener(addressClickListener);
            this.callLayout.setOnClickListener(callClickListener);
            this.companyText.setOnClickListener(companyClickListener);
            this.avatarImage.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.companyText, company);
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
            ImageBindingAdapter.loadImage(this.avatarImage, headimg, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than OR-ing into it, then asks for a rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable final StoreVModel viewModel) {
        // Registering slot 0 before the field is stored makes later view-model changes arrive at
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Execute methods for clickable views.
     */
    @Override
    public final void onClick(final int id, @Nullable final View view) {
        // Each case reads the field once into a local and does nothing while no view model is set;
        // ids 3 and 4 lead to the same action.
        switch (id) {
            case 1: {
                final StoreVModel viewModel = this.viewModel;
                final boolean handleState = viewModel != null;
                if (handleState) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                final StoreVModel viewModel = this.viewModel;
                final boolean handleState = viewModel != null;
                if (handleState) {
                    viewModel.openSearchStore();
                }
                break;
            }
            case 3: {
                final StoreVModel viewModel = this.viewModel;
                final boolean handleState = viewModel != null;
                if (handleState) {
                    viewModel.openStoreDetail();
                }
                break;
            }
            case 4: {
                final StoreVModel viewModel = this.viewModel;
                final boolean handleState = viewModel != null;
                if (handleState) {
                    viewModel.openStoreDetail();
                }
                break;
            }
            default: {
            }
        }
    }

    /**
     * Only fieldId 0, a change to the object as a whole, marks bit 0; any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(final StoreVModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Fires when the observed LiveData emits with fieldId 0, which marks bit 1 so the next pass
     * reloads company, address and avatar.
     */
    private boolean onChangeLiveData(final androidx.lifecycle.MutableLiveData<AdminInfoBean> liveData, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
