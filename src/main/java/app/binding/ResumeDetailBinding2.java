/*
 * Shows one applicant's resume fields, a like toggle and a collect icon from a JobDetailViewModel.
 * Four observables feed the binding under local ids 0 to 3: the model itself, its AcceptInfo
 * LiveData, and two Integer LiveData for like and collect state. Each change sets its own bit in
 * dirtyFlags. executeBindings takes those bits and recomputes only the groups whose mask they
 * touch, so a like change leaves the resume text as it is. Taps call the model's closePage,
 * setInputText with the phone, or copyToClipboard with the email.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.vmodel.JobDetailViewModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the resume detail layout to a JobDetailViewModel and sends three click sources back through
 * onClick. The bit meanings of dirtyFlags are listed in executeBindings().
 */
public class ResumeDetailBinding2 extends JobDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Seven layout ids fill slots 22 to 28 of the bindings array; those views are passed to the
     * superclass constructor rather than kept in fields here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_share, 22);
        viewIdMap.put(R.id.tv_name, 23);
        viewIdMap.put(R.id.recycler_meet, 24);
        viewIdMap.put(R.id.recycler_skill, 25);
        viewIdMap.put(R.id.recycler_certificate, 26);
        viewIdMap.put(R.id.ll_like, 27);
        viewIdMap.put(R.id.ll_kefu, 28);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView emailLabel;
    @NonNull
    private final TextView jobApplicationText;
    @NonNull
    private final TextView kefuText;
    @NonNull
    private final TextView monthlySalaryText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final ImageView shareImage;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView workYearText;
    @NonNull
    private final QMUIRadiusImageView headImage;
    @NonNull
    private final TextView scopeWorkAreaText;
    @NonNull
    private final TextView schoolingText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView workingTimeText;
    @NonNull
    private final TextView welfareBenefitsText;
    @NonNull
    private final TextView workNatureText;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final TextView likeLayout;
    @NonNull
    private final TextView startLayout;

    /**
     * Every bit is set until the constructor calls invalidateAll, which replaces them with the
     * first-binding bit.
     */
    private long dirtyFlags = -1;

    // listeners
    @NonNull
    private final View.OnClickListener shareClickListener;
    @NonNull
    private final View.OnClickListener emailClickListener;
    @NonNull
    private final View.OnClickListener phoneClickListener;

    public ResumeDetailBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 29 slots: 0 to 21 are cast below or passed to the superclass, and 22 to 28
        // come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, bindingIncludes, viewIdMap));
    }
    private ResumeDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[22]
                , (QMUIRoundLinearLayout) bindings[28]
                , (QMUIRoundLinearLayout) bindings[27]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[25]
                , (TextView) bindings[23]
        );

        // Tags are cleared on every view this class writes to, including the inherited
        // leftImageView that receives the collect drawable.
        leftImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        shareImage = (ImageView) bindings[1];
        shareImage.setTag(null);
        emailText = (TextView) bindings[10];
        emailText.setTag(null);
        emailLabel = (TextView) bindings[11];
        emailLabel.setTag(null);
        jobApplicationText = (TextView) bindings[12];
        jobApplicationText.setTag(null);
        monthlySalaryText = (TextView) bindings[13];
        monthlySalaryText.setTag(null);
        scopeWorkAreaText = (TextView) bindings[14];
        scopeWorkAreaText.setTag(null);
        workingTimeText = (TextView) bindings[15];
        workingTimeText.setTag(null);
        workNatureText = (TextView) bindings[16];
        workNatureText.setTag(null);
        welfareBenefitsText = (TextView) bindings[17];
        welfareBenefitsText.setTag(null);
        remarkText = (TextView) bindings[18];
        remarkText.setTag(null);
        likeIcon = (ImageView) bindings[19];
        likeIcon.setTag(null);
        likeLayout = (TextView) bindings[20];
        likeLayout.setTag(null);
        startLayout = (TextView) bindings[21];
        startLayout.setTag(null);
        sexText = (TextView) bindings[3];
        sexText.setTag(null);
        schoolingText = (TextView) bindings[4];
        schoolingText.setTag(null);
        ageText = (TextView) bindings[5];
        ageText.setTag(null);
        workYearText = (TextView) bindings[6];
        workYearText.setTag(null);
        headImage = (QMUIRadiusImageView) bindings[7];
        headImage.setTag(null);
        phoneText = (TextView) bindings[8];
        phoneText.setTag(null);
        kefuText = (TextView) bindings[9];
        kefuText.setTag(null);
        setRootTag(root);

        // listeners
        shareClickListener = new ClickHandler(this, 1);
        phoneClickListener = new ClickHandler(this, 2);
        // Source ids 1, 2 and 3 match the onClick cases: closePage, setInputText with the phone,
        // and copyToClipboard with the email. executeBindings puts the phone listener on kefuText
        // and the email listener on emailLabel.
        emailClickListener = new ClickHandler(this, 3);
        // Must follow the listener setup, because the pass it requests attaches the listeners
        // under bit 0x10.
        invalidateAll();
    }
    /**
     * Only the first-binding bit (0x10) is set. Every group mask in executeBindings() includes it, so the first
     * pass computes all values and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((JobDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable JobDetailViewModel viewModel) {
        // Registering under id 0 routes the model's own notifications to onChangeViewModel. Bit
        // 0x1 falls inside every group mask, so a new model recomputes all values and registers
        // its three LiveData sources again.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once so each null check and the call that follows use the same model reference.
        final JobDetailViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.closePage();
                }
                break;
            }
            // Phone and email taps read the current AcceptInfo when the tap happens, not the value
            // last bound. If the model, the LiveData or its value is missing, the tap does
            // nothing.
            case 2: {
                if (viewModel != null) {
                    LiveData<AcceptInfo> acceptInfo = viewModel.getAcceptInfo();
                    if (acceptInfo != null) {
                        AcceptInfo acceptInfoValue = acceptInfo.getValue();
                        if (acceptInfoValue != null) {
                            viewModel.setInputText(acceptInfoValue.getPhone());
                        }
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    LiveData<AcceptInfo> acceptInfo = viewModel.getAcceptInfo();
                    if (acceptInfo != null) {
                        AcceptInfo acceptInfoValue = acceptInfo.getValue();
                        if (acceptInfoValue != null) {
                            viewModel.copyToClipboard(acceptInfoValue.getEmail());
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock; bits set by a change during this pass
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobDetailViewModel viewModel = this.viewModel;
        String scopeWorkArea = null;
        Drawable collectDrawable = null;
        String workNature = null;
        String jobApplication = null;
        String phone = null;
        String email = null;
        int likedGoneVisibility = 0;
        Drawable likeDrawable = null;
        String headImg = null;
        String remark = null;
        int likedVisibility = 0;
        String welfareBenefits = null;
        String workYearString = null;
        String monthlySalary = null;
        String sex = null;
        String schooling = null;
        String ageString = null;
        String workingTime = null;

        // 0x1 view model, 0x2 accept info, 0x4 like state, 0x8 collect state, 0x10 first binding
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x13 covers the model, accept info or first binding. When there is no
            // AcceptInfo value the fields stay null, so the text views are cleared.
            if ((dirtyFlags & 0x13L) != 0) {
                LiveData<AcceptInfo> acceptInfo = viewModel != null ? viewModel.getAcceptInfo() : null;
                updateLiveDataRegistration(1, acceptInfo);
                AcceptInfo acceptInfoValue = acceptInfo != null ? acceptInfo.getValue() : null;
                String workYear = null;
                String age = null;
                if (acceptInfoValue != null) {
                    headImg = acceptInfoValue.getHead_img();
                    workYear = acceptInfoValue.getWork_year();
                    workNature = acceptInfoValue.getWork_nature();
                    jobApplication = acceptInfoValue.getJob_application();
                    age = acceptInfoValue.getAge();
                    welfareBenefits = acceptInfoValue.getWelfare_benefits();
                    schooling = acceptInfoValue.getSchooling();
                    sex = acceptInfoValue.getSex();
                    monthlySalary = acceptInfoValue.getMonthly_salary();
                    workingTime = acceptInfoValue.getWorking_time();
                    phone = acceptInfoValue.getPhone();
                    remark = acceptInfoValue.getRemark();
                    email = acceptInfoValue.getEmail();
                    scopeWorkArea = acceptInfoValue.getScope_work_area();
                }
                // Suffixes are added here; for example, a work year of "3" gives "3年" and an age
                // of "25" gives "25岁".
                workYearString = workYear + "年";
                ageString = age + "岁";
            }
            // Mask 0x15 reruns the like group for a model change, a like-state change or the first
            // pass. For example, a pass with only 0x4 set skips both the resume group and the
            // collect group.
            long likeFlags = dirtyFlags & 0x15L;
            if (likeFlags != 0) {
                LiveData<Integer> likeState = viewModel != null ? viewModel.getLikeState() : null;
                updateLiveDataRegistration(2, likeState);
                // safeUnbox turns a missing value into 0, so only the value 1 counts as liked.
                // Liked gives sp_heart_on, startLayout VISIBLE and likeLayout GONE; any other
                // value gives sp_heart and the reverse visibilities.
                boolean liked = ViewDataBinding.safeUnbox(likeState != null ? likeState.getValue() : null) == 1;
                if (likeFlags != 0) {
                    if (liked) {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x20L | 0x200L | 0x800L;
                    }
                }
                likedVisibility = liked ? View.VISIBLE : View.GONE;
                likeDrawable = liked ? AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.sp_heart_on) : AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.sp_heart);
                likedGoneVisibility = liked ? View.GONE : View.VISIBLE;
            }
            // Mask 0x19 covers the model, collect state or first binding. A value of 1 picks
            // sp_start_on for leftImageView; null or any other value picks sp_job_off.
            long collectFlags = dirtyFlags & 0x19L;
            if (collectFlags != 0) {
                LiveData<Integer> collectState = viewModel != null ? viewModel.getCollectState() : null;
                updateLiveDataRegistration(3, collectState);
                boolean collected = ViewDataBinding.safeUnbox(collectState != null ? collectState.getValue() : null) == 1;
                if (collectFlags != 0) {
                    dirtyFlags |= collected ? 0x100L : 0x80L;
                }
                collectDrawable = AppCompatResources.getDrawable(leftImageView.getContext(), collected ? R.drawable.sp_start_on : R.drawable.sp_job_off);
            }
        }
        // Each write uses the same mask as its computation, so a view is touched only on a pass
        // that has just recomputed its value.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImageView, collectDrawable);
        }
        // Listeners are attached only on a pass that carries the first-binding bit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shareImage.setOnClickListener(this.shareClickListener);
            this.emailLabel.setOnClickListener(this.emailClickListener);
            this.kefuText.setOnClickListener(this.phoneClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.jobApplicationText, jobApplication);
            TextViewBindingAdapter.setText(this.monthlySalaryText, monthlySalary);
            TextViewBindingAdapter.setText(this.scopeWorkAreaText, scopeWorkArea);
            TextViewBindingAdapter.setText(this.workingTimeText, workingTime);
            TextViewBindingAdapter.setText(this.workNatureText, workNature);
            TextViewBindingAdapter.setText(this.welfareBenefitsText, welfareBenefits);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.sexText, sex);
            TextViewBindingAdapter.setText(this.schoolingText, schooling);
            TextViewBindingAdapter.setText(this.ageText, ageString);
            TextViewBindingAdapter.setText(this.workYearText, workYearString);
            // The head image value is passed to the loadImage adapter with a null third argument,
            // on the same passes as the texts.
            ImageBindingAdapter.loadImage(this.headImage, headImg, null);
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            // likeLayout and startLayout always take opposite visibilities, so exactly one of them
            // is shown.
            this.likeLayout.setVisibility(likedGoneVisibility);
            this.startLayout.setVisibility(likedVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * localFieldId must match the first argument given with the same object in setViewModel (0)
     * and executeBindings() (1 to 3). Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((JobDetailViewModel) object, fieldId);
            case 1 :
                return onChangeAcceptInfo((androidx.lifecycle.MutableLiveData<AcceptInfo>) object, fieldId);
            case 2 :
                return onChangeLikeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStartState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(JobDetailViewModel object, int fieldId) {
        // Only the whole-object notification marks the model dirty; other field ids return false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the text group and the head image load, but not the like or collect groups.
     */
    private boolean onChangeAcceptInfo(androidx.lifecycle.MutableLiveData<AcceptInfo> acceptInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the like group: the heart drawable and the two opposite visibilities.
     */
    private boolean onChangeLikeState(androidx.lifecycle.MutableLiveData<java.lang.Integer> likeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the collect-state LiveData registered in executeBindings; its bit 0x8 reruns only
     * the collect group and the leftImageView drawable.
     */
    private boolean onChangeStartState(androidx.lifecycle.MutableLiveData<java.lang.Integer> startState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
