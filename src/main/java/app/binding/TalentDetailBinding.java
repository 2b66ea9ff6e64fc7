/*
 * Reads a talent record through the chain viewModel, its talentInfo LiveData, the record's
 * pooltalent bean and that bean's zc bean, and writes each string into its own TextView. Changes
 * arrive through onFieldChange from the view model as local field 0 or the LiveData as local field
 * 1, and each one sets a bit in dirtyFlags. Every bit, including the 0x4 from invalidateAll, lies
 * inside the single mask 0x7, so any change re-reads the whole chain and rewrites every view. A
 * null at any step leaves the strings below it null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.UserPooltalent;
import com.fenretro.ship.vmodel.TalentVModel;

/**
 * One-way binding of TalentVModel.talentInfo to fifteen text views. Two RecyclerViews are only
 * handed to the superclass. Nothing here fills them.
 */
public class TalentDetailBinding extends TalentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two RecyclerView ids to binding slots 16 and 17; mapBindings finds these views by
     * id rather than by binding tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView majorView;
    private final TextView workingLifeView;
    private final TextView tcView;
    private final TextView jnView;
    private final TextView zcNameView;
    private final TextView pxjlView;
    private final TextView sexView;
    private final TextView ageView;
    private final TextView jgView;
    private final TextView phoneView;
    private final TextView emailView;
    private final TextView addressView;
    private final TextView graduateSchoolView;
    private final TextView xlView;

    // dirty flag
    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.recycler_meet, 16);
        sViewIds.put(R.id.recycler_img, 17);
    }

    public TalentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 is the root, 1 to 15 are the text views, and 16 and 17 are the RecyclerViews
        // from sViewIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18,
                        sIncludes, sViewIds));
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private TalentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers the view model (0) and talentInfo (1); slot 17
        // (recycler_img) is passed before slot 16 (recycler_meet), and since both have the same
        // type only this order ties each list to its superclass parameter.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[16]
        );
        // Slots do not follow field order: name is 1, sex through xl are 2 to 9, and major through
        // pxjl are 10 to 15; the RecyclerViews are found by id, so no tag is cleared for them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);

        this.majorView = (TextView) bindings[10];
        this.majorView.setTag(null);

        this.workingLifeView = (TextView) bindings[11];
        this.workingLifeView.setTag(null);

        this.tcView = (TextView) bindings[12];
        this.tcView.setTag(null);

        this.jnView = (TextView) bindings[13];
        this.jnView.setTag(null);

        this.zcNameView = (TextView) bindings[14];
        this.zcNameView.setTag(null);

        this.pxjlView = (TextView) bindings[15];
        this.pxjlView.setTag(null);

        this.sexView = (TextView) bindings[2];
        this.sexView.setTag(null);

        this.ageView = (TextView) bindings[3];
        this.ageView.setTag(null);

        this.jgView = (TextView) bindings[4];
        this.jgView.setTag(null);

        this.phoneView = (TextView) bindings[5];
        this.phoneView.setTag(null);

        this.emailView = (TextView) bindings[6];
        this.emailView.setTag(null);

        this.addressView = (TextView) bindings[7];
        this.addressView.setTag(null);

        this.graduateSchoolView = (TextView) bindings[8];
        this.graduateSchoolView.setTag(null);

        this.xlView = (TextView) bindings[9];
        this.xlView.setTag(null);


        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);

        // Sets 0x4 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base binding schedule a rebind; other local ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TalentVModel) object, fieldId);
            case 1:
                return onChangeTalentLiveData((MutableLiveData<UserPooltalent>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Only field id 0 counts; notifications for single property ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(TalentVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2 for a new talentInfo value; because all bits share the mask 0x7, this still
     * rewrites every view.
     */
    private boolean onChangeTalentLiveData(MutableLiveData<UserPooltalent> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4, a bit no observer sets, so a full pass runs even when nothing
     * has reported a change.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set; executeBindings resets the flags to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted; other ids return false.
        switch (variableId) {
            case 36:
                setViewModel((TalentVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TalentVModel viewModel) {
        // Points local field 0 at the new model; a null model only drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 makes the next pass fetch talentInfo from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the pass trigger
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String talentInfoPooltalentName = null;
        String talentInfoPooltalentMajor = null;
        String talentInfoPooltalentWorking_life = null;
        String talentInfoPooltalentTc = null;
        String talentInfoPooltalentJn = null;
        String talentInfoPooltalentZcName = null;
        UserPooltalent.ZcBean talentInfoPooltalentZc = null;
        String talentInfoPooltalentPxjl = null;
        String talentInfoPooltalentSex = null;
        String talentInfoPooltalentAge = null;
        String talentInfoPooltalentJg = null;
        String talentInfoPooltalentPhone = null;
        LiveData<UserPooltalent> talentInfoLiveData = null;
        UserPooltalent talentInfo = null;
        String talentInfoPooltalentEmail = null;
        String talentInfoPooltalentAddress = null;
        String talentInfoPooltalentGraduate_school = null;
        UserPooltalent.PooltalentBean talentInfoPooltalent = null;
        TalentVModel viewModel = this.viewModel;
        String talentInfoPooltalentXl = null;

        // Example: after a talentInfo emission dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero; 0x1
        // and 0x4 pass the same way, so each pass re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.talentInfo
                talentInfoLiveData = viewModel.getTalentInfo();
            }
            // Field 1 follows the LiveData the current model returns; a null LiveData unregisters
            // it.
            updateLiveDataRegistration(1, talentInfoLiveData);


            if (talentInfoLiveData != null) {
                // read viewModel.talentInfo.value
                talentInfo = talentInfoLiveData.getValue();
            }


            // A null value keeps pooltalent null, so all the strings stay null.
            if (talentInfo != null) {
                // read viewModel.talentInfo.value.pooltalent
                talentInfoPooltalent = talentInfo.getPooltalent();
            }


            // The fourteen direct strings are read together; zc is a nested bean whose name is
            // read in the next step.
            if (talentInfoPooltalent != null) {
                // read viewModel.talentInfo.value.pooltalent.name
                talentInfoPooltalentName = talentInfoPooltalent.getName();
                // read viewModel.talentInfo.value.pooltalent.major
                talentInfoPooltalentMajor = talentInfoPooltalent.getMajor();
                // read viewModel.talentInfo.value.pooltalent.working_life
                talentInfoPooltalentWorking_life = talentInfoPooltalent.getWorking_life();
                // read viewModel.talentInfo.value.pooltalent.tc
                talentInfoPooltalentTc = talentInfoPooltalent.getTc();
                // read viewModel.talentInfo.value.pooltalent.jn
                talentInfoPooltalentJn = talentInfoPooltalent.getJn();
                // read viewModel.talentInfo.value.pooltalent.zc
                talentInfoPooltalentZc = talentInfoPooltalent.getZc();
                // read viewModel.talentInfo.value.pooltalent.pxjl
                talentInfoPooltalentPxjl = talentInfoPooltalent.getPxjl();
                // read viewModel.talentInfo.value.pooltalent.sex
                talentInfoPooltalentSex = talentInfoPooltalent.getSex();
                // read viewModel.talentInfo.value.pooltalent.age
                talentInfoPooltalentAge = talentInfoPooltalent.getAge();
                // read viewModel.talentInfo.value.pooltalent.jg
                talentInfoPooltalentJg = talentInfoPooltalent.getJg();
                // read viewModel.talentInfo.value.pooltalent.phone
                talentInfoPooltalentPhone = talentInfoPooltalent.getPhone();
                // read viewModel.talentInfo.value.pooltalent.email
                talentInfoPooltalentEmail = talentInfoPooltalent.getEmail();
                // read viewModel.talentInfo.value.pooltalent.address
                talentInfoPooltalentAddress = talentInfoPooltalent.getAddress();
                // read viewModel.talentInfo.value.pooltalent.graduate_school
                talentInfoPooltalentGraduate_school = talentInfoPooltalent.getGraduate_school();
                // read viewModel.talentInfo.value.pooltalent.xl
                talentInfoPooltalentXl = talentInfoPooltalent.getXl();
            }


            // zcName needs both pooltalent and zc to be non-null; a missing zc blanks only the
            // zcName view.
            if (talentInfoPooltalentZc != null) {
                // read viewModel.talentInfo.value.pooltalent.zc.name
                talentInfoPooltalentZcName = talentInfoPooltalentZc.getName();
            }
        }
        // Uses the same mask as the read block, so views are written only after their values were
        // just read; a null string empties its view.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches, so unchanged
            // fields are not rewritten.
            TextViewBindingAdapter.setText(this.nameView, talentInfoPooltalentName);
            TextViewBindingAdapter.setText(this.majorView, talentInfoPooltalentMajor);
            TextViewBindingAdapter.setText(this.workingLifeView, talentInfoPooltalentWorking_life);
            TextViewBindingAdapter.setText(this.tcView, talentInfoPooltalentTc);
            TextViewBindingAdapter.setText(this.jnView, talentInfoPooltalentJn);
            TextViewBindingAdapter.setText(this.zcNameView, talentInfoPooltalentZcName);
            TextViewBindingAdapter.setText(this.pxjlView, talentInfoPooltalentPxjl);
            TextViewBindingAdapter.setText(this.sexView, talentInfoPooltalentSex);
            TextViewBindingAdapter.setText(this.ageView, talentInfoPooltalentAge);
            TextViewBindingAdapter.setText(this.jgView, talentInfoPooltalentJg);
            TextViewBindingAdapter.setText(this.phoneView, talentInfoPooltalentPhone);
            TextViewBindingAdapter.setText(this.emailView, talentInfoPooltalentEmail);
            TextViewBindingAdapter.setText(this.addressView, talentInfoPooltalentAddress);
            TextViewBindingAdapter.setText(this.graduateSchoolView, talentInfoPooltalentGraduate_school);
            TextViewBindingAdapter.setText(this.xlView, talentInfoPooltalentXl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): talentInfoLiveData
        flag 2 (0x4L): null
    flag mapping end*/
}
