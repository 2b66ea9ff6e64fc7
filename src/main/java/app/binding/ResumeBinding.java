/*
 * Fills a profile detail screen from the PollListBean held in a PoolDetailVModel's poll-detail
 * LiveData: name, avatar, phone, email, address, education, training, skills, certificate, the
 * name of its Zc entry, city, sex, degree, age and a combined province and city line. setViewModel
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-reads the whole bean and writes every text view in one group, so a change
 * to any single field rewrites all of them. The share image's click reaches onClick through
 * ClickHandler, and onClick calls finish on the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;

/**
 * Binds the resume layout to a PoolDetailVModel. Dirty bits: 0x1 view model, 0x2 poll detail
 * LiveData, 0x4 full rebind. Observer slots: 0 view model, 1 poll detail.
 */
public class ResumeBinding extends ActivityPoolDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views, mapped to indices 17 to 19 after the expression-bound views at 0 to 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_share, 17);
        sViewsWithIds.put(R.id.recycler_meet, 18);
        sViewsWithIds.put(R.id.recycler_certificate, 19);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView educationView;
    private final QMUIRadiusImageView avatarView;
    private final TextView trainingView;
    private final TextView skillsView;
    private final TextView certificateView;
    private final TextView nameView;
    private final TextView titleView;
    private final TextView cityView;
    private final TextView sexView;
    private final TextView degreeView;
    private final TextView ageView;
    private final TextView locationView;
    private final TextView phoneView;
    /**
     * Index 1 in the bindings array. It gets clickListener, whose click calls finish on the view
     * model.
     */
    private final ImageView shareImageView;
    private final TextView emailView;
    private final TextView addressView;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ResumeBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills 20 slots, indices 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ResumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching the two cases in onFieldChange. The
        // recycler views are passed as index 19 before index 18, so recycler_certificate comes
        // before recycler_meet.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        );
        // Views are assigned by binding index, not field order: share image 1, name through phone
        // 2 to 9, email 10, address 11, education 12, avatar 13, training 14, skills 15,
        // certificate 16.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareImageView = (android.widget.ImageView) bindings[1];
        this.shareImageView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[10];
        this.emailView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[11];
        this.addressView.setTag(null);
        this.educationView = (android.widget.TextView) bindings[12];
        this.educationView.setTag(null);
        this.avatarView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13];
        this.avatarView.setTag(null);
        this.trainingView = (android.widget.TextView) bindings[14];
        this.trainingView.setTag(null);
        this.skillsView = (android.widget.TextView) bindings[15];
        this.skillsView.setTag(null);
        this.certificateView = (android.widget.TextView) bindings[16];
        this.certificateView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.cityView = (android.widget.TextView) bindings[4];
        this.cityView.setTag(null);
        this.sexView = (android.widget.TextView) bindings[5];
        this.sexView.setTag(null);
        this.degreeView = (android.widget.TextView) bindings[6];
        this.degreeView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[7];
        this.ageView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[8];
        this.locationView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[9];
        this.phoneView.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x4, so the first pass fills every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.PoolDetailVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.PoolDetailVModel ViewModel) {
        // Moves the slot 0 observer onto the new view model, so its whole-object notifications
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 lies in the 0x7 mask, so a new view model re-reads the detail LiveData and
            // rewrites every view. It is not in 0x4, so the listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks executeBindings tests, so assignment alone triggers the full
            // recompute and the listener attachment.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so these flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes reported during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPollDetailCity = null;
        java.lang.String stringBuilderViewModelPollDetailProvinceToStringPointerViewModelPollDetailCity = null;
        java.lang.String viewModelPollDetailZcName = null;
        java.lang.String viewModelPollDetailSex = null;
        java.lang.String viewModelPollDetailEducation = null;
        com.fenretro.ship.vmodel.PoolDetailVModel viewModel = this.viewModel;
        java.lang.String viewModelPollDetailPhone = null;
        java.lang.String viewModelPollDetailGraduateSchool = null;
        java.lang.String viewModelPollDetailJn = null;
        java.lang.String viewModelPollDetailTc = null;
        java.lang.String stringBuilderViewModelPollDetailGraduateSchoolToStringPointerViewModelPollDetailMajor = null;
        androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PollListBean> viewModelPollDetail = null;
        com.fenretro.ship.model.PollListBean viewModelPollDetailGetValue = null;
        com.fenretro.ship.model.PollListBean.ZCBean viewModelPollDetailZc = null;
        java.lang.String viewModelPollDetailEmail = null;
        java.lang.String stringBuilderViewModelPollDetailAgeToStringPointerJavaLangString115 = null;
        com.fenretro.ship.model.PollListBean.UserBean viewModelPollDetailUser = null;
        java.lang.String viewModelPollDetailMajor = null;
        java.lang.String viewModelPollDetailPxjl = null;
        java.lang.String viewModelPollDetailProvince = null;
        java.lang.String viewModelPollDetailAge = null;
        java.lang.String viewModelPollDetailAddress = null;
        java.lang.String viewModelPollDetailNames = null;
        java.lang.String viewModelPollDetailUserHeadimg = null;
        java.lang.String viewModelPollDetailGraduateSchoolToStringPointerJavaLangString94 = null;
        java.lang.String stringBuilderViewModelPollDetailProvinceToStringPointerJavaLangString182 = null;

        // 0x7 covers all three bits, so every cause re-reads the whole bean. No field is narrowed
        // to its own bit here.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pollDetail
                viewModelPollDetail = viewModel.getPollDetail();
            }
            // Registers slot 1 on the current LiveData each pass, so a replaced view model's
            // LiveData is followed and its value changes reach onChangePoll.
            updateLiveDataRegistration(1, viewModelPollDetail);


            if (viewModelPollDetail != null) {
                // read viewModel.pollDetail.getValue()
                viewModelPollDetailGetValue = viewModelPollDetail.getValue();
            }


            // With no bean yet, every field read below stays null.
            if (viewModelPollDetailGetValue != null) {
                // read viewModel.pollDetail.getValue().getTc()
                viewModelPollDetailTc = viewModelPollDetailGetValue.getTc();
                // read viewModel.pollDetail.getValue().getGraduate_school()
                viewModelPollDetailGraduateSchool = viewModelPollDetailGetValue.getGraduate_school();
                // read viewModel.pollDetail.getValue().getProvince()
                viewModelPollDetailProvince = viewModelPollDetailGetValue.getProvince();
                // read viewModel.pollDetail.getValue().getZc()
                viewModelPollDetailZc = viewModelPollDetailGetValue.getZc();
                // read viewModel.pollDetail.getValue().getAge()
                viewModelPollDetailAge = viewModelPollDetailGetValue.getAge();
                // read viewModel.pollDetail.getValue().getAddress()
                viewModelPollDetailAddress = viewModelPollDetailGetValue.getAddress();
                // read viewModel.pollDetail.getValue().getMajor()
                viewModelPollDetailMajor = viewModelPollDetailGetValue.getMajor();
                // read viewModel.pollDetail.getValue().getCity()
                viewModelPollDetailCity = viewModelPollDetailGetValue.getCity();
                // read viewModel.pollDetail.getValue().getJn()
                viewModelPollDetailJn = viewModelPollDetailGetValue.getJn();
                // read viewModel.pollDetail.getValue().getSex()
                viewModelPollDetailSex = viewModelPollDetailGetValue.getSex();
                // read viewModel.pollDetail.getValue().getNames()
                viewModelPollDetailNames = viewModelPollDetailGetValue.getNames();
                // read viewModel.pollDetail.getValue().getPhone()
                viewModelPollDetailPhone = viewModelPollDetailGetValue.getPhone();
                // read viewModel.pollDetail.getValue().getEmail()
                viewModelPollDetailEmail = viewModelPollDetailGetValue.getEmail();
                // read viewModel.pollDetail.getValue().getPxjl()
                viewModelPollDetailPxjl = viewModelPollDetailGetValue.getPxjl();
                // read viewModel.pollDetail.getValue().getXl()
                viewModelPollDetailEducation = viewModelPollDetailGetValue.getXl();
                // read viewModel.pollDetail.getValue().getUser()
                viewModelPollDetailUser = viewModelPollDetailGetValue.getUser();
            }
            // read (viewModel.pollDetail.getValue().getGraduate_school()) + ("·")
            viewModelPollDetailGraduateSchoolToStringPointerJavaLangString94 = (viewModelPollDetailGraduateSchool) + ("·");
            // read ("籍贯：") + (viewModel.pollDetail.getValue().getProvince())
            stringBuilderViewModelPollDetailProvinceToStringPointerJavaLangString182 = ("籍贯：") + (viewModelPollDetailProvince);
            // read (viewModel.pollDetail.getValue().getAge()) + ("岁")
            stringBuilderViewModelPollDetailAgeToStringPointerJavaLangString115 = (viewModelPollDetailAge) + ("岁");


            // A missing Zc entry leaves the title text null.
            if (viewModelPollDetailZc != null) {
                // read viewModel.pollDetail.getValue().getZc().getName()
                viewModelPollDetailZcName = viewModelPollDetailZc.getName();
            }


            // A missing user leaves the avatar url null. The combined texts are built as follows.
            // Education is school, "·" and major, so "S" and "M" give "S·M". Location is the fixed
            // prefix, province, a space and city, so P and C give the prefix then "P C". Age is
            // the age followed by a fixed suffix. Concatenation renders a null part as "null", so
            // without a bean education reads "null·null".
            if (viewModelPollDetailUser != null) {
                // read viewModel.pollDetail.getValue().getUser().getHeadimg()
                viewModelPollDetailUserHeadimg = viewModelPollDetailUser.getHeadimg();
            }
            // read ((viewModel.pollDetail.getValue().getGraduate_school()) + ("·")) + (viewModel.pollDetail.getValue().getMajor())
            stringBuilderViewModelPollDetailGraduateSchoolToStringPointerViewModelPollDetailMajor = (viewModelPollDetailGraduateSchoolToStringPointerJavaLangString94) + (viewModelPollDetailMajor);
            // read ((("籍贯：") + (viewModel.pollDetail.getValue().getProvince())) + (" ")) + (viewModel.pollDetail.getValue().getCity())
            stringBuilderViewModelPollDetailProvinceToStringPointerViewModelPollDetailCity = ((stringBuilderViewModelPollDetailProvinceToStringPointerJavaLangString182) + (" ")) + (viewModelPollDetailCity);
        }

        // Runs only on a full rebind. The listener never changes, so one attachment after
        // construction or invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shareImageView.setOnClickListener(clickListener);
        }
        // Uses the same 0x7 mask as the compute step. cityView gets the bare city while
        // locationView gets the combined line, and degreeView shows getXl while educationView
        // shows school and major.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelPollDetailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelPollDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationView, stringBuilderViewModelPollDetailGraduateSchoolToStringPointerViewModelPollDetailMajor);
            ImageBindingAdapter.loadImage(this.avatarView, viewModelPollDetailUserHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingView, viewModelPollDetailPxjl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsView, viewModelPollDetailJn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificateView, viewModelPollDetailTc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelPollDetailNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPollDetailZcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, viewModelPollDetailCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, viewModelPollDetailSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeView, viewModelPollDetailEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, stringBuilderViewModelPollDetailAgeToStringPointerJavaLangString115);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, stringBuilderViewModelPollDetailProvinceToStringPointerViewModelPollDetailCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelPollDetailPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 view model, 1 poll detail. A true result makes
        // the base class request a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.fenretro.ship.vmodel.PoolDetailVModel) object, fieldId);
            case 1:
                return onChangePoll((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PollListBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenretro.ship.vmodel.PoolDetailVModel ViewModel, int fieldId) {
        // Only BR._all counts; a notification that names one property returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoll(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.PollListBean> Poll, int fieldId) {
        // LiveData value changes arrive with BR._all, so each new bean sets 0x2 here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the field once, so the null check and the call share one instance. With no view model
     * set, the click does nothing.
     */
    @Override
    public final void onClick(int __internalMethodId, android.view.View __internalCallbackViewArg0) {
        // localize variables for thread safety
        // viewModel
        com.fenretro.ship.vmodel.PoolDetailVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }
}
