/*
 * Binds an add-pool form to an AddPoolVModel in both directions. View model values are pushed into
 * text views and into the visibility of three containers, and edits in the DelEditText fields are
 * written back through the model's setters. Setting the view model, or any change it or its
 * LiveData reports, ORs one bit into mDirtyFlags. executeBindings then snapshots and clears that
 * mask, rereads only the properties whose bits are set, and writes only the matching views. Four
 * ClickHandler listeners send taps to onClick, which calls the view model by callback id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.AddPoolVModel;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShipFormBinding2 extends ActivityAddPoolBinding implements ClickHandler.ClickCallback {
    /**
     * Its slots 24 to 31 come after the bound views in slots 0 to 23, which is why mapBindings is
     * asked for 32 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views that are only looked up by id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_sex, 24);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_age, 25);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_chose_place, 26);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_education, 27);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_zc, 28);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_work, 29);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 30);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_tips, 31);
    }

    private final TextView nameLabel;
    private final LinearLayout placeLayout;
    private final LinearLayout rootLayout;
    private final QMUIRoundButton confirmButton;
    private final QMUIRoundButton cancelButton;

    private final android.view.View.OnClickListener placeClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener cancelClickListener;

    private final android.view.View.OnClickListener confirmClickListener;
    private final QMUIRoundButton saveButton;
    private final TextView statusText;
    private final DelEditText nameEdit;
    private final DelEditText phoneEdit;
    private final DelEditText emailEdit;
    private final DelEditText workEdit;
    private final DelEditText companyEdit;
    private final DelEditText positionEdit;
    private final TextView hintText;
    private final DelEditText extraEdit;
    private final TextView educationText;
    private final DelEditText ageEdit;
    private final TextView genderText;
    private final DelEditText remarkEdit;
    private final DelEditText addressEdit;
    private final DelEditText zipEdit;
    /**
     * Bit mask of work waiting for the next executeBindings. The start value -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll narrows the mask
     * to the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    /**
     * Collects the inflated layout's 32 views into an array indexed by slot, then hands that array
     * to the private constructor.
     */
    public ShipFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ShipFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots: the view model in slot 0 plus the eight
        // LiveData registrations made in executeBindings. The views the superclass keeps are
        // picked by fixed array index.
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[28]
                , (RecyclerView) bindings[30]
                , (RecyclerView) bindings[29]
                , (TextView) bindings[31]

        );
        // Tags on bound views are cleared before setRootTag marks the root view with this binding.
        this.layoutFour.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutSeven.setTag(null);
        // Each bound view is cast from its fixed slot, so a view of another type in that slot
        // throws ClassCastException here at construction.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (DelEditText) bindings[10];
        this.nameEdit.setTag(null);
        this.nameLabel = (TextView) bindings[11];
        this.nameLabel.setTag(null);
        this.phoneEdit = (DelEditText) bindings[12];
        this.phoneEdit.setTag(null);
        this.emailEdit = (DelEditText) bindings[13];
        this.emailEdit.setTag(null);
        this.addressEdit = (DelEditText) bindings[14];
        this.addressEdit.setTag(null);
        this.zipEdit = (DelEditText) bindings[15];
        this.zipEdit.setTag(null);
        this.statusText = (TextView) bindings[16];
        this.statusText.setTag(null);
        this.placeLayout = (LinearLayout) bindings[17];
        this.placeLayout.setTag(null);
        this.ageEdit = (DelEditText) bindings[18];
        this.ageEdit.setTag(null);
        this.saveButton = (QMUIRoundButton) bindings[19];
        this.saveButton.setTag(null);
        this.remarkEdit = (DelEditText) bindings[2];
        this.remarkEdit.setTag(null);
        this.cancelButton = (QMUIRoundButton) bindings[21];
        this.cancelButton.setTag(null);
        this.confirmButton = (QMUIRoundButton) bindings[23];
        this.confirmButton.setTag(null);
        this.genderText = (TextView) bindings[3];
        this.genderText.setTag(null);
        this.educationText = (TextView) bindings[4];
        this.educationText.setTag(null);
        this.workEdit = (DelEditText) bindings[5];
        this.workEdit.setTag(null);
        this.companyEdit = (DelEditText) bindings[6];
        this.companyEdit.setTag(null);
        this.positionEdit = (DelEditText) bindings[7];
        this.positionEdit.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.extraEdit = (DelEditText) bindings[9];
        this.extraEdit.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 are the callback ids that onClick switches on. Each listener is
        // attached to one view in the first executeBindings pass.
        this.placeClickListener = new ClickHandler(this, 1);
        this.saveClickListener = new ClickHandler(this, 2);
        this.cancelClickListener = new ClickHandler(this, 3);
        this.confirmClickListener = new ClickHandler(this, 4);
        // Must come after the listeners are created. It sets only the full-refresh bit 0x100000,
        // and executeBindings uses that bit to attach every click listener and text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel, and false for any other id so the caller knows the
        // variable was not taken. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddPoolVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in observable slot 0, so its property changes arrive as localFieldId 0.
     * It then stores the model, marks bit 0x1 (model replaced), notifies observers of this binding
     * and schedules a rebind. Every property mask in executeBindings includes 0x1, so all
     * properties are reread. The listener mask 0x100000 does not include it, so listeners are not
     * reattached.
     */
    public void setViewModel(AddPoolVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Replaces the pending mask rather than ORing into it. Every mask tested in executeBindings
     * includes 0x100000, so the next pass rereads every property and also reattaches all listeners
     * and text watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddPoolVModel) object, fieldId);
            case 1:
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTagText((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeAgeText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeRemarkText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeSexFlag((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeHintText((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property change on the view model into one dirty bit. BR._all sets 0x1, which
     * rereads everything. Each of the eleven listed field ids sets one bit from 0x200 to 0x80000,
     * which rereads only its paired getter. For example, fieldId 30 sets 0x40000, and among the
     * property masks only 0x140001 contains it, so only skillList is reread and written into
     * zipEdit. Unlisted ids return false.
     */
    private boolean onChangeViewModel(AddPoolVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, which holds viewModel.age. BR._all sets 0x10, which matches mask 0x100011,
     * so age is reread and shown in educationText. Any other fieldId is ignored.
     */
    private boolean onChangeAgeText(MutableLiveData<String> Age, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6, which holds viewModel.submitEnabled. Bit 0x40 matches mask 0x100041, so the
     * Boolean is reread and decides whether layoutFour is VISIBLE or GONE.
     */
    private boolean onChangeSexFlag(MutableLiveData<Boolean> SexFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, which holds viewModel.region. Bit 0x20 matches mask 0x100021, so region is
     * reread into hintText.
     */
    private boolean onChangeRemarkText(MutableLiveData<String> RemarkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, which holds viewModel.education. Bit 0x80 matches mask 0x100081, so
     * education is reread into nameLabel.
     */
    private boolean onChangeHintText(MutableLiveData<String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which holds viewModel.sex. Bit 0x2 matches mask 0x100003, so sex is reread
     * into genderText.
     */
    private boolean onChangeNameText(MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8, which holds the LiveData from getLoading6. Bit 0x100 matches mask 0x100101,
     * so its Boolean is reread and decides layoutSix visibility.
     */
    private boolean onChangeVisibleFlag(MutableLiveData<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which holds viewModel.submitSuccess. Bit 0x8 matches mask 0x100009, so its
     * Boolean is reread and decides layoutSeven visibility.
     */
    private boolean onChangeTagText(MutableLiveData<Boolean> TagText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which holds viewModel.jobTitle. Bit 0x4 matches mask 0x100005, so jobTitle
     * is reread into statusText.
     */
    private boolean onChangePhoneText(MutableLiveData<String> PhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits in mDirtyFlags and gets its own pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. A property whose bit is clear keeps its default,
        // but it is never written to a view, because the write below tests the same mask as the
        // read.
        java.lang.String viewModelSkillList = null;
        java.lang.String viewModelTraningSexInvisible = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelSkills = null;
        java.lang.String viewModelRegionTitle = null;
        java.lang.String viewModelAge = null;
        java.lang.String viewModelWorkYears = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelMajor = null;
        int viewModelSubmitEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhone = null;
        int layoutSixViewModelStepVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelTraining = null;
        java.lang.String viewModelHometown = null;
        java.lang.String viewModelSchool = null;
        int layoutSevenViewModelSubmitSuccessViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEducation = null;
        LiveData<String> viewModelAge1 = null;
        LiveData<Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabled1 = null;
        boolean viewModelSubmitEnabled2 = false;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile. With a
        // null model every string stays null and every flag stays false. The text views then
        // receive null and the three containers are set to GONE.
        AddPoolVModel viewModel = mViewModel;
        LiveData<Boolean> viewModelStepVisible = null;
        java.lang.Boolean viewModelStepVisible1 = null;
        boolean viewModelStepVisible2 = false;
        LiveData<Boolean> viewModelSubmitSuccess = null;
        java.lang.Boolean viewModelSubmitSuccess1 = null;
        boolean viewModelSubmitSuccess2 = false;
        LiveData<String> viewModelSex1 = null;
        LiveData<String> viewModelJobTitle = null;
        LiveData<String> viewModelRegion1 = null;
        LiveData<String> viewModelEducation1 = null;

        // Outer gate over the 21 bits mDirtyFlags can hold, 0x1 through 0x100000. Each inner test
        // ORs the full-refresh bit, the model bit and the one bit of the property it reads.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Worked mask: 0x140001 is 0x100000 | 0x40000 | 0x1. skillList is therefore reread on
            // a full refresh, on a new model, or when the model reports fieldId 30.
            if ((dirtyFlags & 0x140001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skillList
                    viewModelSkillList = viewModel.getSkillList();
                }
            }
            if ((dirtyFlags & 0x100201L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x102001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            // A LiveData property is fetched and re-registered in its slot each time its bit is
            // set, so a LiveData instance the model has replaced is observed in place of the old
            // one. A null model passes null for slot 1.
            if ((dirtyFlags & 0x100003L) != 0) {


                // read viewModel.sex
                viewModelSex1 = viewModel != null ? viewModel.getSex() : null;
                updateLiveDataRegistration(1, viewModelSex1);


                // getValue returns null while the LiveData holds no value, and that null is passed
                // on to genderText.
                if (viewModelSex1 != null) {
                    // read viewModel.sex.getValue()
                    viewModelTraningSexInvisible = (java.lang.String) viewModelSex1.getValue();
                }
            }
            if ((dirtyFlags & 0x100005L) != 0) {


                // read viewModel.jobTitle
                viewModelJobTitle = viewModel != null ? viewModel.getJobTitle() : null;
                updateLiveDataRegistration(2, viewModelJobTitle);


                if (viewModelJobTitle != null) {
                    // read viewModel.jobTitle.getValue()
                    viewModelRegionTitle = (java.lang.String) viewModelJobTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x180001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.training
                    viewModelTraining = viewModel.getTraining();
                }
            }
            if ((dirtyFlags & 0x120001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.skills
                    viewModelSkills = viewModel.getSkills();
                }
            }
            // A Boolean LiveData goes through safeUnbox, so a null or unset value counts as false
            // and the container is set to GONE.
            if ((dirtyFlags & 0x100009L) != 0) {


                // read viewModel.submitSuccess
                viewModelSubmitSuccess = viewModel != null ? viewModel.getSubmitSuccess() : null;
                updateLiveDataRegistration(3, viewModelSubmitSuccess);


                if (viewModelSubmitSuccess != null) {
                    // read viewModel.submitSuccess.getValue()
                    viewModelSubmitSuccess1 = (java.lang.Boolean) viewModelSubmitSuccess.getValue();
                }


                viewModelSubmitSuccess2 = safeUnbox(viewModelSubmitSuccess1);
                if ((dirtyFlags & 0x100009L) != 0) {
                    if (viewModelSubmitSuccess2) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModelSubmitSuccess2 ? View.VISIBLE : View.GONE
                layoutSevenViewModelSubmitSuccessViewVISIBLEViewGONE = ((viewModelSubmitSuccess2) ? (View.VISIBLE) : (View.GONE));
            }
            // Same fetch, re-register and read pattern, here for slot 4. Its value feeds
            // educationText.
            if ((dirtyFlags & 0x100011L) != 0) {


                // read viewModel.age
                viewModelAge1 = viewModel != null ? viewModel.getAge() : null;
                updateLiveDataRegistration(4, viewModelAge1);


                if (viewModelAge1 != null) {
                    // read viewModel.age.getValue()
                    viewModelAge = viewModelAge1.getValue();
                }
            }
            if ((dirtyFlags & 0x108001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.major
                    viewModelMajor = viewModel.getMajor();
                }
            }
            if ((dirtyFlags & 0x110001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workYears
                    viewModelWorkYears = viewModel.getWorkYears();
                }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x100021L) != 0) {


                // read viewModel.region
                viewModelRegion1 = viewModel != null ? viewModel.getRegion() : null;
                updateLiveDataRegistration(5, viewModelRegion1);


                if (viewModelRegion1 != null) {
                    // read viewModel.region.getValue()
                    viewModelRegion = viewModelRegion1.getValue();
                }
            }
            // Slot 6 is handled the same way as submitSuccess, through safeUnbox. The result
            // drives layoutFour.
            if ((dirtyFlags & 0x100041L) != 0) {


                // read viewModel.submitEnabled
                viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(6, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabled1 = (java.lang.Boolean) viewModelSubmitEnabled.getValue();
                }


                viewModelSubmitEnabled2 = safeUnbox(viewModelSubmitEnabled1);
                if ((dirtyFlags & 0x100041L) != 0) {
                    if (viewModelSubmitEnabled2) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModelSubmitEnabled2 ? View.VISIBLE : View.GONE
                viewModelSubmitEnabledViewVISIBLEViewGONE = ((viewModelSubmitEnabled2) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.school
                    viewModelSchool = viewModel.getSchool();
                }
            }
            if ((dirtyFlags & 0x100401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hometown
                    viewModelHometown = viewModel.getHometown();
                }
            }
            if ((dirtyFlags & 0x100081L) != 0) {


                // read viewModel.education
                viewModelEducation1 = viewModel != null ? viewModel.getEducation() : null;
                updateLiveDataRegistration(7, viewModelEducation1);


                if (viewModelEducation1 != null) {
                    // read viewModel.education.getValue()
                    viewModelEducation = viewModelEducation1.getValue();
                }
            }
            if ((dirtyFlags & 0x101001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            // The value comes from getLoading6 and is registered in slot 8. Its unboxed Boolean
            // sets layoutSix to VISIBLE or GONE.
            if ((dirtyFlags & 0x100101L) != 0) {


                // read viewModel.stepVisible
                viewModelStepVisible = viewModel != null ? viewModel.getLoading6() : null;
                updateLiveDataRegistration(8, viewModelStepVisible);


                if (viewModelStepVisible != null) {
                    // read viewModel.stepVisible.getValue()
                    viewModelStepVisible1 = (java.lang.Boolean) viewModelStepVisible.getValue();
                }


                viewModelStepVisible2 = safeUnbox(viewModelStepVisible1);
                if ((dirtyFlags & 0x100101L) != 0) {
                    if (viewModelStepVisible2) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModelStepVisible2 ? View.VISIBLE : View.GONE
                layoutSixViewModelStepVisibleViewVISIBLEViewGONE = ((viewModelStepVisible2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only when its own mask matches. A property that did not change
        // never triggers setText or setVisibility, so text the user is typing is not overwritten
        // by an unrelated change.
        if ((dirtyFlags & 0x100041L) != 0) {

            this.layoutFour.setVisibility(viewModelSubmitEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            this.layoutSix.setVisibility(layoutSixViewModelStepVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            this.layoutSeven.setVisibility(layoutSevenViewModelSubmitSuccessViewVISIBLEViewGONE);
        }
        // nameEdit shows school, and its watcher writes back through setSchool.
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which keeps the two-way round trip from looping.
        if ((dirtyFlags & 0x104001L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelSchool);
        }
        // Listeners are attached only under the full-refresh bit: in the pass after the
        // constructor's invalidateAll, or after a later invalidateAll. setViewModel never attaches
        // them. Each watcher passes null for the before, on and after callbacks and supplies only
        // the inverse listener.
        if ((dirtyFlags & 0x100000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, zipEditandroidTextTextAttrChanged);
            // placeLayout leads to openAddWork and saveButton leads to submit. cancelButton and
            // confirmButton both lead to finishActivity, through callback ids 1 to 4 in onClick.
            this.placeLayout.setOnClickListener(placeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.ageEdit, null, null, null, ageEditandroidTextTextAttrChanged);
            this.saveButton.setOnClickListener(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkEditandroidTextTextAttrChanged);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.workEdit, null, null, null, workEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyEdit, null, null, null, companyEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.positionEdit, null, null, null, positionEditandroidTextTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.extraEdit, null, null, null, extraEditandroidTextTextAttrChanged);
        }
        // From here each view is fed by one property. phoneEdit gets major, emailEdit workYears,
        // addressEdit skills, zipEdit skillList, ageEdit training, remarkEdit name, workEdit
        // hometown, companyEdit phone, positionEdit email and extraEdit address, and each writes
        // back to that same property. nameLabel, statusText, genderText, educationText and
        // hintText are one-way.
        if ((dirtyFlags & 0x100081L) != 0) {

            TextViewBindingAdapter.setText(this.nameLabel, viewModelEducation);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelMajor);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, viewModelWorkYears);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            TextViewBindingAdapter.setText(this.addressEdit, viewModelSkills);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            TextViewBindingAdapter.setText(this.zipEdit, viewModelSkillList);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, viewModelRegionTitle);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            TextViewBindingAdapter.setText(this.ageEdit, viewModelTraining);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEdit, viewModelName);
        }
        if ((dirtyFlags & 0x100003L) != 0) {

            TextViewBindingAdapter.setText(this.genderText, viewModelTraningSexInvisible);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            TextViewBindingAdapter.setText(this.educationText, viewModelAge);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            TextViewBindingAdapter.setText(this.workEdit, viewModelHometown);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            TextViewBindingAdapter.setText(this.companyEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            TextViewBindingAdapter.setText(this.positionEdit, viewModelEmail);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelRegion);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            TextViewBindingAdapter.setText(this.extraEdit, viewModelAddress);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddPoolVModel viewModel = mViewModel;
        // Dispatches on the id each ClickHandler got in the constructor: 1 calls openAddWork, 2
        // submit, and 3 and 4 both finishActivity. A tap while no model is set does nothing, and
        // an unknown id is ignored.
        boolean viewModelNotNull = false;


        if (_internalCallbackId == 1) {

            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {


                viewModel.openAddWork();
            }
        } else if (_internalCallbackId == 2) {

            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {


                viewModel.submit();
            }
        } else if (_internalCallbackId == 3) {

            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {


                viewModel.finishActivity();
            }
        } else if (_internalCallbackId == 4) {

            viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {


                viewModel.finishActivity();
            }
        }
    }
    /**
     * Attached to nameEdit. It reads the field's current text and passes it to setSchool, and
     * skips the write when no model is set. The listeners below follow the same shape, each
     * pairing one edit field with the setter matching the property written into it above.
     */
    private InverseBindingListener nameEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.school
            //         is viewModel.school((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSchool(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes phoneEdit's text back through setMajor.
     */
    private InverseBindingListener phoneEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.major
            //         is viewModel.major((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setMajor(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes emailEdit's text back through setWorkYears.
     */
    private InverseBindingListener emailEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workYears
            //         is viewModel.workYears((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setWorkYears(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes addressEdit's text back through setSkills.
     */
    private InverseBindingListener addressEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skills
            //         is viewModel.skills((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSkills(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes zipEdit's text back through setSkillList.
     */
    private InverseBindingListener zipEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.skillList
            //         is viewModel.skillList((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zipEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSkillList(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes ageEdit's text back through setTraining.
     */
    private InverseBindingListener ageEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.training
            //         is viewModel.training((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ageEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setTraining(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes remarkEdit's text back through setName.
     */
    private InverseBindingListener remarkEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes workEdit's text back through setHometown.
     */
    private InverseBindingListener workEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hometown
            //         is viewModel.hometown((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(workEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setHometown(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes companyEdit's text back through setPhone.
     */
    private InverseBindingListener companyEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes positionEdit's text back through setEmail.
     */
    private InverseBindingListener positionEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(positionEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes extraEdit's text back through setAddress. Like all these listener fields, it is
     * initialized after the super call and before the constructor body, so it already exists when
     * the first pass attaches it.
     */
    private InverseBindingListener extraEditandroidTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(extraEdit);
            // localize variables for thread safety

            AddPoolVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
}
