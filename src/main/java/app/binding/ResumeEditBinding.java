/*
 * Keeps an employment-profile screen in step with an EmployVModel: it reads the view model's
 * LiveData and plain properties, writes text, an avatar image and paired visibilities into the
 * views, and sends clicks and two edited fields back. setVmodel registers the view model at
 * observable slot 1, and executeBindings registers six LiveData values at slots 0 and 2 to 6. A
 * change in any slot reaches onFieldChange, whose handlers set a bit in mDirtyFlags; a true result
 * makes the base class schedule a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose mask matches, with mDirtyFlags changed inside synchronized(this) in
 * every method that writes it. Clicks travel through ClickHandler objects into onClick, and edits
 * in the two DelEditText fields travel through inverse listeners into setWelfareBenefits and
 * setRemark.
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

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AcceptInfo;
import com.fenretro.ship.vmodel.EmployVModel;

/**
 * Hands the submit button, the root layout and three RecyclerViews to the ActivityEmployBinding
 * constructor and implements the click callback, so every ClickHandler built here reports back
 * into onClick with its own number.
 */
public class ResumeEditBinding extends ActivityEmployBinding implements ClickHandler.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table of views that have an id but no binding expression; mapBindings uses it to place those
     * views in the bindings array at the index given for each id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three RecyclerViews sit at indices 39 to 41, after the bound views at 0 to 38; the
        // private constructor passes them to super in the order 41, 40, 39.
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_work, 39);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_skill, 40);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_certificate, 41);
    }

    /**
     * Views taken from the bindings array by index; the number in each name is that index, so
     * mboundView10 is bindings[10] and mboundView37 is bindings[37].
     */
    private final QMUIRoundLinearLayout mboundView1;
    private final QMUIRadiusImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final QMUIRoundLinearLayout mboundView14;
    private final QMUIRoundButton mboundView15;
    private final QMUIRoundLinearLayout mboundView16;
    private final QMUIRoundButton mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final QMUIRoundButton mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final QMUIRoundLinearLayout mboundView23;
    private final QMUIRoundButton mboundView24;
    private final QMUIRoundLinearLayout mboundView25;
    private final LinearLayout mboundView26;
    private final QMUIRoundLinearLayout mboundView27;
    private final QMUIRoundButton mboundView28;
    private final QMUIRoundLinearLayout mboundView3;
    private final QMUIRoundLinearLayout mboundView29;
    private final LinearLayout mboundView30;
    private final QMUIRoundLinearLayout mboundView31;
    private final LinearLayout mboundView32;
    private final QMUIRoundButton mboundView33;
    private final QMUIRoundLinearLayout mboundView34;
    private final LinearLayout mboundView35;
    /**
     * The two DelEditText fields are the only two-way views: executeBindings writes their text
     * from the view model and the inverse listeners below read edits back.
     */
    private final DelEditText mboundView36;
    private final DelEditText mboundView37;
    private final TextView mboundView4;
    private final QMUIRoundButton mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * One click listener per clickable view, each a ClickHandler built with a number that matches
     * a case in onClick; they are created once in the constructor and attached only when the 0x200
     * bit is set.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Runs when the text of mboundView37 changes: it reads the current text and stores it through
     * setRemark, the same property the 0x302 section of executeBindings reads back with getRemark
     * to fill this view.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWelfareBenefits()
            String phoneInputJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView37);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmployVModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound yet, the typed text is dropped rather than kept for later.
            if (viewModelJavaLangObjectNull) {

                viewModel.setRemark(((String) (phoneInputJavaLangStringTrue)));
            }
        }
    };
    /**
     * Runs when the text of mboundView36 changes and stores it through setWelfareBenefits; the
     * 0x282 section of executeBindings reads the same property back with getWelfareBenefits for
     * this view.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String emailInputJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView36);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmployVModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null guard as the other listener: an edit made before setVmodel is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModel.setWelfareBenefits(((String) (emailInputJavaLangStringTrue)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 slot 0, 0x2 view model replaced or BR._all on it, 0x4 slot 2, 0x8
     * slot 3, 0x10 slot 4, 0x20 slot 5, 0x40 slot 6, 0x80 and 0x100 view-model fields 1 and 25,
     * 0x200 full refresh. It starts at -1 (every bit set), and the constructor's invalidateAll
     * replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 42 entries, indices 0 to 41, which the
     * private constructor unpacks by index.
     */
    public ResumeEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: views are stored and untagged first, the root is tagged, the click
     * handlers are built, and only then does invalidateAll schedule the first pass, which attaches
     * those handlers.
     */
    private ResumeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that onFieldChange and
        // updateLiveDataRegistration use. bindings[38] is submitButton and bindings[0] is the root
        // layout.
        super(bindingComponent, root, 7
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[38]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        );
        // Each mapped view has its tag cleared once it is stored, removing the marker tag
        // mapBindings used to find it in the layout.
        this.submitButton.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.torverio.base.widget.DelEditText) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.torverio.base.widget.DelEditText) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The handlers are built in no particular order; only the number matters, because onClick
        // switches on it.
        this.mCallback10 = new ClickHandler(this, 10);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback11 = new ClickHandler(this, 11);
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback12 = new ClickHandler(this, 12);
        this.mCallback8 = new ClickHandler(this, 8);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback9 = new ClickHandler(this, 9);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback13 = new ClickHandler(this, 13);
        // Sets 0x200 so the first executeBindings runs every section. With no view model yet,
        // safeUnbox(null) gives false for each flag, so for example mboundView1 starts VISIBLE and
        // mboundView3 GONE, and the text views get null text.
        invalidateAll();
    }

    /**
     * Handles notifications from the view model itself at slot 1. BR._all sets 0x2 and so re-runs
     * every section that reads the view model; field 1 sets 0x80, which only the 0x282 mask
     * (mboundView36 text) picks up; field 25 sets 0x100, which only the 0x302 mask (mboundView37
     * text) picks up.
     */
    private boolean onChangeViewModel(EmployVModel ViewModel, int fieldId) {
        // A BR._all notice means the whole view model may have changed, so it is treated the same
        // way as setVmodel, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other field id returns false, telling the base class that no rebind is needed.
        return false;
    }
    /**
     * Slot 2 is registered with viewModel.getAcceptInfo(); a change sets 0x4, which the 0x206 mask
     * uses to reload the avatar and all the profile texts in one pass.
     */
    private boolean onChangeAcceptInfo(MutableLiveData<AcceptInfo> AcceptInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered in executeBindings with viewModel.getLoading5(); a change sets 0x1,
     * which the 0x203 mask picks up to swap the visibility of mboundView1 and mboundView3.
     */
    private boolean onChangeIsEditable(MutableLiveData<Boolean> isEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.getSaved(). A change sets 0x40, which the 0x242 mask picks up to swap
     * mboundView23 and mboundView25.
     */
    private boolean onChangeIsSkillVisible(MutableLiveData<Boolean> isSkillVisible, int fieldId) {
        // Only BR._all marks this slot dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.getHasData(). A change sets 0x8, which the 0x20a mask picks
     * up to swap mboundView27 and mboundView29.
     */
    private boolean onChangeIsSexVisible(MutableLiveData<Boolean> isSexVisible, int fieldId) {
        // Example: getHasData() turning true sets 0x8, and the next pass makes mboundView27 GONE
        // and mboundView29 VISIBLE.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getSubmitting(). A change sets 0x20, which the 0x222 mask picks up to
     * swap mboundView14 and mboundView16.
     */
    private boolean onChangeIsWorkAreaVisible(MutableLiveData<Boolean> isWorkAreaVisible, int fieldId) {
        // Example: getSubmitting() turning true sets 0x20; 0x20 & 0x222 is nonzero, so
        // mboundView14 becomes GONE and mboundView16 VISIBLE.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getRefresh(). A change sets 0x10, which the 0x212 mask picks up
     * to swap mboundView31 and mboundView34.
     */
    private boolean onChangeIsCertificateVisible(MutableLiveData<Boolean> isCertificateVisible, int fieldId) {
        // Example: getRefresh() turning false sets 0x10, and the next pass makes mboundView31
        // VISIBLE and mboundView34 GONE.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 36 is accepted, and its value must be an EmployVModel or the cast throws
     * ClassCastException; any other id returns false so the caller can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((EmployVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model at slot 1, which replaces any listener on the previous one, and
     * stores it. It then sets 0x2 so every section that reads the view model runs, notifies
     * observers of property 36 and schedules a rebind. With null, each section falls back to null
     * LiveData, false flags and null text.
     */
    public void setVmodel(EmployVModel Vmodel) {
        updateRegistration(1, Vmodel);
        this.mViewModel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 0x200 instead of adding it; since 0x200 is in every mask of
     * executeBindings, one pass refreshes all views and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so it turns false as soon as executeBindings has taken and
     * cleared the flags.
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
     * Dispatches on the number given to each ClickHandler: 1 mboundView2 openAddInfo, 2
     * mboundView5 openEditInfo, 3 mboundView13 copies the email, 4 mboundView15 openAddJob, 5
     * mboundView17 openAddJobOther, 6 and 7 (mboundView24, 26) openAddWork, 8 and 9 (28, 30)
     * openAddSkill, 10 to 12 (32, 33, 35) openAddQual, 13 submitButton toSave. Every case does
     * nothing when no view model is bound, and an unknown number matches no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                EmployVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEditInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The email is read from the LiveData's value at click time, the same source
                // mboundView12 shows; if the LiveData or its value is null, the click does
                // nothing.
                if (viewModelJavaLangObjectNull) {



                    // viewModel.getAcceptInfo() != null
                    boolean vModelAcceptInfoJavaLangObjectNull = false;
                    // viewModel.getAcceptInfo()
                    LiveData<AcceptInfo> vModelAcceptInfo = viewModel.getAcceptInfo();
                    vModelAcceptInfoJavaLangObjectNull = (vModelAcceptInfo) != (null);
                    if (vModelAcceptInfoJavaLangObjectNull) {


                        // viewModel.getAcceptInfo().getValue()
                        AcceptInfo vModelAcceptInfoValue = vModelAcceptInfo.getValue();
                        // viewModel.getAcceptInfo().getValue() != null
                        boolean viewModelAcceptInfoValueJavaLangObjectNull = false;
                        viewModelAcceptInfoValueJavaLangObjectNull = (vModelAcceptInfoValue) != (null);
                        if (viewModelAcceptInfoValueJavaLangObjectNull) {


                            // copyToClipboard may receive a null email when AcceptInfo holds none;
                            // only the LiveData and its value are checked.
                            viewModel.copyToClipboard(vModelAcceptInfoValue.getEmail());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddJob();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddJobOther();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                EmployVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddWork();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Case 7 calls the same action as case 6, so both mboundView24 and
                    // mboundView26 open the add-work flow.
                    viewModel.openAddWork();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                EmployVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddSkill();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                EmployVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Case 9 repeats case 8, letting mboundView28 and mboundView30 both start
                    // openAddSkill.
                    viewModel.openAddSkill();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddQual();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Cases 10, 11 and 12 all call openAddQual, from mboundView32, mboundView33
                    // and mboundView35.
                    viewModel.openAddQual();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddQual();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmployVModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached only from submitButton, whose listener is attached in the 0x200
                    // block of executeBindings.
                    viewModel.toSave();
                }
                break;
            }
        }
    }

    /**
     * Routes a change from observable slot n to its handler. The slot numbers match
     * updateRegistration(1, ...) in setVmodel and the updateLiveDataRegistration calls with 0 and
     * 2 to 6 in executeBindings. A true result makes the base class schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, so each slot must only be registered with the type its
                // handler expects.
                return onChangeIsEditable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((EmployVModel) object, fieldId);
            case 2 :
                return onChangeAcceptInfo((MutableLiveData<AcceptInfo>) object, fieldId);
            case 3 :
                return onChangeIsSexVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsCertificateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeIsWorkAreaVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeIsSkillVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Runs on each rebind. It copies the dirty bits, computes values only for sections whose mask
     * meets that copy, then pushes them into the views under the same masks. Each mask is the
     * source's own bit plus 0x2 and 0x200, so replacing the view model or invalidating everything
     * refreshes that section too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets new bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        EmployVModel viewModel = mViewModel;
        // viewModel.getLoading5()
        LiveData<Boolean> viewModelLoading5 = null;
        // viewModel.getLoading5() ? View.VISIBLE : View.GONE
        int viewModelLoading5ViewVISIBLEViewGONE = 0;
        // viewModel.getLoading5() ? View.GONE : View.VISIBLE
        int viewModelLoading5ViewGONEViewVISIBLE = 0;
        // viewModel.getAcceptInfo()
        LiveData<AcceptInfo> viewModelAcceptInfo = null;
        // viewModel.getAcceptInfo().getValue()
        AcceptInfo viewModelAcceptInfoValue = null;
        // viewModel.acceptInfo.head_img
        String viewModelAcceptInfoHeadImg = null;
        // viewModel.acceptInfo.work_year
        String viewModelAcceptInfoWorkYear = null;
        // viewModel.acceptInfo.work_year + "年"
        String viewModelAcceptInfoWorkYearYear = null;
        // viewModel.acceptInfo.work_nature
        String viewModelAcceptInfoWorkNature = null;
        // viewModel.acceptInfo.job_application
        String viewModelAcceptInfoJobApplication = null;
        // viewModel.acceptInfo.real_name
        String viewModelAcceptInfoRealName = null;
        // viewModel.acceptInfo.age
        String viewModelAcceptInfoAge = null;
        // viewModel.acceptInfo.age + "年"
        String viewModelAcceptInfoAgeYear = null;
        // viewModel.acceptInfo.schooling
        String viewModelAcceptInfoSchooling = null;
        // viewModel.acceptInfo.sex
        String viewModelAcceptInfoSex = null;
        // viewModel.acceptInfo.monthly_salary
        String viewModelAcceptInfoMonthlySalary = null;
        // viewModel.acceptInfo.monthly_salary + "K"
        String viewModelAcceptInfoMonthlySalaryK = null;
        // viewModel.acceptInfo.working_time
        String viewModelAcceptInfoWorkingTime = null;
        // viewModel.acceptInfo.phone
        String viewModelAcceptInfoPhone = null;
        // viewModel.acceptInfo.email
        String viewModelAcceptInfoEmail = null;
        // viewModel.acceptInfo.scope_work_area
        String viewModelAcceptInfoScopeWorkArea = null;
        // viewModel.welfareBenefits
        String viewModelWelfareBenefits = null;
        // viewModel.getHasData()
        LiveData<Boolean> viewModelIsCertificateVisible = null;
        // viewModel.getHasData() ? View.VISIBLE : View.GONE
        int viewModelIsCertificateVisibleViewVISIBLEViewGONE = 0;
        // viewModel.getHasData() ? View.GONE : View.VISIBLE
        int viewModelIsCertificateVisibleViewGONEViewVISIBLE = 0;
        // viewModel.getRefresh()
        LiveData<Boolean> viewModelIsWelfareVisible = null;
        // viewModel.getRefresh() ? View.VISIBLE : View.GONE
        int viewModelIsWelfareVisibleViewVISIBLEViewGONE = 0;
        // viewModel.getRefresh() ? View.GONE : View.VISIBLE
        int viewModelIsWelfareVisibleViewGONEViewVISIBLE = 0;
        // viewModel.getSubmitting()
        LiveData<Boolean> viewModelIsSubmitting = null;
        // viewModel.getSubmitting() ? View.VISIBLE : View.GONE
        int viewModelIsSubmittingViewVISIBLEViewGONE = 0;
        // viewModel.getSubmitting() ? View.GONE : View.VISIBLE
        int viewModelIsSubmittingViewGONEViewVISIBLE = 0;
        // viewModel.getSaved()
        LiveData<Boolean> viewModelIsSaved = null;
        // viewModel.getSaved() ? View.VISIBLE : View.GONE
        int viewModelIsSavedViewVISIBLEViewGONE = 0;
        // viewModel.getSaved() ? View.GONE : View.VISIBLE
        int viewModelIsSavedViewGONEViewVISIBLE = 0;
        // viewModel.email
        String viewModelEmail = null;

        // 0x3ff is the union of the bits 0x1 to 0x200, so this block is skipped only when no
        // source is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a change only in getLoading5 gives dirtyFlags 0x1; 0x1 & 0x203 is 0x1, so
            // this block runs, while 0x1 & 0x206 is 0 and the profile reload is skipped.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLoading5()
                        viewModelLoading5 = viewModel.getLoading5();
                    }
                    // Re-registers slot 0 with the LiveData just read, so a view model that
                    // returns a different LiveData, or null, moves or removes the observer.
                    updateLiveDataRegistration(0, viewModelLoading5);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // loading state shows mboundView1 and hides mboundView3.
                    boolean viewModelLoading5Value = ViewDataBinding.safeUnbox(viewModelLoading5 != null ? viewModelLoading5.getValue() : null);
                if((dirtyFlags & 0x203L) != 0) {
                    if(viewModelLoading5Value) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.getLoading5() ? View.VISIBLE : View.GONE
                    viewModelLoading5ViewVISIBLEViewGONE = ((viewModelLoading5Value) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getLoading5() ? View.GONE : View.VISIBLE
                    viewModelLoading5ViewGONEViewVISIBLE = ((viewModelLoading5Value) ? (View.GONE) : (View.VISIBLE));
            }
            // Runs on 0x4 (AcceptInfo value changed), 0x2 or 0x200; every profile field is read
            // again from one getValue() result, so the texts always come from the same AcceptInfo
            // object.
            if ((dirtyFlags & 0x206L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptInfo
                        viewModelAcceptInfo = viewModel.getAcceptInfo();
                    }
                    updateLiveDataRegistration(2, viewModelAcceptInfo);

                    if (viewModelAcceptInfo != null) {
                        // read viewModel.acceptInfo.getValue()
                        viewModelAcceptInfoValue = viewModelAcceptInfo.getValue();
                    }

                    // With no AcceptInfo value every field stays null, so setText gets null and
                    // loadImage receives a null image path.
                    if (viewModelAcceptInfoValue != null) {
                        // read viewModel.acceptInfo.head_img
                        viewModelAcceptInfoHeadImg = viewModelAcceptInfoValue.getHead_img();
                        // read viewModel.acceptInfo.work_year
                        viewModelAcceptInfoWorkYear = viewModelAcceptInfoValue.getWork_year();
                        // read viewModel.acceptInfo.work_nature
                        viewModelAcceptInfoWorkNature = viewModelAcceptInfoValue.getWork_nature();
                        // read viewModel.acceptInfo.job_application
                        viewModelAcceptInfoJobApplication = viewModelAcceptInfoValue.getJob_application();
                        // read viewModel.acceptInfo.real_name
                        viewModelAcceptInfoRealName = viewModelAcceptInfoValue.getReal_name();
                        // read viewModel.acceptInfo.age
                        viewModelAcceptInfoAge = viewModelAcceptInfoValue.getAge();
                        // read viewModel.acceptInfo.schooling
                        viewModelAcceptInfoSchooling = viewModelAcceptInfoValue.getSchooling();
                        // read viewModel.acceptInfo.sex
                        viewModelAcceptInfoSex = viewModelAcceptInfoValue.getSex();
                        // read viewModel.acceptInfo.monthly_salary
                        viewModelAcceptInfoMonthlySalary = viewModelAcceptInfoValue.getMonthly_salary();
                        // read viewModel.acceptInfo.working_time
                        viewModelAcceptInfoWorkingTime = viewModelAcceptInfoValue.getWorking_time();
                        // read viewModel.acceptInfo.phone
                        viewModelAcceptInfoPhone = viewModelAcceptInfoValue.getPhone();
                        // read viewModel.acceptInfo.email
                        viewModelAcceptInfoEmail = viewModelAcceptInfoValue.getEmail();
                        // read viewModel.acceptInfo.scope_work_area
                        viewModelAcceptInfoScopeWorkArea = viewModelAcceptInfoValue.getScope_work_area();
                    }

                    // read viewModel.acceptInfo.work_year + "年"
                    viewModelAcceptInfoWorkYearYear = viewModelAcceptInfoWorkYear + "年";
                    // read viewModel.acceptInfo.age + "年"
                    viewModelAcceptInfoAgeYear = viewModelAcceptInfoAge + "年";
                    // read viewModel.acceptInfo.monthly_salary + "K"
                    viewModelAcceptInfoMonthlySalaryK = viewModelAcceptInfoMonthlySalary + "K";
            }
            // Reads getRemark for mboundView37. It runs on 0x100 (view-model field 25) as well as
            // 0x2 and 0x200, and registers no observer because the value is a plain property.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelWelfareBenefits = viewModel.getRemark();
                    }
            }
            // Slot 3 follows the same pattern as slot 0, using getHasData(), and runs again on
            // 0x8, 0x2 or 0x200.
            if ((dirtyFlags & 0x20aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHasData()
                        viewModelIsCertificateVisible = viewModel.getHasData();
                    }
                    // Re-registering on each pass keeps slot 3 on whichever LiveData getHasData()
                    // returns now.
                    updateLiveDataRegistration(3, viewModelIsCertificateVisible);

                    boolean viewModelIsCertificateVisibleValue = ViewDataBinding.safeUnbox(viewModelIsCertificateVisible != null ? viewModelIsCertificateVisible.getValue() : null);
                if((dirtyFlags & 0x20aL) != 0) {
                    if(viewModelIsCertificateVisibleValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.getHasData() ? View.VISIBLE : View.GONE
                    viewModelIsCertificateVisibleViewVISIBLEViewGONE = ((viewModelIsCertificateVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getHasData() ? View.GONE : View.VISIBLE
                    viewModelIsCertificateVisibleViewGONEViewVISIBLE = ((viewModelIsCertificateVisibleValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 4 uses getRefresh(), and its value drives the mboundView31 and mboundView34
            // pair.
            if ((dirtyFlags & 0x212L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRefresh()
                        viewModelIsWelfareVisible = viewModel.getRefresh();
                    }
                    updateLiveDataRegistration(4, viewModelIsWelfareVisible);

                    boolean viewModelIsWelfareVisibleValue = ViewDataBinding.safeUnbox(viewModelIsWelfareVisible != null ? viewModelIsWelfareVisible.getValue() : null);
                if((dirtyFlags & 0x212L) != 0) {
                    if(viewModelIsWelfareVisibleValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.getRefresh() ? View.VISIBLE : View.GONE
                    viewModelIsWelfareVisibleViewVISIBLEViewGONE = ((viewModelIsWelfareVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getRefresh() ? View.GONE : View.VISIBLE
                    viewModelIsWelfareVisibleViewGONEViewVISIBLE = ((viewModelIsWelfareVisibleValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 5 uses getSubmitting(), and its value drives the mboundView14 and mboundView16
            // pair.
            if ((dirtyFlags & 0x222L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSubmitting()
                        viewModelIsSubmitting = viewModel.getSubmitting();
                    }
                    updateLiveDataRegistration(5, viewModelIsSubmitting);

                    boolean viewModelIsSubmittingValue = ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
                if((dirtyFlags & 0x222L) != 0) {
                    if(viewModelIsSubmittingValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.getSubmitting() ? View.VISIBLE : View.GONE
                    viewModelIsSubmittingViewVISIBLEViewGONE = ((viewModelIsSubmittingValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getSubmitting() ? View.GONE : View.VISIBLE
                    viewModelIsSubmittingViewGONEViewVISIBLE = ((viewModelIsSubmittingValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Slot 6 uses getSaved(), and its value drives the mboundView23 and mboundView25 pair.
            if ((dirtyFlags & 0x242L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSaved()
                        viewModelIsSaved = viewModel.getSaved();
                    }
                    updateLiveDataRegistration(6, viewModelIsSaved);

                    boolean viewModelIsSavedValue = ViewDataBinding.safeUnbox(viewModelIsSaved != null ? viewModelIsSaved.getValue() : null);
                if((dirtyFlags & 0x242L) != 0) {
                    if(viewModelIsSavedValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.getSaved() ? View.VISIBLE : View.GONE
                    viewModelIsSavedViewVISIBLEViewGONE = ((viewModelIsSavedValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getSaved() ? View.GONE : View.VISIBLE
                    viewModelIsSavedViewGONEViewVISIBLE = ((viewModelIsSavedValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads getWelfareBenefits for mboundView36; bit 0x80 (view-model field 1) selects
            // this section, along with 0x2 and 0x200.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getWelfareBenefits();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full refresh. The click handlers are
        // final fields, and the inverse listeners read mViewModel when an event fires, so a new
        // view model needs no new wiring.
        if ((dirtyFlags & 0x200L) != 0) {

                this.submitButton.setOnClickListener(mCallback13);
                this.mboundView13.setOnClickListener(mCallback3);
                this.mboundView15.setOnClickListener(mCallback4);
                this.mboundView17.setOnClickListener(mCallback5);
                this.mboundView2.setOnClickListener(mCallback1);
                this.mboundView24.setOnClickListener(mCallback6);
                this.mboundView26.setOnClickListener(mCallback7);
                this.mboundView28.setOnClickListener(mCallback8);
                this.mboundView30.setOnClickListener(mCallback9);
                this.mboundView32.setOnClickListener(mCallback10);
                this.mboundView33.setOnClickListener(mCallback11);
                this.mboundView35.setOnClickListener(mCallback12);
            // setTextWatcher installs a watcher whose after-change step calls the inverse
            // listener's onChange; mboundView36 feeds emailInputandroidTextAttrChanged and
            // mboundView37 feeds phoneInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView36, null, null, null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView37, null, null, null, phoneInputandroidTextAttrChanged);
                this.mboundView5.setOnClickListener(mCallback2);
        }
        // Each pair always gets opposite values: a true getLoading5() hides mboundView1 and shows
        // mboundView3, and false does the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x203L) != 0) {

                this.mboundView1.setVisibility(viewModelLoading5ViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(viewModelLoading5ViewVISIBLEViewGONE);
        }
        // The avatar path goes to mboundView10 through loadImage. Age and work years carry the 年
        // suffix and salary the K suffix, so for example a monthly_salary of "12" shows as "12K"
        // and a work_year of "3" as "3年".
        if ((dirtyFlags & 0x206L) != 0) {

                ImageBindingAdapter.loadImage(this.mboundView10, viewModelAcceptInfoHeadImg, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAcceptInfoPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAcceptInfoEmail);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelAcceptInfoJobApplication);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelAcceptInfoMonthlySalaryK);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelAcceptInfoScopeWorkArea);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelAcceptInfoWorkingTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelAcceptInfoWorkNature);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAcceptInfoRealName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAcceptInfoSex);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAcceptInfoSchooling);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAcceptInfoAgeYear);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAcceptInfoWorkYearYear);
        }
        // A true getSubmitting() gives mboundView14 GONE and mboundView16 VISIBLE; false swaps
        // them.
        if ((dirtyFlags & 0x222L) != 0) {

                this.mboundView14.setVisibility(viewModelIsSubmittingViewGONEViewVISIBLE);
                this.mboundView16.setVisibility(viewModelIsSubmittingViewVISIBLEViewGONE);
        }
        // A true getSaved() gives mboundView23 GONE and mboundView25 VISIBLE; false swaps them.
        if ((dirtyFlags & 0x242L) != 0) {

                this.mboundView23.setVisibility(viewModelIsSavedViewGONEViewVISIBLE);
                this.mboundView25.setVisibility(viewModelIsSavedViewVISIBLEViewGONE);
        }
        // A true getHasData() gives mboundView27 GONE and mboundView29 VISIBLE; false swaps them.
        if ((dirtyFlags & 0x20aL) != 0) {

                this.mboundView27.setVisibility(viewModelIsCertificateVisibleViewGONEViewVISIBLE);
                this.mboundView29.setVisibility(viewModelIsCertificateVisibleViewVISIBLEViewGONE);
        }
        // A true getRefresh() gives mboundView31 GONE and mboundView34 VISIBLE; false swaps them.
        if ((dirtyFlags & 0x212L) != 0) {

                this.mboundView31.setVisibility(viewModelIsWelfareVisibleViewGONEViewVISIBLE);
                this.mboundView34.setVisibility(viewModelIsWelfareVisibleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches the current text,
        // so a value the watcher has just stored does not get written back into the field and move
        // the cursor.
        if ((dirtyFlags & 0x282L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelEmail);
        }
        // mboundView37 shows getRemark, the same property its inverse listener writes with
        // setRemark, and runs only when 0x100, 0x2 or 0x200 is set.
        if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelWelfareBenefits);
        }
    }
}
