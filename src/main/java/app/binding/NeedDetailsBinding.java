/*
 * Keeps a need-details screen in step with a DederDetailVModel, showing the poster's avatar, name,
 * phone, address, description and a business image taken from the view model's need-details
 * LiveData. Two watched sources raise bits in mDirtyFlags through onFieldChange: the view model in
 * slot 0 and the LiveData in slot 1. setViewModel and invalidateAll also raise bits, and all three
 * paths ask for a rebind. executeBindings then takes the bits and, if any are set, re-reads the
 * chain from view model to bean to user and rewrites all six views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.NeedDetailsBean;
import com.fenretro.ship.vmodel.DederDetailVModel;
import app.binding.widget.ImageBindingAdapter;

public class NeedDetailsBinding extends ActivityDederDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 view model set or changed, 0x2 new need-details value, 0x4 full
     * refresh. The field starts with every bit set until the constructor's invalidateAll assigns
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llContainer;
    private final QMUIRadiusImageView ivAvatar;
    private final TextView tvUsername;
    private final TextView tvPhone;
    private final TextView tvAddress;
    private final TextView tvDescription;
    private final QMUIRadiusImageView ivBusinessImg;

    static {
        sIncludes = null;
        // Views that have an id but no expression get slots after the tagged ones, so the recycler
        // lands in slot 7, the last of the eight slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_img, 7);
    }

    public NeedDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 hold the views tagged for expressions, and 7 holds the recycler
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NeedDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields, matching slot 0 (view model) and slot 1
        // (need-details LiveData) in onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[7]
        );
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivAvatar = (QMUIRadiusImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvDescription = (TextView) bindings[5];
        this.tvDescription.setTag(null);
        this.ivBusinessImg = (QMUIRadiusImageView) bindings[6];
        this.ivBusinessImg.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4, which passes the 0x7 tests in executeBindings and
        // so fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 36 returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        switch (variableId) {
        default:
            variableSet = false;
            break;
        // 36: id of the viewModel variable
        case 36:
            setViewModel((DederDetailVModel) variable);
            break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because a full refresh rewrites everything that any older
            // bit would have covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a change is marked until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration and updateLiveDataRegistration. A
        // true result marks the binding for a rebind, and false ignores the event.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DederDetailVModel) object, fieldId);
        case 1 :
            return onChangeNeedDetails((MutableLiveData<NeedDetailsBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification counts. A change to a single view-model property returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModel(DederDetailVModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNeedDetails(MutableLiveData<NeedDetailsBean> NeedDetails, int fieldId) {
        // The LiveData observer reports each new value as BR._all. For example, posting a new bean
        // sets flags 0x2, which passes the 0x7 test and rewrites all six views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(DederDetailVModel ViewModel) {
        // Moves slot 0 to the new view model. The next bind re-reads getNeedDetails, so slot 1
        // also follows the new model's LiveData.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change marked during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNeedDetailsValueUserPhone = null;
        java.lang.String viewModelNeedDetailsValueUserHeadimg = null;
        java.lang.String viewModelNeedDetailsValueUsername = null;
        java.lang.String viewModelNeedDetailsValueBusinessImg = null;
        // viewModel
        DederDetailVModel viewModel = this.viewModel;
        java.lang.String viewModelNeedDetailsValueAddr = null;
        LiveData<NeedDetailsBean> viewModelNeedDetails = null;
        java.lang.String viewModelNeedDetailsValueDescription = null;
        NeedDetailsBean.UserBean viewModelNeedDetailsValueUser = null;
        // viewModel.getNeedDetails().getValue()
        NeedDetailsBean needDetailsValue = null;


        // All three bits share one mask, so even a change of only the LiveData value re-reads the
        // whole chain. A null anywhere along it leaves the strings that depend on it null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNeedDetails()
                    viewModelNeedDetails = viewModel.getNeedDetails();
                }
                // Runs even when the LiveData is null, which clears slot 1. Otherwise it points
                // slot 1 at the current LiveData, so later values raise bit 0x2.
                updateLiveDataRegistration(1, viewModelNeedDetails);


                if (viewModelNeedDetails != null) {
                    // read viewModel.getNeedDetails().getValue()
                    needDetailsValue = viewModelNeedDetails.getValue();
                }


                if (needDetailsValue != null) {
                    // read viewModel.getNeedDetails().getValue().getBusiness_img()
                    viewModelNeedDetailsValueBusinessImg = needDetailsValue.getBusiness_img();
                    // read viewModel.getNeedDetails().getValue().getAddr()
                    viewModelNeedDetailsValueAddr = needDetailsValue.getAddr();
                    // read viewModel.getNeedDetails().getValue().getUser()
                    viewModelNeedDetailsValueUser = needDetailsValue.getUser();
                    // read viewModel.getNeedDetails().getValue().getUsername()
                    viewModelNeedDetailsValueUsername = needDetailsValue.getUsername();
                    // read viewModel.getNeedDetails().getValue().getDescription()
                    viewModelNeedDetailsValueDescription = needDetailsValue.getDescription();
                }


                // Headimg and phone come from the nested user, so they stay null when either the
                // bean or its user is missing, while name, address and description can still show.
                if (viewModelNeedDetailsValueUser != null) {
                    // read viewModel.getNeedDetails().getValue().getUser().getHeadimg()
                    viewModelNeedDetailsValueUserHeadimg = viewModelNeedDetailsValueUser.getHeadimg();
                    // read viewModel.getNeedDetails().getValue().getUser().getPhone()
                    viewModelNeedDetailsValueUserPhone = viewModelNeedDetailsValueUser.getPhone();
                }
        }
        // Uses the same mask as the read block, so each view gets the value just read, or null
        // when the chain broke.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.ivAvatar, viewModelNeedDetailsValueUserHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelNeedDetailsValueUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelNeedDetailsValueUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelNeedDetailsValueAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelNeedDetailsValueDescription);
            ImageBindingAdapter.loadImage(this.ivBusinessImg, viewModelNeedDetailsValueBusinessImg, null);
        }
    }
}
