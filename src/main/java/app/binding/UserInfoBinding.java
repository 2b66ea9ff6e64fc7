/*
 * Binds a profile-editing form to an AddInfoVModel: three text fields with two-way binding for
 * phone, email and real name, an avatar image, two choice icons, labels fed from LiveData, and a
 * submit button whose fill color follows canSubmit. Setters and the LiveData and field callbacks
 * only OR bits into dirtyFlags under the lock and request a rebind. executeBindings then reads the
 * flagged values and updates the matching views. Typed text returns through three inverse
 * listeners, and four ClickHandler ids route taps to setSex, finish5 or save. Each edit or click
 * path skips its work while no view model is set.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.AddInfoVModel;
import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.RoundButtonTint;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class UserInfoBinding extends AddInfoBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three row layouts take slots 14 to 16, after the tagged views in slots 0 to 13,
        // giving the 17 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_birthday,14);
        sViewsWithIds.put(R.id.ll_education,15);
        sViewsWithIds.put(R.id.ll_work,16);

    }

    private final LinearLayout rootLayout;
    
    private final ImageView ivAvatar;
    
    private final TextView tvTitle;
    
    private final DelEditText etInputOne;
    
    private final DelEditText etInputTwo;
    
    private final QMUIRoundButton submitButton;
    private final View.OnClickListener clickListenerSelect;
    private final View.OnClickListener clickListenerSubmit;
    private final DelEditText etInputThree;
    
    private final LinearLayout llSelectOne;
    
    private final ImageView ivIconOne;
    
    private final ImageView ivIconTwo;
    private final View.OnClickListener clickListenerOption;
    
    private final TextView tvLabel;
    
    private final View.OnClickListener clickListenerHeader;
    
    /**
     * Inverse binding for etInputOne: reads its text and stores it with setPhone, and is skipped
     * when no view model is set. It is attached only on full-invalidation passes.
     */
    private InverseBindingListener etInputOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String stringEtInputOneGet = TextViewBindingAdapter.getTextString(UserInfoBinding.this.etInputOne);
            AddInfoVModel viewModel = UserInfoBinding.this.viewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(stringEtInputOneGet);
            }
        }
    };
    /**
     * Inverse binding for etInputTwo: reads its text and stores it with setEmail, under the same
     * null check and attach rule as etInputOneListener.
     */
    private InverseBindingListener etInputTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String stringEtInputTwoGet = TextViewBindingAdapter.getTextString(UserInfoBinding.this.etInputTwo);
            AddInfoVModel viewModel = UserInfoBinding.this.viewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(stringEtInputTwoGet);
            }
        }
    };
    /**
     * Inverse binding for etInputThree: reads its text and stores it with setRealName, under the
     * same null check and attach rule.
     */
    private InverseBindingListener etInputThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String stringEtInputThreeGet = TextViewBindingAdapter.getTextString(UserInfoBinding.this.etInputThree);
            AddInfoVModel viewModel = UserInfoBinding.this.viewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setRealName(stringEtInputThreeGet);
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 mark the objects in observed slots 0 to 6: view model, male, canSubmit,
     * avatar, birthDate, startWorkTime and education. Bits 0x80, 0x100 and 0x200 mark view-model
     * fields 16, 23 and 6, and 0x400 marks full invalidation. The value -1 keeps the binding
     * pending until invalidateAll runs.
     */
    private long dirtyFlags = -1;
    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares seven observed slots, ids 0 to 6: the view model plus the six LiveData values
        // registered in executeBindings.
        super(bindingComponent, root, 7
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing these tags removes the binding markers the layout placed on the views.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.etInputOne = (com.torverio.base.widget.DelEditText) bindings[12];
        this.etInputOne.setTag(null);
        this.etInputTwo = (com.torverio.base.widget.DelEditText) bindings[13];
        this.etInputTwo.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.submitButton.setTag(null);
        this.etInputThree = (com.torverio.base.widget.DelEditText) bindings[4];
        this.etInputThree.setTag(null);
        this.llSelectOne = (android.widget.LinearLayout) bindings[5];
        this.llSelectOne.setTag(null);
        this.ivIconOne = (android.widget.ImageView) bindings[6];
        this.ivIconOne.setTag(null);
        this.ivIconTwo = (android.widget.ImageView) bindings[8];
        this.ivIconTwo.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[9];
        this.tvLabel.setTag(null);
        this.fourthRow.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerSelect = new ClickHandler(this, 4);
        clickListenerSubmit = new ClickHandler(this, 2);
        clickListenerOption = new ClickHandler(this, 3);
        clickListenerHeader = new ClickHandler(this, 1);
        // Sets 0x400, which lies in every mask in executeBindings, so the first pass fills every
        // view and attaches all listeners.
        invalidateAll();
    }
    /**
     * Slot 0 callback. A whole-object change marks 0x1, which is in every mask. Field 16 marks
     * 0x80 for the real-name field (mask 0x481), field 23 marks 0x100 for phone (mask 0x501), and
     * field 6 marks 0x200 for email (mask 0x601), so each field change refreshes one text field.
     * Other ids return false.
     */
    private boolean onChangeViewModel(AddInfoVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, which executeBindings registers to birthDate. Bit 0x10 drives tvLabel
     * through mask 0x411.
     */
    private boolean onChangeSummaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which is registered to canSubmit. Bit 0x4 drives the submit button's fill
     * color through mask 0x405.
     */
    private boolean onChangeAgreementFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which is registered to male. Bit 0x2 drives both choice icons through mask
     * 0x403.
     */
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, which is registered to avatar. Bit 0x8 drives the avatar image through mask
     * 0x409.
     */
    private boolean onChangeBirthdayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6, which is registered to education. Bit 0x40 drives nameText through mask
     * 0x441.
     */
    private boolean onChangeWorkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, which is registered to startWorkTime. Bit 0x20 drives tvTitle through mask
     * 0x421.
     */
    private boolean onChangeEducationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartWorkTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BR.viewModel; any other id returns false without touching state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x400 alone already makes every section run.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    public void setViewModel(AddInfoVModel ViewModel) {
        // Registers slot 0 to the new view model before storing it, so its field changes reach
        // onChangeViewModel. The 0x1 bit set below is in every mask, so all views refresh.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case does nothing without a view model. Id 3 from llSelectOne passes 1 to setSex
        // and id 4 from fourthRow passes 0. Id 1 from the avatar calls finish5, and id 2 from the
        // submit button calls save.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(1);
                }
                break;
            }
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish5();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSex(0);
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.save();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes raised while binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddInfoVModel viewModel = this.viewModel;
        Drawable ivIconTwoDrawable;
        java.lang.String viewModelBirthDateValue;
        java.lang.String viewModelPhone;
        java.lang.String viewModelStartWorkTimeValue;
        java.lang.String viewModelRealName;
        java.lang.String viewModelEducationValue;
        java.lang.String viewModelAvatarValue;
        SearchTextWatcher viewModelTextWatcher;
        Drawable ivIconOneDrawable;
        java.lang.String viewModelEmail;
        int viewModelCanSubmitViewColorApplyOnViewColorAddOff;

        // 0x7ff covers bits 0x1 through 0x400. With none set, every value stays null or 0 and no
        // view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Mask 0x403 means male, view model or invalidation. Re-registering slot 1 moves the
            // observer to the current male LiveData.
            long maleDirty = dirtyFlags & 0x403L;
            if (maleDirty != 0) {
                LiveData viewModelMale;
                if (viewModel != null) {
                    // read ViewModel.male
                    viewModelMale = viewModel.isMale();
                }
                else {
                    viewModelMale = null;
                }
                updateLiveDataRegistration(1, viewModelMale);
                // A null LiveData or null value unboxes to false. For example, male true gives
                // ivIconOne sp_sex_on and ivIconTwo sp_sex_off, while false gives the reverse, so
                // exactly one icon shows the on drawable.
                boolean viewModelMaleGetBoolean = ViewDataBinding.safeUnbox(viewModelMale != null ? (Boolean) viewModelMale.getValue() : null);
                if (maleDirty != 0) {
                    if (viewModelMaleGetBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                Context context = ivIconTwo.getContext();
                ivIconTwoDrawable = viewModelMaleGetBoolean ?
                        AppCompatResources.getDrawable(context, R.drawable.sp_sex_off) :
                        AppCompatResources.getDrawable(context, R.drawable.sp_sex_on);
                if (viewModelMaleGetBoolean) {
                    ivIconOneDrawable = AppCompatResources.getDrawable(ivIconOne.getContext(), R.drawable.sp_sex_on);
                }
                else {
                    ivIconOneDrawable = AppCompatResources.getDrawable(ivIconOne.getContext(), R.drawable.sp_sex_off);
                }
            }
            else {
                ivIconOneDrawable = null;
                ivIconTwoDrawable = null;
            }
            // Re-registers slot 2 to canSubmit. True resolves R.color.apply_on and false or unset
            // resolves R.color.add_off, and the resulting color int is later passed to
            // RoundButtonTint.setFillColor.
            long canSubmitDirty = dirtyFlags & 0x405L;
            if (canSubmitDirty != 0) {
                LiveData viewModelCanSubmit;
                if (viewModel != null) {
                    // read ViewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                }
                else {
                    viewModelCanSubmit = null;
                }
                updateLiveDataRegistration(2, viewModelCanSubmit);
                boolean viewModelCanSubmitGetBoolean = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? (Boolean) viewModelCanSubmit.getValue() : null);
                if (canSubmitDirty != 0) {
                    dirtyFlags |= viewModelCanSubmitGetBoolean ? 0x1000L : 0x800L;
                }
                viewModelCanSubmitViewColorApplyOnViewColorAddOff = getColorFromResource(submitButton,
                        viewModelCanSubmitGetBoolean ? R.color.apply_on : R.color.add_off);
            }
            else {
                viewModelCanSubmitViewColorApplyOnViewColorAddOff = 0;
            }
            // Mask 0x409 re-registers slot 3 to the avatar LiveData and reads its string value for
            // the image load below.
            if ((dirtyFlags & 0x409L) != 0) {
                LiveData viewModelAvatar;
                if (viewModel != null) {
                    // read ViewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                else {
                    viewModelAvatar = null;
                }
                updateLiveDataRegistration(3, viewModelAvatar);
                // A null avatar value is passed on to ImageBindingAdapter.loadImage unchanged.
                if (viewModelAvatar != null) {
                    viewModelAvatarValue = (java.lang.String) viewModelAvatar.getValue();
                }
                else {
                    viewModelAvatarValue = null;
                }
            }
            else {
                viewModelAvatarValue = null;
            }
            // Mask 0x411 re-registers slot 4 to birthDate, whose string ends up in tvLabel.
            if ((dirtyFlags & 0x411L) != 0) {
                LiveData viewModelBirthDate;
                if (viewModel != null) {
                    // read ViewModel.birthDate
                    viewModelBirthDate = viewModel.getBirthDate();
                }
                else {
                    viewModelBirthDate = null;
                }
                updateLiveDataRegistration(4, viewModelBirthDate);
                if (viewModelBirthDate != null) {
                    viewModelBirthDateValue = (java.lang.String) viewModelBirthDate.getValue();
                }
                else {
                    viewModelBirthDateValue = null;
                }
            }
            else {
                viewModelBirthDateValue = null;
            }
            // read ViewModel.phone
            viewModelPhone = (dirtyFlags & 0x501L) != 0 && viewModel != null ? viewModel.getPhone() : null;
            // The text watcher is fetched only on view-model or full-invalidation passes;
            // otherwise it stays null.
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                // read ViewModel.textWatcher
                viewModelTextWatcher = viewModel.getTextWatcher();
            }
            else {
                viewModelTextWatcher = null;
            }
            // Mask 0x421 re-registers slot 5 to startWorkTime, whose string ends up in tvTitle.
            if ((dirtyFlags & 0x421L) != 0) {
                LiveData viewModelStartWorkTime;
                if (viewModel != null) {
                    // read ViewModel.startWorkTime
                    viewModelStartWorkTime = viewModel.getStartWorkTime();
                }
                else {
                    viewModelStartWorkTime = null;
                }
                updateLiveDataRegistration(5, viewModelStartWorkTime);
                if (viewModelStartWorkTime != null) {
                    viewModelStartWorkTimeValue = (java.lang.String) viewModelStartWorkTime.getValue();
                }
                else {
                    viewModelStartWorkTimeValue = null;
                }
            }
            else {
                viewModelStartWorkTimeValue = null;
            }
            // read ViewModel.realName
            viewModelRealName = (dirtyFlags & 0x481L) != 0 && viewModel != null ? viewModel.getRealName() : null;
            // Mask 0x441 re-registers slot 6 to education, whose string ends up in nameText.
            if ((dirtyFlags & 0x441L) != 0) {
                LiveData viewModelEducation;
                if (viewModel != null) {
                    // read ViewModel.education
                    viewModelEducation = viewModel.getEducation();
                }
                else {
                    viewModelEducation = null;
                }
                updateLiveDataRegistration(6, viewModelEducation);
                if (viewModelEducation != null) {
                    viewModelEducationValue = (java.lang.String) viewModelEducation.getValue();
                }
                else {
                    viewModelEducationValue = null;
                }
            }
            else {
                viewModelEducationValue = null;
            }
            // The email refreshes only on bit 0x200 (field 6), 0x1 or 0x400.
            if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                // read ViewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            else {
                viewModelEmail = null;
            }
        }
        else {
            // Placeholders. Each apply block below needs a bit that would have sent control
            // through the branch above, so these values are never written to a view.
            viewModelCanSubmitViewColorApplyOnViewColorAddOff = 0;
            ivIconOneDrawable = null;
            viewModelEmail = null;
            viewModelTextWatcher = null;
            viewModelBirthDateValue = null;
            viewModelEducationValue = null;
            viewModelAvatarValue = null;
            viewModelPhone = null;
            ivIconTwoDrawable = null;
            viewModelStartWorkTimeValue = null;
            viewModelRealName = null;
        }
        if ((dirtyFlags & 0x409L) != 0) {
                // Runs whenever the avatar LiveData, the view model or a full invalidation is
                // flagged.
                ImageBindingAdapter.loadImage(this.avatar, viewModelAvatarValue, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Click listeners and the inverse text watchers are attached only on full
                // invalidation, and they stay in place across later passes.
                this.ivAvatar.setOnClickListener(clickListenerHeader);
                TextViewBindingAdapter.setTextWatcher(this.etInputOne, null, null, null, etInputOneListener);
                TextViewBindingAdapter.setTextWatcher(this.etInputTwo, null, null, null, etInputTwoListener);
                this.submitButton.setOnClickListener(clickListenerSubmit);
                TextViewBindingAdapter.setTextWatcher(this.etInputThree, null, null, null, etInputThreeListener);
                this.llSelectOne.setOnClickListener(clickListenerOption);
                this.fourthRow.setOnClickListener(clickListenerSelect);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, viewModelStartWorkTimeValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                // TextViewBindingAdapter.setText skips unchanged text, so the value echoed back
                // after etInputOneListener stores it does not rewrite the field.
                TextViewBindingAdapter.setText(this.etInputOne, viewModelPhone);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                // Adds the view model's watcher next to the inverse-binding watcher on all three
                // fields, so each edit reaches both.
                this.etInputOne.addTextChangedListener(viewModelTextWatcher);
                this.etInputTwo.addTextChangedListener(viewModelTextWatcher);
                this.etInputThree.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                TextViewBindingAdapter.setText(this.etInputTwo, viewModelEmail);
        }
        if ((dirtyFlags & 0x405L) != 0) {
                // Applies the color int resolved from canSubmit, for example apply_on once
                // canSubmit turns true.
                RoundButtonTint.setFillColor(this.submitButton, viewModelCanSubmitViewColorApplyOnViewColorAddOff);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                TextViewBindingAdapter.setText(this.etInputThree, viewModelRealName);
        }
        if ((dirtyFlags & 0x403L) != 0) {
                // Both icons are set together from one male value, keeping them opposite to each
                // other.
                ImageViewBindingAdapter.setImageDrawable(this.ivIconOne, ivIconOneDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.ivIconTwo, ivIconTwoDrawable);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                TextViewBindingAdapter.setText(this.tvLabel, viewModelBirthDateValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, viewModelEducationValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to what executeBindings registers: 0 view model, 1 male, 2 canSubmit, 3
        // avatar, 4 birthDate, 5 startWorkTime, 6 education. Unknown ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AddInfoVModel) object, fieldId);
        case 1 :
            return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeAgreementFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeBirthdayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeSummaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeEducationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeWorkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
