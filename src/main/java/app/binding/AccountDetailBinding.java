/*
 * Binds an account-detail layout of thirteen views to a MarineDetailVModel and the AccDetailBean
 * held in its LiveData. setVm observes the view model in slot 0, and executeBindings observes that
 * model's LiveData in slot 1. A change on either slot ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings takes and clears those flags under the lock, reads the current bean's
 * fields and writes the texts and images; the copy text's click listener is attached only on a
 * full rebind. A tap on that text reaches onClick, which copies the bean's email through the view
 * model.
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

import app.binding.widget.ImageBindingAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AccDetailBean;
import com.fenretro.ship.vmodel.MarineDetailVModel;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * ClickCallback lets the ClickHandler built in the constructor hand the copy text's taps back to
 * onClick in this binding.
 */
public class AccountDetailBinding extends MarineDetailBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so every
     * bindings entry is a view this class writes.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout container;
    private final QMUIRadiusImageView avatarImage;
    private final QMUIRadiusImageView businessImage;
    private final QMUIRadiusImageView idCardBackImage;
    private final QMUIRadiusImageView idCardFrontImage;
    private final TextView areaText;
    private final TextView companyNameText;
    private final TextView copyText;
    private final TextView emailText;
    private final TextView jobResumeText;
    private final TextView nameText;
    private final TextView phoneText;
    private final TextView specialtyText;
    private final View.OnClickListener emailClickListener;
    // 0x1: view model, 0x2: its data, 0x4: full rebind including listeners
    private long dirtyFlags = -1L;

    public AccountDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The 13 is the size of the bindings array; the private constructor reads indexes 0
        // through 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0. Field id 0 is the whole-object notification, so
     * only that sets bit 0x1 and returns true to request a rebind; other property ids are ignored.
     */
    private boolean onVmChanged(MarineDetailVModel localVM, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot-1 counterpart: the LiveData reports a new value with field id 0, which sets bit 0x2
     * so the next executeBindings rereads the bean.
     */
    private boolean onDataChanged(MutableLiveData<AccDetailBean> localLiveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MarineDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * updateRegistration moves the slot-0 observer from any previous view model to this one.
     * Setting 0x1 and calling requestRebind then makes the next executeBindings fetch this model's
     * LiveData and register it in slot 1.
     */
    public void setVm(MarineDetailVModel Vm) {
        updateRegistration(0, Vm);
        this.viewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, android.view.View view) {
        // localize variables for thread safety
        MarineDetailVModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData<AccDetailBean> data = viewModel.getAccDetail();
            if (data != null) {
                AccDetailBean value = data.getValue();
                if (value != null) {
                    viewModel.copyToClipboard(value.getEmail());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the lock used by the change callbacks, so a change arriving
        // during this pass sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDataId_card_zheng = null;
        String viewModelDataCompany_name = null;
        String viewModelDataUserGetHeadimg = null;

        java.lang.String viewModelDataProvince = null;

        java.lang.String viewModelDataSpecialty = null;
        com.fenretro.ship.model.AccDetailBean.UserBean viewModelDataUser = null;

        String viewModelDataCity = null;
        AccDetailBean viewModelData = null;
        java.lang.String viewModelDataBusiness_img = null;
        String viewModelDataUserGetHeadimgDataAppMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataProvinceViewModelDataCity = null;
        java.lang.String viewModelDataName = null;
        java.lang.String viewModelDataCity_data = null;
        java.lang.String viewModelDataUserGetHeadimgViewModelDataArea = null;
        java.lang.String viewModelDataJob_resume = null;
        java.lang.String viewModelDataId_card_fan = null;
        java.lang.String viewModelDataPhone = null;
        java.lang.String viewModelDataEmail = null;
        MarineDetailVModel vm = this.viewModel;
        LiveData<AccDetailBean> vmData = null;
        // Mask 0x7 covers all three bits, so a view-model swap, a new bean value or invalidateAll
        // each reread every field; no bit limits the work to a subset.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                vmData = vm.getAccDetail();
            }
            // Calling this with a null vmData drops any LiveData left registered in slot 1 by a
            // previous view model.
            updateLiveDataRegistration(1, vmData);
            if (vmData != null) {
                viewModelData = vmData.getValue();
            }


            // Without a bean yet, the field locals stay null and are still written to the views
            // below.
            if (viewModelData != null) {
                // read vm.data.id_card_zheng
                viewModelDataId_card_zheng = viewModelData.getId_card_zheng();
                // read vm.data.company_name
                viewModelDataCompany_name = viewModelData.getCompany_name();
                // read vm.data.province
                viewModelDataProvince = viewModelData.getProvince();
                // read vm.data.specialty
                viewModelDataSpecialty = viewModelData.getSpecialty();
                // read vm.data.user
                viewModelDataUser = viewModelData.getUser();
                // read vm.data.business_img
                viewModelDataBusiness_img = viewModelData.getBusiness_img();
                // read vm.data.name
                viewModelDataName = viewModelData.getName();
                // read vm.data.city
                viewModelDataCity_data = viewModelData.getCity();
                // read vm.data.area
                viewModelDataUserGetHeadimgViewModelDataArea = viewModelData.getArea();
                // read vm.data.job_resume
                viewModelDataJob_resume = viewModelData.getJob_resume();
                // read vm.data.id_card_fan
                viewModelDataId_card_fan = viewModelData.getId_card_fan();
                // read vm.data.phone
                viewModelDataPhone = viewModelData.getPhone();
                // read vm.data.email
                viewModelDataEmail = viewModelData.getEmail();
            }


            // The area text joins province, city and area with no separator: "A", "B" and "C" give
            // "ABC". The area local is overwritten with that joined result.
            viewModelDataCity = viewModelDataCity_data;

            // The head image comes from the nested user object, so it stays null when either the
            // bean or its user is missing.
            if (viewModelDataUser != null) {
                // read vm.data.user.headimg
                viewModelDataUserGetHeadimg = viewModelDataUser.getHeadimg();
            }


            // read (vm.data.province) + (vm.data.city)
            viewModelDataUserGetHeadimgDataAppMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataProvinceViewModelDataCity = (viewModelDataProvince) + (viewModelDataCity);

            // read ((vm.data.province) + (vm.data.city)) + (vm.data.area)
            viewModelDataUserGetHeadimgViewModelDataArea = (viewModelDataUserGetHeadimgDataAppMarklibStringStaticJavaLangObjectJavaUtilDateViewModelDataProvinceViewModelDataCity) + (viewModelDataUserGetHeadimgViewModelDataArea);
        }
        // This uses the same mask as above, so views are written only in a pass that also
        // recomputed the values. Only the area text gets a derived value; the other views take
        // bean fields directly.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, viewModelDataUserGetHeadimg, null);
            ImageBindingAdapter.loadImage(this.idCardBackImage, viewModelDataId_card_fan, null);
            TextViewBindingAdapter.setText(this.jobResumeText, viewModelDataJob_resume);
            TextViewBindingAdapter.setText(this.specialtyText, viewModelDataSpecialty);
            TextViewBindingAdapter.setText(this.nameText, viewModelDataName);
            TextViewBindingAdapter.setText(this.phoneText, viewModelDataPhone);
            TextViewBindingAdapter.setText(this.emailText, viewModelDataEmail);
            TextViewBindingAdapter.setText(this.companyNameText, viewModelDataCompany_name);
            TextViewBindingAdapter.setText(this.areaText, viewModelDataUserGetHeadimgViewModelDataArea);
            ImageBindingAdapter.loadImage(this.businessImage, viewModelDataBusiness_img, null);
            ImageBindingAdapter.loadImage(this.idCardFrontImage, viewModelDataId_card_zheng, null);
        }
        // Only invalidateAll sets bit 0x4, so the listener is set after construction and on later
        // full invalidations, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.copyText.setOnClickListener(this.emailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged((MarineDetailVModel) object, fieldId);
            case 1:
                return onDataChanged((MutableLiveData<AccDetailBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Takes the views mapBindings found, in the index order of the layout's binding tags, and
     * clears each tag once the view is stored.
     */
    private AccountDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.areaText = (TextView) bindings[7];
        this.areaText.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.businessImage = (QMUIRadiusImageView) bindings[8];
        this.businessImage.setTag(null);
        this.companyNameText = (TextView) bindings[6];
        this.companyNameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.copyText = (TextView) bindings[5];
        this.copyText.setTag(null);
        this.emailText = (TextView) bindings[4];
        this.emailText.setTag(null);
        this.idCardBackImage = (QMUIRadiusImageView) bindings[10];
        this.idCardBackImage.setTag(null);
        this.idCardFrontImage = (QMUIRadiusImageView) bindings[9];
        this.idCardFrontImage.setTag(null);
        this.jobResumeText = (TextView) bindings[11];
        this.jobResumeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.specialtyText = (TextView) bindings[12];
        this.specialtyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        emailClickListener = new ClickHandler(this, 1);
        // This runs last so every view and the listener are assigned before the first pass, and
        // its 0x4 makes that pass attach the listener.
        invalidateAll();
    }
}
