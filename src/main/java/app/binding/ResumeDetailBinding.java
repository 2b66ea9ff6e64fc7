/*
 * Binds a resume-detail layout to an EmployVModel. The constructor maps the inflated views once.
 * The binding then watches thirteen observable slots, the view model plus twelve of its LiveData
 * values, and copies their values into texts, visibilities, an image source and a drawable.
 * Changes arrive through onFieldChange, which sets bits in mDirtyFlags; executeBindings later
 * takes a snapshot of those bits, clears them and refreshes only the views whose mask matches.
 * Clicks return through onClick with a number that picks a view-model action, and two edit fields
 * write their text back through inverse listeners.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.vmodel.EmployVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Besides the view fields declared here, it uses the sendButton, container, recycler and tips
 * views received by the superclass constructor, and the mViewModel field it reads and writes. It
 * implements ClickHandler.ClickCallback so that one onClick method can serve the seventeen
 * ClickHandler instances made in the constructor.
 */
public class ResumeDetailBinding extends FragmentPushBinding implements ClickHandler.ClickCallback {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to map into the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of views that are bound without expressions
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions are placed into fixed slots 47 to 50 of the
        // bindings array. The private constructor reads those slots when it hands the three
        // RecyclerViews and the tips TextView to the superclass, so these indices must match the
        // casts there.
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_work, 47);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_skill, 48);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_certificate, 49);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_tips, 50);
    }

    // views
    private final LinearLayout mLayoutContainer;
    private final TextView mTvWorkYear;
    /**
     * Receives the head image through ImageBindingAdapter.loadImage whenever the acceptInfo bits
     * are dirty.
     */
    private final QMUIRadiusImageView mImgHead;
    private final TextView mTvPhone;
    private final TextView mTvEmail;
    private final TextView mTvEmailLabel;
    private final QMUIRoundLinearLayout mLayoutSalaryOne;
    private final QMUIRoundButton mBtnSalaryOne;
    private final QMUIRoundLinearLayout mLayoutSalaryTwo;
    private final QMUIRoundButton mBtnSalaryTwo;
    private final TextView mTvJobApplication;
    private final QMUIRoundLinearLayout mLayoutWorkArea;
    private final TextView mTvMonthlySalary;
    private final TextView mTvScopeWorkArea;
    private final TextView mTvWorkingTime;
    private final TextView mTvWorkNature;
    private final QMUIRoundLinearLayout mLayoutSkill;
    private final QMUIRoundButton mBtnSkill;
    private final QMUIRoundLinearLayout mLayoutCertificate;
    private final LinearLayout mLayoutEditWorkNature;
    private final QMUIRoundLinearLayout mLayoutGender;
    private final QMUIRoundButton mBtnEditSex;
    private final QMUIRoundButton mBtnEditPhone;
    private final QMUIRoundLinearLayout mLayoutEditGender;
    private final LinearLayout mLayoutEditAge;
    private final QMUIRoundLinearLayout mLayoutIntent;
    private final LinearLayout mLayoutEditEmail;
    private final QMUIRoundButton mBtnEditName;
    private final QMUIRoundLinearLayout mLayoutEditSchool;
    private final LinearLayout mLayoutEditWorkYear;
    /**
     * Two-way field: executeBindings writes viewModel.getWelfareBenefits() into it, and
     * mFirstEditListener sends edits back through setWelfareBenefits.
     */
    private final DelEditText mEtRealName;
    /**
     * Two-way field: executeBindings writes viewModel.getRemark() into it, and mSecondEditListener
     * sends edits back through setRemark.
     */
    private final DelEditText mEtEmail;
    /**
     * Its drawable follows viewModel.hidden, switching between sp_chose_on and sp_chose_off.
     * Clicking it routes to callback 13, which calls toSetHide.
     */
    private final ImageView mImgAvatar;
    private final QMUIRoundLinearLayout mLayoutTips;
    private final LinearLayout mLayoutAge;
    private final QMUIRoundButton mBtnAge;
    private final LinearLayout mLayoutWorkPlace;
    private final QMUIRoundButton mBtnWorkPlace;
    private final LinearLayout mLayoutNature;
    private final QMUIRoundButton mBtnNature;
    private final TextView mTvRealName;
    private final QMUIRoundButton mBtnRealName;
    private final TextView mTvSex;
    private final TextView mTvSchooling;
    private final TextView mTvAge;
    // listeners
@Nullable
private final View.OnClickListener mCallback3;
@Nullable
private final View.OnClickListener mCallback7;
@Nullable
private final View.OnClickListener mCallback12;
@Nullable
private final View.OnClickListener mCallback10;
@Nullable
private final View.OnClickListener mCallback15;
@Nullable
private final View.OnClickListener mCallback13;
@Nullable
private final View.OnClickListener mCallback16;
@Nullable
private final View.OnClickListener mCallback4;
@Nullable
private final View.OnClickListener mCallback14;
@Nullable
private final View.OnClickListener mCallback17;
@Nullable
private final View.OnClickListener mCallback11;
@Nullable
private final View.OnClickListener mCallback9;
@Nullable
private final View.OnClickListener mCallback8;
@Nullable
private final View.OnClickListener mCallback6;
@Nullable
private final View.OnClickListener mCallback5;
@Nullable
private final View.OnClickListener mCallback1;
@Nullable
private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
private InverseBindingListener mFirstEditListener = new InverseBindingListener() {
        // Runs after the text in mEtRealName changes, once setTextWatcher has attached this
        // listener during the first full bind. It reads the current text as a String and pushes it
        // into the view model.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEtRealName);
            // localize variables for thread safety
            // viewModel
            EmployVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // mViewModel is copied into a local first, so the null check and the call below use
            // the same reference. With no view model set, the edit is dropped and only the
            // EditText keeps the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // If the view model then notifies field id 1, onChangeViewModel sets 0x2000 and
                // the next executeBindings writes the value back into mEtRealName.
                // TextViewBindingAdapter.setText skips text that has not changed, so this round
                // trip does not loop.
                viewModel.setWelfareBenefits(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as mFirstEditListener, but for mEtEmail. The edited text goes to setRemark, and a
     * notification on field id 25 sets 0x4000 so the value is written back.
     */
    private InverseBindingListener mSecondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mEtEmail);
            // localize variables for thread safety
            // viewModel
            EmployVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The cast is a no-op on an already typed String, and the call is skipped when
                // mViewModel is null.
                viewModel.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty flag
    private   long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 51 slots. Views with binding tags
     * go to their tag index, and the views listed in sViewsWithIds go to slots 47 to 50.
     */
    public ResumeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The first argument after root, 13, equals the number of observable slots, 0 to 12, that
     * onFieldChange dispatches. The views passed on are slot 40 as sendButton, slot 0 as the
     * container, and the recycler and tips views from slots 47 to 50.
     */
    private ResumeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[50]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the views' tags are free for other use. This is done for every bound view below.
        this.sendButton.setTag(null);
        this.container.setTag(null);
        // Each field is cast from the slot its binding tag pointed to. The slot numbers don't
        // follow declaration order, so changing the layout needs matching index changes here.
        this.mLayoutContainer = (android.widget.LinearLayout) bindings[1];
        this.mLayoutContainer.setTag(null);
        this.mTvWorkYear = (android.widget.TextView) bindings[10];
        this.mTvWorkYear.setTag(null);
        this.mImgHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mImgHead.setTag(null);
        this.mTvPhone = (android.widget.TextView) bindings[12];
        this.mTvPhone.setTag(null);
        this.mTvEmail = (android.widget.TextView) bindings[13];
        this.mTvEmail.setTag(null);
        this.mTvEmailLabel = (android.widget.TextView) bindings[14];
        this.mTvEmailLabel.setTag(null);
        this.mLayoutSalaryOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15];
        this.mLayoutSalaryOne.setTag(null);
        this.mBtnSalaryOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16];
        this.mBtnSalaryOne.setTag(null);
        this.mLayoutSalaryTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[17];
        this.mLayoutSalaryTwo.setTag(null);
        this.mBtnSalaryTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18];
        this.mBtnSalaryTwo.setTag(null);
        this.mTvJobApplication = (android.widget.TextView) bindings[19];
        this.mTvJobApplication.setTag(null);
        this.mLayoutWorkArea = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.mLayoutWorkArea.setTag(null);
        this.mTvMonthlySalary = (android.widget.TextView) bindings[20];
        this.mTvMonthlySalary.setTag(null);
        this.mTvScopeWorkArea = (android.widget.TextView) bindings[21];
        this.mTvScopeWorkArea.setTag(null);
        this.mTvWorkingTime = (android.widget.TextView) bindings[22];
        this.mTvWorkingTime.setTag(null);
        this.mTvWorkNature = (android.widget.TextView) bindings[23];
        this.mTvWorkNature.setTag(null);
        this.mLayoutSkill = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[24];
        this.mLayoutSkill.setTag(null);
        this.mBtnSkill = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25];
        this.mBtnSkill.setTag(null);
        this.mLayoutCertificate = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26];
        this.mLayoutCertificate.setTag(null);
        this.mLayoutEditWorkNature = (android.widget.LinearLayout) bindings[27];
        this.mLayoutEditWorkNature.setTag(null);
        this.mLayoutGender = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[28];
        this.mLayoutGender.setTag(null);
        this.mBtnEditSex = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29];
        this.mBtnEditSex.setTag(null);
        this.mBtnEditPhone = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mBtnEditPhone.setTag(null);
        this.mLayoutEditGender = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[30];
        this.mLayoutEditGender.setTag(null);
        this.mLayoutEditAge = (android.widget.LinearLayout) bindings[31];
        this.mLayoutEditAge.setTag(null);
        this.mLayoutIntent = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[32];
        this.mLayoutIntent.setTag(null);
        this.mLayoutEditEmail = (android.widget.LinearLayout) bindings[33];
        this.mLayoutEditEmail.setTag(null);
        this.mBtnEditName = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[34];
        this.mBtnEditName.setTag(null);
        this.mLayoutEditSchool = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[35];
        this.mLayoutEditSchool.setTag(null);
        this.mLayoutEditWorkYear = (android.widget.LinearLayout) bindings[36];
        this.mLayoutEditWorkYear.setTag(null);
        this.mEtRealName = (com.torverio.base.widget.DelEditText) bindings[37];
        this.mEtRealName.setTag(null);
        this.mEtEmail = (com.torverio.base.widget.DelEditText) bindings[38];
        this.mEtEmail.setTag(null);
        this.mImgAvatar = (android.widget.ImageView) bindings[39];
        this.mImgAvatar.setTag(null);
        this.mLayoutTips = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.mLayoutTips.setTag(null);
        this.mLayoutAge = (android.widget.LinearLayout) bindings[41];
        this.mLayoutAge.setTag(null);
        this.mBtnAge = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[42];
        this.mBtnAge.setTag(null);
        this.mLayoutWorkPlace = (android.widget.LinearLayout) bindings[43];
        this.mLayoutWorkPlace.setTag(null);
        this.mBtnWorkPlace = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[44];
        this.mBtnWorkPlace.setTag(null);
        this.mLayoutNature = (android.widget.LinearLayout) bindings[45];
        this.mLayoutNature.setTag(null);
        this.mBtnNature = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[46];
        this.mBtnNature.setTag(null);
        this.mTvRealName = (android.widget.TextView) bindings[5];
        this.mTvRealName.setTag(null);
        this.mBtnRealName = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mBtnRealName.setTag(null);
        this.mTvSex = (android.widget.TextView) bindings[7];
        this.mTvSex.setTag(null);
        this.mTvSchooling = (android.widget.TextView) bindings[8];
        this.mTvSchooling.setTag(null);
        this.mTvAge = (android.widget.TextView) bindings[9];
        this.mTvAge.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickHandler(this, 13);
        // The second argument of each ClickHandler matches a case label in onClick. For example,
        // ClickHandler(this, 7) is attached to mLayoutEditWorkNature and lands in case 7, which
        // calls openAddJob. The listeners exist before invalidateAll so the first executeBindings
        // can attach them.
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new ClickHandler(this, 3);
        mCallback12 = new ClickHandler(this, 12);
        mCallback10 = new ClickHandler(this, 10);
        mCallback15 = new ClickHandler(this, 15);
        mCallback17 = new ClickHandler(this, 17);
        mCallback16 = new ClickHandler(this, 16);
        mCallback4 = new ClickHandler(this, 4);
        mCallback9 = new ClickHandler(this, 9);
        mCallback11 = new ClickHandler(this, 11);
        mCallback14 = new ClickHandler(this, 14);
        mCallback8 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        // invalidateAll follows so that the first bind pass runs with bit 0x8000 set. That pass
        // attaches the listeners and computes every bound value.
        mCallback1 = new ClickHandler(this, 1);
        // invalidate flag
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in, because 0x8000 is part of every mask tested in
     * executeBindings. One bit is enough to recompute every value and also to re-attach the click
     * listeners and text watchers, which no other bit triggers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings resets mDirtyFlags to 0 under the
     * same lock, so after a pass this returns false until a new change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, leaving that
     * variable unset. The cast throws if the object for BR.viewModel is not an EmployVModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.fenretro.ship.vmodel.EmployVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration puts the new view model in observable slot 2 and drops the listener on
     * the previous one. After that, its property notifications arrive in onFieldChange case 2.
     * Null is allowed and makes every read in executeBindings fall back to null, false or 0.
     */
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.EmployVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every recompute mask. A new view model therefore re-reads all twelve
            // LiveData values and both plain properties, while the listeners stay as they are
            // because 0x8000 is not set.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, and then asks for a
        // rebind to apply the new bits.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dirty-bit layout: slot n of this switch owns bit 1 << n (0x1 to 0x1000). 0x2000 and 0x4000
     * mark the two plain view-model properties, and 0x8000 means a full rebind. A true return
     * tells the base class the change matters, so a rebind is requested. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirming((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoading5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenretro.ship.vmodel.EmployVModel) object, fieldId);
            case 3 :
                return onChangeAcceptInfo((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.AcceptInfo>) object, fieldId);
            case 4 :
                return onChangeHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAdding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeUpdating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePublishText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData slots report changes with BR._all, so this handler, like the other LiveData
     * handlers below, only reacts to that id. It marks bit 0x1, which the confirming mask 0x8005
     * picks up to refresh mLayoutWorkPlace.
     */
    private boolean onChangeConfirming(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirming // = viewModel.confirming
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x8006, which switches mLayoutWorkArea and mLayoutTips in opposite
     * directions.
     */
    private boolean onChangeLoading5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading5 // = viewModel.loading5
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for the whole view model marks 0x4, which re-reads everything it feeds.
     * Single property notifications for field ids 1 and 25 touch only the matching edit field, and
     * other field ids return false with no rebind.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.EmployVModel ViewModel // = viewModel
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property shown in mEtRealName
        if (fieldId == 1) {
            // Bit 0x2000 is part of mask 0xa004 only, so this refreshes mEtRealName alone from
            // getWelfareBenefits.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // property shown in mEtEmail
        if (fieldId == 25) {
            // Bit 0x4000 is part of mask 0xc004 only, so this refreshes mEtEmail alone from
            // getRemark.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x800c, which re-reads the AcceptInfo value and rewrites all thirteen
     * profile texts plus the head image.
     */
    private boolean onChangeAcceptInfo(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.AcceptInfo> ViewModelAcceptInfo // = viewModel.acceptInfo
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x8014, which swaps the mImgAvatar drawable.
     */
    private boolean onChangeHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHidden // = viewModel.hidden
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x8024, which toggles mLayoutGender and mLayoutEditGender in opposite
     * directions.
     */
    private boolean onChangeHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasData // = viewModel.hasData
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x8044, which toggles mLayoutIntent and mLayoutEditSchool in opposite
     * directions.
     */
    private boolean onChangeRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefresh // = viewModel.refresh
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x8084, which shows or hides mLayoutAge.
     */
    private boolean onChangeAdding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdding // = viewModel.adding
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x8104, which shows or hides mLayoutNature.
     */
    private boolean onChangeUpdating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUpdating // = viewModel.updating
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x8204, which rewrites the sendButton text.
     */
    private boolean onChangePublishText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPublishText // = viewModel.publishText
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0x8404, which toggles the two salary layouts in opposite directions.
     */
    private boolean onChangeSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitting // = viewModel.submitting
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mask 0x8804, which shows or hides mLayoutContainer. Clicks 15 to 17 set this
     * value to false.
     */
    private boolean onChangeDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDialogVisible // = viewModel.dialogVisible
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x9004, which toggles mLayoutSkill and mLayoutCertificate in opposite
     * directions.
     */
    private boolean onChangeSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaved // = viewModel.saved
        , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each value group whose mask meets the snapshot is read and
     * converted into locals; groups whose mask misses get placeholder values. Second, each view
     * group is written only if its own mask meets the snapshot, so a placeholder never reaches a
     * view. For example, if only hidden changed (0x10), only the avatar drawable is rebuilt and
     * set.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. Changes that arrive during this pass then
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.EmployVModel viewModel = mViewModel;
        java.lang.String workYearText;
        java.lang.String monthlySalaryText;
        java.lang.String viewModelWelfareBenefits;
        java.lang.String viewModelRemark;
        java.lang.String viewModelAcceptInfoScopeWorkArea;
        java.lang.String viewModelAcceptInfoJobApplication;
        java.lang.String viewModelAcceptInfoSchooling;
        int viewModelRefreshInt8Int0;
        int viewModelRefreshInt0Int8;
        int viewModelAddingInt0Int8;
        int viewModelUpdatingInt0Int8;
        int viewModelConfirmingInt0Int8;
        int viewModelSubmittingInt8Int0;
        int viewModelSubmittingInt0Int8;
        int viewModelDialogVisibleInt0Int8;
        java.lang.String viewModelPublishText;
        int viewModelSavedInt0Int8;
        java.lang.String viewModelAcceptInfoPhone;
        int viewModelHasDataInt0Int8;
        int viewModelLoading5Int0Int8;
        java.lang.String viewModelAcceptInfoWorkingTime;
        int viewModelLoading5Int8Int0;
        java.lang.String viewModelAcceptInfoEmail;
        java.lang.String ageText;
        Drawable viewModelHiddenDrawable;
        java.lang.String viewModelAcceptInfoHeadImg;
        int viewModelHasDataInt8Int0;
        int viewModelSavedInt8Int0;
        java.lang.String viewModelAcceptInfoSex;
        java.lang.String viewModelAcceptInfoRealName;
        java.lang.String viewModelAcceptInfoWorkNature;

        // 0xffff covers the sixteen defined bits. If none is set, the else branch gives defaults,
        // and every later view check fails as well.
        if ((dirtyFlags & 0xffffL) != 0) {
            // 0x8005 combines full rebind, new view model and the confirming slot. Any of the
            // three forces a fresh read.
            long confirmingDirty = dirtyFlags & 0x8005L;
            if (confirmingDirty != 0) {
                // read viewModel.confirming
                LiveData<java.lang.Boolean> viewModelConfirming;
                if (viewModel != null) {
                    viewModelConfirming = viewModel.getConfirming();
                } else {
                    viewModelConfirming = null;
                }
                // Re-registers slot 0 on whatever LiveData the view model now returns, or clears
                // it on null. Later changes to that value then reach onChangeConfirming.
                updateLiveDataRegistration(0, viewModelConfirming);
                // safeUnbox turns a null Boolean into false. A missing view model, a missing
                // LiveData or an unset value therefore all hide mLayoutWorkPlace.
                boolean confirming = ViewDataBinding.safeUnbox(viewModelConfirming != null ? viewModelConfirming.getValue() : null);
                if (confirmingDirty != 0) {
                    dirtyFlags |= confirming ? 0x200000L : 0x100000L;
                }
                viewModelConfirmingInt0Int8 = confirming ? View.VISIBLE : View.GONE;
            } else {
                viewModelConfirmingInt0Int8 = 0;
            }
            // 0x8006 is the loading5 mask: full rebind, view model or slot 1.
            long loading5Dirty = dirtyFlags & 0x8006L;
            if (loading5Dirty != 0) {
                // read viewModel.loading5
                LiveData<java.lang.Boolean> viewModelLoading5;
                if (viewModel != null) {
                    viewModelLoading5 = viewModel.getLoading5();
                } else {
                    viewModelLoading5 = null;
                }
                updateLiveDataRegistration(1, viewModelLoading5);
                boolean loading5 = ViewDataBinding.safeUnbox(viewModelLoading5 != null ? viewModelLoading5.getValue() : null);
                if (loading5Dirty != 0) {
                    if (loading5) {
                        dirtyFlags |= 0x80000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x4000000L;
                    }
                }
                // The two values are always opposite. For example, loading5 true gives VISIBLE for
                // mLayoutTips and GONE for mLayoutWorkArea, and false swaps them.
                viewModelLoading5Int0Int8 = loading5 ? View.VISIBLE : View.GONE;
                viewModelLoading5Int8Int0 = loading5 ? View.GONE : View.VISIBLE;
            } else {
                viewModelLoading5Int0Int8 = 0;
                viewModelLoading5Int8Int0 = 0;
            }
            // 0x800c is the acceptInfo mask: full rebind, view model or slot 3. All profile fields
            // are read together because a new AcceptInfo object can change any of them.
            if ((dirtyFlags & 0x800cL) != 0) {
                // read viewModel.acceptInfo
                LiveData<AcceptInfo> viewModelAcceptInfo;
                if (viewModel != null) {
                    viewModelAcceptInfo = viewModel.getAcceptInfo();
                } else {
                    viewModelAcceptInfo = null;
                }
                updateLiveDataRegistration(3, viewModelAcceptInfo);
                AcceptInfo viewModelAcceptInfoGetValue;
                if (viewModelAcceptInfo != null) {
                    viewModelAcceptInfoGetValue = viewModelAcceptInfo.getValue();
                } else {
                    viewModelAcceptInfoGetValue = null;
                }
                java.lang.String viewModelAcceptInfoWorkYear;
                java.lang.String viewModelAcceptInfoAge;
                java.lang.String viewModelAcceptInfoMonthlySalary;
                // A null AcceptInfo, whether from no view model, no LiveData or no value, turns
                // every profile field into null. setText then shows null fields as empty.
                if (viewModelAcceptInfoGetValue != null) {
                    viewModelAcceptInfoHeadImg = viewModelAcceptInfoGetValue.getHead_img();
                    viewModelAcceptInfoWorkYear = viewModelAcceptInfoGetValue.getWork_year();
                    viewModelAcceptInfoWorkNature = viewModelAcceptInfoGetValue.getWork_nature();
                    viewModelAcceptInfoSex = viewModelAcceptInfoGetValue.getSex();
                    viewModelAcceptInfoWorkingTime = viewModelAcceptInfoGetValue.getWorking_time();
                    viewModelAcceptInfoEmail = viewModelAcceptInfoGetValue.getEmail();
                    viewModelAcceptInfoScopeWorkArea = viewModelAcceptInfoGetValue.getScope_work_area();
                    viewModelAcceptInfoJobApplication = viewModelAcceptInfoGetValue.getJob_application();
                    viewModelAcceptInfoRealName = viewModelAcceptInfoGetValue.getReal_name();
                    viewModelAcceptInfoAge = viewModelAcceptInfoGetValue.getAge();
                    viewModelAcceptInfoSchooling = viewModelAcceptInfoGetValue.getSchooling();
                    viewModelAcceptInfoMonthlySalary = viewModelAcceptInfoGetValue.getMonthly_salary();
                    viewModelAcceptInfoPhone = viewModelAcceptInfoGetValue.getPhone();
                } else {
                    viewModelAcceptInfoAge = null;
                    viewModelAcceptInfoMonthlySalary = null;
                    viewModelAcceptInfoWorkYear = null;
                    viewModelAcceptInfoPhone = null;
                    viewModelAcceptInfoHeadImg = null;
                    viewModelAcceptInfoWorkNature = null;
                    viewModelAcceptInfoSex = null;
                    viewModelAcceptInfoWorkingTime = null;
                    viewModelAcceptInfoEmail = null;
                    viewModelAcceptInfoScopeWorkArea = null;
                    viewModelAcceptInfoJobApplication = null;
                    viewModelAcceptInfoRealName = null;
                    viewModelAcceptInfoSchooling = null;
                }
                // Java string concatenation turns a null field into the text "null". With no
                // AcceptInfo, workYearText and ageText become "null" plus the fixed suffix, and
                // monthlySalaryText becomes "nullK".
                workYearText = viewModelAcceptInfoWorkYear + "\u5e74";
                ageText = viewModelAcceptInfoAge + "\u5e74";
                // For example, a monthly_salary of "12" is shown as "12K".
                monthlySalaryText = viewModelAcceptInfoMonthlySalary + "K";
            } else {
                // These placeholders are not shown, because the view block at mask 0x800c is
                // skipped whenever this branch runs.
                ageText = null;
                monthlySalaryText = null;
                workYearText = null;
                viewModelAcceptInfoPhone = null;
                viewModelAcceptInfoHeadImg = null;
                viewModelAcceptInfoWorkNature = null;
                viewModelAcceptInfoSex = null;
                viewModelAcceptInfoWorkingTime = null;
                viewModelAcceptInfoEmail = null;
                viewModelAcceptInfoScopeWorkArea = null;
                viewModelAcceptInfoJobApplication = null;
                viewModelAcceptInfoRealName = null;
                viewModelAcceptInfoSchooling = null;
            }
            // 0x8014 is the hidden mask: full rebind, view model or slot 4.
            long hiddenDirty = dirtyFlags & 0x8014L;
            if (hiddenDirty != 0) {
                // read viewModel.hidden
                LiveData<java.lang.Boolean> viewModelHidden;
                if (viewModel != null) {
                    viewModelHidden = viewModel.getHidden();
                } else {
                    viewModelHidden = null;
                }
                updateLiveDataRegistration(4, viewModelHidden);
                boolean hidden = ViewDataBinding.safeUnbox(viewModelHidden != null ? viewModelHidden.getValue() : null);
                if (hiddenDirty != 0) {
                    dirtyFlags |= hidden ? 0x800000000L : 0x400000000L;
                }
                // The drawable is resolved against mImgAvatar's context, so it follows that view's
                // theme. A hidden value of false or null selects sp_chose_off.
                viewModelHiddenDrawable = AppCompatResources.getDrawable(mImgAvatar.getContext(),
                        hidden ? com.fenretro.ship.R.drawable.sp_chose_on : com.fenretro.ship.R.drawable.sp_chose_off);
            } else {
                viewModelHiddenDrawable = null;
            }
            // 0x8024 is the hasData mask. true shows mLayoutEditGender and hides mLayoutGender;
            // false or null does the reverse.
            long hasDataDirty = dirtyFlags & 0x8024L;
            if (hasDataDirty != 0) {
                // read viewModel.hasData
                LiveData<java.lang.Boolean> viewModelHasData;
                if (viewModel != null) {
                    viewModelHasData = viewModel.getHasData();
                } else {
                    viewModelHasData = null;
                }
                updateLiveDataRegistration(5, viewModelHasData);
                boolean hasData = ViewDataBinding.safeUnbox(viewModelHasData != null ? viewModelHasData.getValue() : null);
                if (hasDataDirty != 0) {
                    if (hasData) {
                        dirtyFlags |= 0x80000000L | 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x1000000000L;
                    }
                }
                viewModelHasDataInt8Int0 = hasData ? View.GONE : View.VISIBLE;
                viewModelHasDataInt0Int8 = hasData ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasDataInt8Int0 = 0;
                viewModelHasDataInt0Int8 = 0;
            }
            // 0x8044 is the refresh mask. true shows mLayoutEditSchool and hides mLayoutIntent;
            // false or null does the reverse.
            long refreshDirty = dirtyFlags & 0x8044L;
            if (refreshDirty != 0) {
                // read viewModel.refresh
                LiveData<java.lang.Boolean> viewModelRefresh;
                if (viewModel != null) {
                    viewModelRefresh = viewModel.getRefresh();
                } else {
                    viewModelRefresh = null;
                }
                updateLiveDataRegistration(6, viewModelRefresh);
                boolean refresh = ViewDataBinding.safeUnbox(viewModelRefresh != null ? viewModelRefresh.getValue() : null);
                if (refreshDirty != 0) {
                    if (refresh) {
                        dirtyFlags |= 0x20000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x4000000000L;
                    }
                }
                viewModelRefreshInt0Int8 = refresh ? View.VISIBLE : View.GONE;
                viewModelRefreshInt8Int0 = refresh ? View.GONE : View.VISIBLE;
            } else {
                viewModelRefreshInt8Int0 = 0;
                viewModelRefreshInt0Int8 = 0;
            }
            // 0x8084 is the adding mask. true shows mLayoutAge, which holds the button for
            // callback 15.
            long addingDirty = dirtyFlags & 0x8084L;
            if (addingDirty != 0) {
                // read viewModel.adding
                LiveData<java.lang.Boolean> viewModelAdding;
                if (viewModel != null) {
                    viewModelAdding = viewModel.getAdding();
                } else {
                    viewModelAdding = null;
                }
                updateLiveDataRegistration(7, viewModelAdding);
                boolean adding = ViewDataBinding.safeUnbox(viewModelAdding != null ? viewModelAdding.getValue() : null);
                if (addingDirty != 0) {
                    dirtyFlags |= adding ? 0x200000000L : 0x100000000L;
                }
                viewModelAddingInt0Int8 = adding ? View.VISIBLE : View.GONE;
            } else {
                viewModelAddingInt0Int8 = 0;
            }
            // welfareBenefits is a plain getter, not LiveData, so no slot is registered. It is
            // re-read only on a full rebind, on a new view model, or when the view model notifies
            // field id 1 (0x2000).
            if ((dirtyFlags & 0xa004L) != 0 && viewModel != null) {
                // read viewModel.welfareBenefits
                viewModelWelfareBenefits = viewModel.getWelfareBenefits();
            } else {
                viewModelWelfareBenefits = null;
            }
            // 0x8104 is the updating mask. true shows mLayoutNature, which holds the button for
            // callback 17.
            long updatingDirty = dirtyFlags & 0x8104L;
            if (updatingDirty != 0) {
                // read viewModel.updating
                LiveData<java.lang.Boolean> viewModelUpdating;
                if (viewModel != null) {
                    viewModelUpdating = viewModel.getUpdating();
                } else {
                    viewModelUpdating = null;
                }
                updateLiveDataRegistration(8, viewModelUpdating);
                boolean updating = ViewDataBinding.safeUnbox(viewModelUpdating != null ? viewModelUpdating.getValue() : null);
                if (updatingDirty != 0) {
                    dirtyFlags |= updating ? 0x20000000000L : 0x10000000000L;
                }
                viewModelUpdatingInt0Int8 = updating ? View.VISIBLE : View.GONE;
            } else {
                viewModelUpdatingInt0Int8 = 0;
            }
            // remark is re-read only on a full rebind, on a new view model, or when the view model
            // notifies field id 25 (0x4000).
            if ((dirtyFlags & 0xc004L) != 0 && viewModel != null) {
                // read viewModel.remark
                viewModelRemark = viewModel.getRemark();
            } else {
                viewModelRemark = null;
            }
            // 0x8204 is the publishText mask. The String is passed to sendButton as it is, with
            // null when no value exists.
            if ((dirtyFlags & 0x8204L) != 0) {
                // read viewModel.publishText
                LiveData<java.lang.String> viewModelPublishText1;
                if (viewModel != null) {
                    viewModelPublishText1 = viewModel.getPublishText();
                } else {
                    viewModelPublishText1 = null;
                }
                updateLiveDataRegistration(9, viewModelPublishText1);
                if (viewModelPublishText1 != null) {
                    viewModelPublishText = viewModelPublishText1.getValue();
                } else {
                    viewModelPublishText = null;
                }
            } else {
                viewModelPublishText = null;
            }
            // 0x8404 is the submitting mask. true shows mLayoutSalaryTwo and hides
            // mLayoutSalaryOne; false or null does the reverse.
            long submittingDirty = dirtyFlags & 0x8404L;
            if (submittingDirty != 0) {
                // read viewModel.submitting
                LiveData<java.lang.Boolean> viewModelSubmitting;
                if (viewModel != null) {
                    viewModelSubmitting = viewModel.getSubmitting();
                } else {
                    viewModelSubmitting = null;
                }
                updateLiveDataRegistration(10, viewModelSubmitting);
                boolean submitting = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
                if (submittingDirty != 0) {
                    if (submitting) {
                        dirtyFlags |= 0x800000L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x40000000000L;
                    }
                }
                viewModelSubmittingInt0Int8 = submitting ? View.VISIBLE : View.GONE;
                viewModelSubmittingInt8Int0 = submitting ? View.GONE : View.VISIBLE;
            } else {
                viewModelSubmittingInt8Int0 = 0;
                viewModelSubmittingInt0Int8 = 0;
            }
            // 0x8804 is the dialogVisible mask. true shows the whole mLayoutContainer; false or
            // null sets it to GONE.
            long dialogVisibleDirty = dirtyFlags & 0x8804L;
            if (dialogVisibleDirty != 0) {
                // read viewModel.dialogVisible
                LiveData<java.lang.Boolean> viewModelDialogVisible;
                if (viewModel != null) {
                    viewModelDialogVisible = viewModel.getDialogVisible();
                } else {
                    viewModelDialogVisible = null;
                }
                updateLiveDataRegistration(11, viewModelDialogVisible);
                boolean dialogVisible = ViewDataBinding.safeUnbox(viewModelDialogVisible != null ? viewModelDialogVisible.getValue() : null);
                if (dialogVisibleDirty != 0) {
                    dirtyFlags |= dialogVisible ? 0x2000000L : 0x1000000L;
                }
                viewModelDialogVisibleInt0Int8 = dialogVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelDialogVisibleInt0Int8 = 0;
            }
            // 0x9004 is the saved mask. true shows mLayoutCertificate and hides mLayoutSkill;
            // false or null does the reverse.
            long savedDirty = dirtyFlags & 0x9004L;
            if (savedDirty != 0) {
                // read viewModel.saved
                LiveData<java.lang.Boolean> viewModelSaved;
                if (viewModel != null) {
                    viewModelSaved = viewModel.getSaved();
                } else {
                    viewModelSaved = null;
                }
                updateLiveDataRegistration(12, viewModelSaved);
                boolean saved = ViewDataBinding.safeUnbox(viewModelSaved != null ? viewModelSaved.getValue() : null);
                if (savedDirty != 0) {
                    if (saved) {
                        dirtyFlags |= 0x20000000L | 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x100000000000L;
                    }
                }
                viewModelSavedInt0Int8 = saved ? View.VISIBLE : View.GONE;
                viewModelSavedInt8Int0 = saved ? View.GONE : View.VISIBLE;
            } else {
                viewModelSavedInt0Int8 = 0;
                viewModelSavedInt8Int0 = 0;
            }
        } else {
            // These assignments only satisfy Java's definite-assignment rule. With no bits in
            // 0xffff, none of the view writes below run, so none of these values is displayed.
            viewModelAcceptInfoJobApplication = null;
            viewModelPublishText = null;
            viewModelAcceptInfoPhone = null;
            viewModelAcceptInfoScopeWorkArea = null;
            viewModelAcceptInfoWorkingTime = null;
            viewModelAcceptInfoEmail = null;
            viewModelAcceptInfoRealName = null;
            monthlySalaryText = null;
            workYearText = null;
            viewModelAcceptInfoHeadImg = null;
            viewModelAcceptInfoSex = null;
            viewModelAcceptInfoWorkNature = null;
            viewModelDialogVisibleInt0Int8 = 0;
            viewModelHiddenDrawable = null;
            viewModelWelfareBenefits = null;
            viewModelHasDataInt0Int8 = 0;
            viewModelHasDataInt8Int0 = 0;
            viewModelSavedInt0Int8 = 0;
            viewModelSavedInt8Int0 = 0;
            viewModelLoading5Int0Int8 = 0;
            viewModelLoading5Int8Int0 = 0;
            viewModelSubmittingInt0Int8 = 0;
            viewModelSubmittingInt8Int0 = 0;
            ageText = null;
            viewModelRefreshInt8Int0 = 0;
            viewModelRefreshInt0Int8 = 0;
            viewModelRemark = null;
            viewModelAddingInt0Int8 = 0;
            viewModelConfirmingInt0Int8 = 0;
            viewModelUpdatingInt0Int8 = 0;
            viewModelAcceptInfoSchooling = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.sendButton.setOnClickListener(mCallback14);
            // This block, whose check tests 0x8000 alone, runs only on the invalidateAll pass.
            // Listeners and text watchers are attached once; a later setViewModel does not
            // re-attach them, because the handlers read mViewModel when they fire.
            this.mTvEmailLabel.setOnClickListener(mCallback3);
            this.mBtnSalaryOne.setOnClickListener(mCallback4);
            this.mBtnSalaryTwo.setOnClickListener(mCallback5);
            this.mBtnSkill.setOnClickListener(mCallback6);
            this.mLayoutEditWorkNature.setOnClickListener(mCallback7);
            this.mBtnEditSex.setOnClickListener(mCallback8);
            this.mBtnEditPhone.setOnClickListener(mCallback1);
            this.mLayoutEditAge.setOnClickListener(mCallback9);
            this.mLayoutEditEmail.setOnClickListener(mCallback10);
            this.mBtnEditName.setOnClickListener(mCallback11);
            this.mLayoutEditWorkYear.setOnClickListener(mCallback12);
            // Passing only the after-change listener hooks the inverse listener into text edits.
            // Passing null for the before and on-change callbacks keeps those stages unobserved.
            TextViewBindingAdapter.setTextWatcher(mEtRealName, null, null, null, mFirstEditListener);
            TextViewBindingAdapter.setTextWatcher(mEtEmail, null, null, null, mSecondEditListener);
            this.mImgAvatar.setOnClickListener(mCallback13);
            this.mBtnAge.setOnClickListener(mCallback15);
            this.mBtnWorkPlace.setOnClickListener(mCallback16);
            this.mBtnNature.setOnClickListener(mCallback17);
            this.mBtnRealName.setOnClickListener(mCallback2);
        }
        // Runs on a full rebind, a new view model or a publishText change. setText leaves the
        // button alone when the text is unchanged.
        if ((dirtyFlags & 0x8204L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.sendButton, viewModelPublishText);
        }
        // mLayoutContainer holds the three buttons wired to callbacks 15 to 17, which close it by
        // setting dialogVisible to false.
        if ((dirtyFlags & 0x8804L) != 0) {
            // api target 1

            this.mLayoutContainer.setVisibility(viewModelDialogVisibleInt0Int8);
        }
        // All thirteen profile outputs are written together under one mask, matching how the value
        // phase reads them from one AcceptInfo.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mTvWorkYear, workYearText);
            // The head image is passed with a null second argument to
            // ImageBindingAdapter.loadImage, which is called even when the image value is null.
            ImageBindingAdapter.loadImage(this.mImgHead, viewModelAcceptInfoHeadImg, null);
            TextViewBindingAdapter.setText(this.mTvPhone, viewModelAcceptInfoPhone);
            TextViewBindingAdapter.setText(this.mTvEmail, viewModelAcceptInfoEmail);
            TextViewBindingAdapter.setText(this.mTvJobApplication, viewModelAcceptInfoJobApplication);
            TextViewBindingAdapter.setText(this.mTvMonthlySalary, monthlySalaryText);
            TextViewBindingAdapter.setText(this.mTvScopeWorkArea, viewModelAcceptInfoScopeWorkArea);
            TextViewBindingAdapter.setText(this.mTvWorkingTime, viewModelAcceptInfoWorkingTime);
            TextViewBindingAdapter.setText(this.mTvWorkNature, viewModelAcceptInfoWorkNature);
            TextViewBindingAdapter.setText(this.mTvRealName, viewModelAcceptInfoRealName);
            TextViewBindingAdapter.setText(this.mTvSex, viewModelAcceptInfoSex);
            TextViewBindingAdapter.setText(this.mTvSchooling, viewModelAcceptInfoSchooling);
            TextViewBindingAdapter.setText(this.mTvAge, ageText);
        }
        // The two salary layouts always take opposite visibilities from the same submitting value.
        if ((dirtyFlags & 0x8404L) != 0) {
            // api target 1

            this.mLayoutSalaryOne.setVisibility(viewModelSubmittingInt8Int0);
            this.mLayoutSalaryTwo.setVisibility(viewModelSubmittingInt0Int8);
        }
        // The work-area and tips layouts always take opposite visibilities from the same loading5
        // value.
        if ((dirtyFlags & 0x8006L) != 0) {
            // api target 1

            this.mLayoutWorkArea.setVisibility(viewModelLoading5Int8Int0);
            this.mLayoutTips.setVisibility(viewModelLoading5Int0Int8);
        }
        // The skill and certificate layouts always take opposite visibilities from the same saved
        // value.
        if ((dirtyFlags & 0x9004L) != 0) {
            // api target 1

            this.mLayoutSkill.setVisibility(viewModelSavedInt8Int0);
            this.mLayoutCertificate.setVisibility(viewModelSavedInt0Int8);
        }
        // The two gender layouts always take opposite visibilities from the same hasData value.
        if ((dirtyFlags & 0x8024L) != 0) {
            // api target 1

            this.mLayoutGender.setVisibility(viewModelHasDataInt8Int0);
            this.mLayoutEditGender.setVisibility(viewModelHasDataInt0Int8);
        }
        // The intent and school layouts always take opposite visibilities from the same refresh
        // value.
        if ((dirtyFlags & 0x8044L) != 0) {
            // api target 1

            this.mLayoutIntent.setVisibility(viewModelRefreshInt8Int0);
            this.mLayoutEditSchool.setVisibility(viewModelRefreshInt0Int8);
        }
        // This writes into the field that mFirstEditListener reads. Because setText ignores
        // unchanged text, the echo after an edit does not move the cursor or fire the watcher
        // again.
        if ((dirtyFlags & 0xa004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mEtRealName, viewModelWelfareBenefits);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mEtEmail, viewModelRemark);
        }
        // Applies the drawable chosen from hidden, which is never null when this branch runs,
        // because the same mask computed it.
        if ((dirtyFlags & 0x8014L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mImgAvatar, viewModelHiddenDrawable);
        }
        // The age, work-place and nature layouts each follow one separate Boolean: adding,
        // confirming and updating in turn.
        if ((dirtyFlags & 0x8084L) != 0) {
            // api target 1

            this.mLayoutAge.setVisibility(viewModelAddingInt0Int8);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // api target 1

            this.mLayoutWorkPlace.setVisibility(viewModelConfirmingInt0Int8);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            // api target 1

            this.mLayoutNature.setVisibility(viewModelUpdatingInt0Int8);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EmployVModel viewModel = mViewModel;
        // viewModel.getAcceptInfo().getValue().getEmail()
        java.lang.String viewModelGetAcceptInfoGetValueGetEmail = null;
        // viewModel.getAcceptInfo().getValue()
        com.fenretro.ship.model.AcceptInfo viewModelGetAcceptInfoGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAcceptInfo()
        androidx.lifecycle.LiveData<com.fenretro.ship.model.AcceptInfo> viewModelGetAcceptInfo = null;
        // viewModel.getAcceptInfo().getValue() != null
        boolean viewModelGetAcceptInfoGetValueJavaLangObjectNull = false;


        // callbackArg is the number given to the ClickHandler attached to the clicked view. Each
        // case copies the null check on the local viewModel, so clicks before setViewModel do
        // nothing. Numbers without a case also do nothing.
        switch(callbackArg) {
            // Callback 1, from mBtnEditPhone, calls openEditInfo.
            case 1: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openEditInfo();
                }
                break;
            }
            // Callback 2, from mBtnRealName, calls resetDialog.
            case 2: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.resetDialog();
                }
                break;
            }
            // Callback 3, from mTvEmailLabel, walks viewModel, acceptInfo and its value, stopping
            // at the first null. A null email inside an existing AcceptInfo is still passed to
            // copyToClipboard.
            case 3: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getAcceptInfo()
                    viewModelGetAcceptInfo = viewModel.getAcceptInfo();

                    if (viewModelGetAcceptInfo != null) {
                        // viewModel.getAcceptInfo().getValue()
                        viewModelGetAcceptInfoGetValue = viewModelGetAcceptInfo.getValue();

                        // viewModel.getAcceptInfo().getValue() != null
                        viewModelGetAcceptInfoGetValueJavaLangObjectNull = (viewModelGetAcceptInfoGetValue) != (null);
                        if (viewModelGetAcceptInfoGetValueJavaLangObjectNull) {
                            // viewModel.getAcceptInfo().getValue().getEmail()
                            viewModelGetAcceptInfoGetValueGetEmail = viewModelGetAcceptInfoGetValue.getEmail();


                            viewModel.copyToClipboard(viewModelGetAcceptInfoGetValueGetEmail);
                        }
                    }
                }
                break;
            }
            // Callback 4, from mBtnSalaryOne, calls openAddJobOther.
            case 4: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddJobOther();
                }
                break;
            }
            // Callback 5, from mBtnSalaryTwo, calls openAddWork.
            case 5: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddWork();
                }
                break;
            }
            // Callback 6, from mBtnSkill, calls openAddJob.
            case 6: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddJob();
                }
                break;
            }
            // Callback 7, from mLayoutEditWorkNature, calls openAddJob as case 6 does.
            case 7: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddJob();
                }
                break;
            }
            // Callback 8, from mBtnEditSex, calls openAddSkill.
            case 8: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddSkill();
                }
                break;
            }
            // Callback 9, from mLayoutEditAge, also calls openAddSkill.
            case 9: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddSkill();
                }
                break;
            }
            // Callback 10, from mLayoutEditEmail, calls openAddQual. Cases 11 (mBtnEditName) and
            // 12 (mLayoutEditWorkYear) call it too.
            case 10: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddQual();
                }
                break;
            }
            case 11: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddQual();
                }
                break;
            }
            case 12: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.openAddQual();
                }
                break;
            }
            // Callback 13, from mImgAvatar, calls toSetHide. If that updates hidden, slot 4 marks
            // 0x10 and the avatar drawable is swapped on the next pass.
            case 13: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.toSetHide();
                }
                break;
            }
            // Callback 14, from sendButton (slot 40), calls toSave.
            case 14: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.toSave();
                }
                break;
            }
            // Callback 15, from mBtnAge, writes false straight to dialogVisible. Its observer then
            // sets bit 0x800, and the next pass hides mLayoutContainer. setValue runs here on the
            // click thread, which LiveData requires to be the main thread.
            case 15: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.getDialogVisible().setValue(false);
                }
                break;
            }
            // Callback 16, from mBtnWorkPlace, closes the container the same way as case 15.
            case 16: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.getDialogVisible().setValue(false);
                }
                break;
            }
            // Callback 17, from mBtnNature, closes the container the same way as case 15.
            case 17: {

                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.getDialogVisible().setValue(false);
                }
                break;
            }
        }
    }
}
