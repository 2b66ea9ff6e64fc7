/*
 * Binds a recruitment detail screen to a RecruitDetailVModel. The view model's detail LiveData
 * fills the contact, location, salary and requirement views, and its like-state LiveData drives
 * the heart icon, the star on the left image and two favorite labels. Observers call
 * onFieldChange, which sets one dirty bit per source: 0x1 for the view model, 0x2 for the detail,
 * and 0x4 and 0x8 for the two like observers. A later executeBindings pass recomputes only the
 * groups whose mask overlaps the pending bits. Bit 0x10 comes only from invalidateAll; it is part
 * of every mask and also attaches the three click listeners, whose clicks return through onClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.DemandDetailBean;
import com.fenretro.ship.vmodel.RecruitDetailVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class DemandDetailBinding extends ActivityRecruitDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by resource id and stored in the given slot, 27 or 28, of the
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_share, 27);
        sViewsWithIds.put(R.id.ll_like, 28);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Each view field is filled from a fixed slot of the bindings array in the constructor, so
     * slot numbers and casts there must stay in step with the layout's bound views.
     */
    private final ImageView likeImage;
    private final QMUIRadiusImageView contactHeadImage;
    private final TextView contactPositionText;
    private final TextView phoneText;
    private final TextView phoneButton;
    private final TextView emailText;
    private final TextView emailButton;
    private final TextView locationText;
    private final TextView workingTimeText;
    private final TextView workNatureText;
    private final TextView skillsText;
    private final TextView certificateText;
    private final TextView welfareText;
    private final TextView remarkText;
    private final ImageView favoriteIcon;
    private final TextView favoriteView;
    private final TextView favoriteCountView;
    private final TextView titleText;
    private final TextView salaryText;
    private final QMUIRoundButton numberPersonButton;
    private final QMUIRoundButton experienceButton;
    private final QMUIRoundButton schoolingButton;
    private final QMUIRoundButton ageButton;
    private final QMUIRoundButton sexButton;
    /**
     * These listeners are created once in the constructor with click ids 1, 2 and 3, and they are
     * attached only in a pass that carries bit 0x10.
     */
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener phoneClickListener;
    private final View.OnClickListener emailClickListener;

    @Override
    public final void onClick(int sourceId, View view) {
        // Dispatches on the id given to each ClickHandler. Id 1 toggles the like, id 2 passes the
        // contact phone to setTip, and id 3 passes the contact email to copyToClipboard.
        // this.viewModel is read at click time, so a view model swapped after binding receives the
        // click.
        switch (sourceId) {
            case 1: {
                RecruitDetailVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A click made before any view model is set is dropped silently.
                    viewModel.toggleLike();
                }
                break;
            }
            case 2: {
                RecruitDetailVModel viewModel = this.viewModel;
                // viewModel.getDetail() != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getDetail()
                LiveData<DemandDetailBean> demandDetailGetLiveData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // The detail is read from the LiveData at click time rather than from the
                    // views, so the current value is used even if it has not been rebound yet.
                    demandDetailGetLiveData = viewModel.getDetail();

                    viewModelJavaLangObjectNull = (demandDetailGetLiveData) != (null);
                }
                if (viewModelJavaLangObjectNull) {




                    // viewModel.getDetail().getValue()
                    DemandDetailBean demandDetailGetValue = demandDetailGetLiveData.getValue();
                    // viewModel.getDetail().getValue() != null
                    boolean demandDetailJavaLangObjectNull = false;


                    demandDetailJavaLangObjectNull = (demandDetailGetValue) != (null);
                    // If no detail is loaded yet, the click has no effect.
                    if (demandDetailJavaLangObjectNull) {





                        viewModel.setTip((demandDetailGetValue.getContact_phone()));
                    }
                }
                break;
            }
            case 3: {
                RecruitDetailVModel viewModel = this.viewModel;
                // viewModel.getDetail() != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getDetail()
                LiveData<DemandDetailBean> demandDetailGetLiveData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    demandDetailGetLiveData = viewModel.getDetail();

                    viewModelJavaLangObjectNull = (demandDetailGetLiveData) != (null);
                }
                if (viewModelJavaLangObjectNull) {




                    // viewModel.getDetail().getValue()
                    DemandDetailBean demandDetailGetValue = demandDetailGetLiveData.getValue();
                    // viewModel.getDetail().getValue() != null
                    boolean demandDetailJavaLangObjectNull = false;


                    demandDetailJavaLangObjectNull = (demandDetailGetValue) != (null);
                    if (demandDetailJavaLangObjectNull) {





                        // Same guards as the phone branch; only the field that is read and the
                        // view model call differ.
                        viewModel.copyToClipboard((demandDetailGetValue.getContact_email()));
                    }
                }
                break;
            }
        }
    }

    public DemandDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 29 slots. Slots 0 to 26 hold views located by mapBindings, and slots 27 and 28
        // hold the views from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DemandDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, that onFieldChange handles. The
        // parent receives its views in its own parameter order (slots 2, 27, 26, 28), not in slot
        // order.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[27]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[28]
                );
        // Each bound view's tag is cleared once the view is held in a field, leaving the tag free
        // after mapping.
        this.imageLeft.setTag(null);
        this.layoutTop.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeImage = (android.widget.ImageView) bindings[1];
        this.likeImage.setTag(null);
        this.contactHeadImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.contactHeadImage.setTag(null);
        this.contactPositionText = (android.widget.TextView) bindings[11];
        this.contactPositionText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[12];
        this.phoneText.setTag(null);
        this.phoneButton = (android.widget.TextView) bindings[13];
        this.phoneButton.setTag(null);
        this.emailText = (android.widget.TextView) bindings[14];
        this.emailText.setTag(null);
        this.emailButton = (android.widget.TextView) bindings[15];
        this.emailButton.setTag(null);
        this.locationText = (android.widget.TextView) bindings[16];
        this.locationText.setTag(null);
        this.workingTimeText = (android.widget.TextView) bindings[17];
        this.workingTimeText.setTag(null);
        this.workNatureText = (android.widget.TextView) bindings[18];
        this.workNatureText.setTag(null);
        this.skillsText = (android.widget.TextView) bindings[19];
        this.skillsText.setTag(null);
        this.certificateText = (android.widget.TextView) bindings[20];
        this.certificateText.setTag(null);
        this.welfareText = (android.widget.TextView) bindings[21];
        this.welfareText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[22];
        this.remarkText.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[23];
        this.favoriteIcon.setTag(null);
        this.favoriteView = (android.widget.TextView) bindings[24];
        this.favoriteView.setTag(null);
        this.favoriteCountView = (android.widget.TextView) bindings[25];
        this.favoriteCountView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[4];
        this.salaryText.setTag(null);
        this.numberPersonButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.numberPersonButton.setTag(null);
        this.experienceButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.experienceButton.setTag(null);
        this.schoolingButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.schoolingButton.setTag(null);
        this.ageButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8];
        this.ageButton.setTag(null);
        this.sexButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.sexButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        likeClickListener = new ClickHandler(this, 1);
        phoneClickListener = new ClickHandler(this, 2);
        emailClickListener = new ClickHandler(this, 3);
        // Called last, so every view field and listener is in place before the first rebind is
        // requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Because 0x10 is
                // part of every mask, the next pass computes and applies every group and attaches
                // the listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer between passes, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.RecruitDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.RecruitDetailVModel ViewModel) {
        // Registers this binding on the new view model as local field 0, replacing any observer on
        // the previous one. The LiveData inside the view model are registered later, in
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three group masks (0x13, 0x15, 0x19), so a new view model
            // recomputes the detail, like-state and star groups, but not the listener group.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration calls: 0 from setViewModel, and 1 to 3 from the
        // updateLiveDataRegistration calls in executeBindings. Returning true tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.RecruitDetailVModel) object, fieldId);
            case 1 :
                return onChangeDemandDetail((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.DemandDetailBean>) object, fieldId);
            case 2 :
                return onChangeLikeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLiked((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.RecruitDetailVModel ViewModel, int fieldId) {
        // Only a whole-object change, BR._all, marks the view model dirty. Changes to single
        // bindable properties return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandDetail(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.DemandDetailBean> DemandDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the detail group (mask 0x13), so the like and star views are left
                    // as they are.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeState(androidx.lifecycle.MutableLiveData<java.lang.Integer> LikeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Mask 0x15 covers the heart icon and the two favorite labels.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiked(androidx.lifecycle.MutableLiveData<java.lang.Integer> Liked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Mask 0x19 covers the star drawable on the left image.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and cleared under the lock, so an observer that fires
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass sees the same instance.
        RecruitDetailVModel viewModel = this.viewModel;
        String demandDetailContactEmail = null;
        String demandDetailWelfareBenefits = null;
        String demandDetailLocation = null;
        String demandDetailContactPosition = null;
        int favoriteViewVisibility = 0;
        String demandDetailSalary = null;
        Drawable starDrawable = null;
        int favoriteCountViewVisibility = 0;
        String demandDetailContactPhone = null;
        String demandDetailNecessarySkills = null;
        String demandDetailExperience = null;
        String demandDetailAge = null;
        String demandDetailSchooling = null;
        String demandDetailSex = null;
        String demandDetailTitle = null;
        String demandDetailWorkingTime = null;
        int numberPersonVisibility = 0;
        Drawable likeDrawable = null;
        String demandDetailContactHeadImg = null;
        String demandDetailCertificate = null;
        String demandDetailNumberPersonText = null;
        int layoutTopVisibility = 0;
        String demandDetailWorkNature = null;
        String demandDetailRemark = null;

        // 0x1f is the union of all five bits. Every apply block below uses a subset of it, so when
        // it misses, no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 means the view model, the detail or a full invalidation. For example, a detail
            // update alone gives 0x2, and 0x2 & 0x13 is nonzero, while 0x2 & 0x15 and 0x2 & 0x19
            // are zero, so only this group and its apply block run.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData demandDetailLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getDetail()
                    demandDetailLiveData = viewModel.getDetail();
                }
                // Registered before the value is read, so slot 1 follows the LiveData of the
                // current view model. A null view model passes null for slot 1.
                updateLiveDataRegistration(1, demandDetailLiveData);

                DemandDetailBean demandDetail = null;
                if (demandDetailLiveData != null) {
                    // read viewModel.getDetail().getValue()
                    demandDetail = (DemandDetailBean) demandDetailLiveData.getValue();
                }

                String demandDetailHuanxinId = null;
                String demandDetailCity = null;
                String demandDetailArea = null;
                String demandDetailProvince = null;
                String demandDetailAddress = null;
                String demandDetailSalaryStart = null;
                String demandDetailSalaryEnd = null;
                String demandDetailNumberPerson = null;
                // If there is no detail, every string read below stays null.
                if (demandDetail != null) {
                    demandDetailContactPhone = demandDetail.getContact_phone();
                    demandDetailNecessarySkills = demandDetail.getNecessary_skills();
                    demandDetailCity = demandDetail.getCity();
                    demandDetailContactHeadImg = demandDetail.getContact_headimg();
                    demandDetailHuanxinId = demandDetail.getHuanxinID();
                    demandDetailArea = demandDetail.getArea();
                    demandDetailContactEmail = demandDetail.getContact_email();
                    demandDetailWorkNature = demandDetail.getWork_nature();
                    demandDetailExperience = demandDetail.getExperience();
                    demandDetailProvince = demandDetail.getProvince();
                    demandDetailAge = demandDetail.getAge();
                    demandDetailAddress = demandDetail.getAddress();
                    demandDetailContactPosition = demandDetail.getContact_position();
                    demandDetailCertificate = demandDetail.getCertificate();
                    demandDetailSalaryStart = demandDetail.getSalary_start();
                    demandDetailSalaryEnd = demandDetail.getSalary_end();
                    demandDetailNumberPerson = demandDetail.getNumber_person();
                    demandDetailWelfareBenefits = demandDetail.getWelfare_benefits();
                    demandDetailSchooling = demandDetail.getSchooling();
                    demandDetailSex = demandDetail.getSex();
                    demandDetailTitle = demandDetail.getTitle();
                    demandDetailWorkingTime = demandDetail.getWorking_time();
                    demandDetailRemark = demandDetail.getRemark();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing detail or id hides the
                // top layout.
                boolean huanxinIdEmpty = TextUtils.isEmpty(demandDetailHuanxinId);
                // read (viewModel.getDetail().getValue().getNumber_person()) + ("人")
                demandDetailNumberPersonText = (demandDetailNumberPerson) + ("人");
                boolean numberPersonEmpty = TextUtils.isEmpty(demandDetailNumberPerson);
                if(huanxinIdEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(numberPersonEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // the top layout is hidden when there is no chat id
                layoutTopVisibility = huanxinIdEmpty ? View.GONE : View.VISIBLE;
                // "3000" and "5000" give "3000-5000". A missing bound is written as empty text,
                // as in "-".
                demandDetailSalary = (demandDetailSalaryStart == null ? "" : demandDetailSalaryStart) + ("-") + (demandDetailSalaryEnd == null ? "" : demandDetailSalaryEnd);
                // A count of "3" shows the button with "3" plus the fixed suffix; a null or ""
                // count hides it with View.GONE.
                numberPersonVisibility = numberPersonEmpty ? View.GONE : View.VISIBLE;
                // Joins the four address parts with no separator, in the order province, city,
                // area, address.
                demandDetailLocation = (demandDetailProvince) + (demandDetailCity) + (demandDetailArea) + (demandDetailAddress);
            }
            // 0x15 means the view model, the slot 2 like state or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData likeStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getLikeState()
                    likeStateLiveData = viewModel.getLikeState();
                }
                // Slot 2 observes the getLikeState LiveData of the current view model, or nothing
                // when the view model is null.
                updateLiveDataRegistration(2, likeStateLiveData);

                // safeUnbox turns a null Integer into 0, so an unset like state counts as not
                // liked. Only the value 1 counts as liked.
                boolean liked = safeUnbox(likeStateLiveData != null ? (Integer) likeStateLiveData.getValue() : null) == 1;
                if(liked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                // For example, a value of 1 makes favoriteCountView visible, hides favoriteView
                // and picks sp_heart_on. A value of 0, 2 or null does the reverse and picks
                // sp_heart.
                favoriteCountViewVisibility = liked ? View.VISIBLE : View.GONE;
                if (liked) {
                    likeDrawable = AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.sp_heart_on);
                }
                else {
                    likeDrawable = AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.sp_heart);
                }
                favoriteViewVisibility = liked ? View.GONE : View.VISIBLE;
            }
            // 0x19 means the view model, the slot 3 observer or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData likedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getLiked()
                    likedLiveData = viewModel.getLikeState();
                }
                // The value read through slot 3 picks the star: 1 selects sp_start_on, and
                // anything else, including null, selects sp_start_off.
                updateLiveDataRegistration(3, likedLiveData);

                boolean starred = safeUnbox(likedLiveData != null ? (Integer) likedLiveData.getValue() : null) == 1;
                if(starred) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                starDrawable = AppCompatResources.getDrawable(this.imageLeft.getContext(),
                        starred ? R.drawable.sp_start_on : R.drawable.sp_start_off);
            }
        }
        // Each apply block reuses the mask of its compute block, so a view is written only in a
        // pass that also computed its value.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, starDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The top layout uses the visibility chosen from the id check above: GONE when the id
            // is empty, VISIBLE otherwise.
            this.layoutTop.setVisibility(layoutTopVisibility);
            ImageBindingAdapter.loadImage(this.contactHeadImage, demandDetailContactHeadImg, null);
            TextViewBindingAdapter.setText(this.contactPositionText, demandDetailContactPosition);
            TextViewBindingAdapter.setText(this.phoneText, demandDetailContactPhone);
            TextViewBindingAdapter.setText(this.emailText, demandDetailContactEmail);
            TextViewBindingAdapter.setText(this.locationText, demandDetailLocation);
            TextViewBindingAdapter.setText(this.workingTimeText, demandDetailWorkingTime);
            TextViewBindingAdapter.setText(this.workNatureText, demandDetailWorkNature);
            TextViewBindingAdapter.setText(this.skillsText, demandDetailNecessarySkills);
            TextViewBindingAdapter.setText(this.certificateText, demandDetailCertificate);
            TextViewBindingAdapter.setText(this.welfareText, demandDetailWelfareBenefits);
            TextViewBindingAdapter.setText(this.remarkText, demandDetailRemark);
            TextViewBindingAdapter.setText(this.titleText, demandDetailTitle);
            TextViewBindingAdapter.setText(this.salaryText, demandDetailSalary);
            TextViewBindingAdapter.setText(this.numberPersonButton, demandDetailNumberPersonText);
            this.numberPersonButton.setVisibility(numberPersonVisibility);
            TextViewBindingAdapter.setText(this.experienceButton, demandDetailExperience);
            TextViewBindingAdapter.setText(this.schoolingButton, demandDetailSchooling);
            TextViewBindingAdapter.setText(this.ageButton, demandDetailAge);
            TextViewBindingAdapter.setText(this.sexButton, demandDetailSex);
        }
        // Bit 0x10 comes only from invalidateAll, so the listeners are attached on the first pass
        // and after any later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.likeImage.setOnClickListener(likeClickListener);
            this.phoneButton.setOnClickListener(phoneClickListener);
            this.emailButton.setOnClickListener(emailClickListener);
        }
        // The heart drawable and both label visibilities are written together, so the icon and the
        // labels always reflect the same like-state value.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, likeDrawable);
            this.favoriteView.setVisibility(favoriteViewVisibility);
            this.favoriteCountView.setVisibility(favoriteCountViewVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
