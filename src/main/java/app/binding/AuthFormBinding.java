/*
 * Binds a form of text inputs, image previews, panels and round buttons to an
 * AddMaintenanceViewModel, and tracks what needs redrawing in the single dirtyFlags bit mask. The
 * view model is observed in slot 2, and each of its nineteen LiveData getters in its own slot (0,
 * 1 and 3 to 19). A change in any slot sets that slot's bit through onFieldChange and requests a
 * rebind. executeBindings then takes and clears the mask, re-reads only the values whose masks
 * hit, and pushes them into the views. Four inverse watchers copy edited text back into the view
 * model, and five click listeners reach view model actions through onClick; bit 0x1000000, set by
 * invalidateAll at the end of construction, forces every block and is the only path that attaches
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import app.binding.widget.ImageBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddMaintenanceViewModel;

/**
 * Extends AddMtBinding, which receives the views that carry no bound values, and implements
 * ClickCallback, whose onClick(int, View) below switches on the id each ClickHandler is built
 * with.
 */
public class AuthFormBinding extends AddMtBinding
        implements callback.ClickHandler.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that have no bound values to fixed indexes 33 to 39 of the array mapBindings
     * returns. The private constructor passes exactly those seven slots to the superclass, so an
     * index changed here must change there too.
     */
    private static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.scroll, 33);
        viewIdsMap.put(R.id.ll_address, 34);
        viewIdsMap.put(R.id.fl_sf_ren, 35);
        viewIdsMap.put(R.id.fl_sf_hui, 36);
        viewIdsMap.put(R.id.ll_zhi_zhao, 37);
        viewIdsMap.put(R.id.fl_shou_quan, 38);
        viewIdsMap.put(R.id.tv_tips, 39);
    }

    /**
     * Reads usernameInput's current text as a String and stores it with setName. With no view
     * model set, the edit is not stored anywhere. The watcher is attached only during a full
     * rebind in executeBindings.
     */
    private androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(usernameInput);
            AddMaintenanceViewModel vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                vm.setName(text);
            }
        }
    };
    /**
     * Works like usernameWatcher, but for passwordInput, writing the text through setIdCard.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            AddMaintenanceViewModel vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                vm.setIdCard(text);
            }
        }
    };
    /**
     * Works like usernameWatcher, but for codeInput, writing the text through setEmail, whose
     * getter getEmail feeds codeInput in executeBindings.
     */
    private androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(codeInput);
            AddMaintenanceViewModel vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                vm.setEmail(text);
            }
        }
    };
    /**
     * Works like usernameWatcher, but for contactInput, writing through setResults; getResults is
     * what executeBindings shows in contactInput.
     */
    private androidx.databinding.InverseBindingListener contactWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(contactInput);
            AddMaintenanceViewModel vm = viewModel;
            if ((vm != null ? 1 : 0) != 0) {
                vm.setResults(text);
            }
        }
    };

    // One bit per observed field; 0x1000000 requests a full rebind.
    private long dirtyFlags;
    /**
     * These views sit at indexes 0 to 32 of the mapped array and are cast in the constructor. Each
     * cast must match the view type at that index in the layout, or construction throws
     * ClassCastException.
     */
    private final LinearLayout rootLayout;
    private final QMUIRoundLinearLayout submitLayout;
    private final TextView primaryText;
    private final TextView secondaryText;
    private final LinearLayout buttonRow;
    private final DelEditText usernameInput;
    private final DelEditText passwordInput;
    private final DelEditText codeInput;
    private final TextView hintText;
    private final QMUIRadiusImageView frontImage;
    private final QMUIRadiusImageView backImage;
    private final LinearLayout sectionLayoutA;
    private final View dividerView;
    private final QMUIRadiusImageView licenseImage;
    private final QMUIRadiusImageView permitImage;
    private final DelEditText contactInput;
    private final LinearLayout shouQuanLayout;
    private final LinearLayout sfHuiLayout;
    private final TextView sfRenLabel;
    private final TextView firstHintLabel;
    private final TextView secondHintLabel;
    private final QMUIRoundButton saveButton;
    private final LinearLayout tipsLayout;
    private final ImageView arrowImage;
    private final QMUIRoundButton cancelButton;
    private final QMUIRoundButton deleteButton;
    private final QMUIRoundButton nextButton;
    private final QMUIRoundLinearLayout roundLayoutA;
    private final TextView hintTextB;
    private final View dividerViewB;
    private final ImageView iconImage;
    private final QMUIRoundLinearLayout roundLayoutB;
    private final TextView roundLabel;
    /**
     * Built in the constructor with ids 2, 1, 5, 3 and 4 in this order, and each id selects one
     * case in onClick.
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener deleteClickListener;

    /**
     * mapBindings finds the 40 views under root: indexes 0 to 32 by their binding tags and 33 to
     * 39 through viewIdsMap. The resulting array is handed to the private constructor.
     */
    public AuthFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 40, includedLayouts, viewIdsMap));
    }

    /**
     * The 20 passed to super is the number of observable slots, matching localFieldId 0 to 19 in
     * onFieldChange.
     */
    private AuthFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 20,
                (FrameLayout) objs[36],
                (FrameLayout) objs[35],
                (FrameLayout) objs[38],
                (LinearLayout) objs[34],
                (FrameLayout) objs[37],
                (NestedScrollView) objs[33],
                (TextView) objs[39]);
        // Every bit is set until invalidateAll at the end of this constructor replaces the mask
        // with the full-rebind bit alone.
        dirtyFlags = -1L;
        // Each bound view is taken from its index and has its tag cleared, because the tag only
        // served to locate the view during mapBindings.
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        submitLayout = (QMUIRoundLinearLayout) objs[1];
        submitLayout.setTag(null);
        primaryText = (TextView) objs[10];
        primaryText.setTag(null);
        secondaryText = (TextView) objs[11];
        secondaryText.setTag(null);
        buttonRow = (LinearLayout) objs[12];
        buttonRow.setTag(null);
        usernameInput = (DelEditText) objs[13];
        usernameInput.setTag(null);
        passwordInput = (DelEditText) objs[14];
        passwordInput.setTag(null);
        codeInput = (DelEditText) objs[15];
        codeInput.setTag(null);
        hintText = (TextView) objs[16];
        hintText.setTag(null);
        frontImage = (QMUIRadiusImageView) objs[17];
        frontImage.setTag(null);
        backImage = (QMUIRadiusImageView) objs[18];
        backImage.setTag(null);
        sectionLayoutA = (LinearLayout) objs[19];
        sectionLayoutA.setTag(null);
        dividerView = (View) objs[2];
        dividerView.setTag(null);
        licenseImage = (QMUIRadiusImageView) objs[20];
        licenseImage.setTag(null);
        permitImage = (QMUIRadiusImageView) objs[21];
        permitImage.setTag(null);
        contactInput = (DelEditText) objs[22];
        contactInput.setTag(null);
        shouQuanLayout = (LinearLayout) objs[23];
        shouQuanLayout.setTag(null);
        sfHuiLayout = (LinearLayout) objs[24];
        sfHuiLayout.setTag(null);
        sfRenLabel = (TextView) objs[25];
        sfRenLabel.setTag(null);
        firstHintLabel = (TextView) objs[26];
        firstHintLabel.setTag(null);
        secondHintLabel = (TextView) objs[27];
        secondHintLabel.setTag(null);
        saveButton = (QMUIRoundButton) objs[28];
        saveButton.setTag(null);
        tipsLayout = (LinearLayout) objs[29];
        tipsLayout.setTag(null);
        arrowImage = (ImageView) objs[3];
        arrowImage.setTag(null);
        cancelButton = (QMUIRoundButton) objs[30];
        cancelButton.setTag(null);
        deleteButton = (QMUIRoundButton) objs[31];
        deleteButton.setTag(null);
        nextButton = (QMUIRoundButton) objs[32];
        nextButton.setTag(null);
        roundLayoutA = (QMUIRoundLinearLayout) objs[4];
        roundLayoutA.setTag(null);
        hintTextB = (TextView) objs[5];
        hintTextB.setTag(null);
        dividerViewB = (View) objs[6];
        dividerViewB.setTag(null);
        iconImage = (ImageView) objs[7];
        iconImage.setTag(null);
        roundLayoutB = (QMUIRoundLinearLayout) objs[8];
        roundLayoutB.setTag(null);
        roundLabel = (TextView) objs[9];
        roundLabel.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The listeners are created here, but they are attached to their views only when
        // executeBindings sees the full-rebind bit.
        saveClickListener = new callback.ClickHandler(this, 2);
        submitClickListener = new callback.ClickHandler(this, 1);
        nextClickListener = new callback.ClickHandler(this, 5);
        cancelClickListener = new callback.ClickHandler(this, 3);
        deleteClickListener = new callback.ClickHandler(this, 4);
        // Sets only bit 0x1000000 and schedules the first executeBindings, which computes every
        // value and also attaches the listeners and watchers.
        invalidateAll();
    }

    /**
     * Accepts only BR.vm. Any other id returns false and changes nothing, and a value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.vm == variableId) {
            setVm((AddMaintenanceViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Registers vm in observable slot 2 so its property changes reach onVmChanged, replacing the
     * earlier view model's registration. Bit 0x4 is part of every compute and apply mask, so a new
     * view model re-reads all values and redoes each LiveData registration against the new
     * getters. It does not set 0x1000000, so the listeners are not attached again. Passing null
     * leaves empty text, GONE visibility and off colours in the views.
     */
    public void setVm(AddMaintenanceViewModel vm) {
        updateRegistration(2, vm);
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs the mask; no bit is lost, because 0x1000000 alone already selects
     * every block in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings. The mask is read under the same lock the
     * setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and each
     * case casts to the type registered in that slot. Renumbering a slot in setVm or
     * executeBindings needs the same change here. Returning true tells the base class a rebind is
     * needed; any slot outside 0 to 19 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBoolean0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onBoolean1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onVmChanged((AddMaintenanceViewModel) object, fieldId);
            case 3:
                return onString3Changed((MutableLiveData<String>) object, fieldId);
            case 4:
                return onBoolean4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onBoolean5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onBoolean6Changed((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onBoolean7Changed((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onBoolean8Changed((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onString9Changed((MutableLiveData<String>) object, fieldId);
            case 10:
                return onBoolean10Changed((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onBoolean11Changed((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onString12Changed((MutableLiveData<String>) object, fieldId);
            case 13:
                return onBoolean13Changed((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onBoolean14Changed((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onString15Changed((MutableLiveData<String>) object, fieldId);
            case 16:
                return onString16Changed((MutableLiveData<String>) object, fieldId);
            case 17:
                return onBoolean17Changed((MutableLiveData<Boolean>) object, fieldId);
            case 18:
                return onBoolean18Changed((MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onString19Changed((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all marks the whole view model (0x4), which re-reads everything. Property ids 16, 2, 6
     * and 5 set bits 0x100000, 0x200000, 0x400000 and 0x800000, which re-read getName, getIdCard,
     * getEmail and getResults into usernameInput, passwordInput, codeInput and contactInput. For
     * example, id 6 sets 0x400000, which hits only mask 0x1400004 and refreshes codeInput alone.
     * Any other property id returns false, so no rebind follows.
     */
    private boolean onVmChanged(AddMaintenanceViewModel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getAuditStatus; a change sets 0x1000 and refreshes only hintText. Only BR._all
     * counts here, the field id LiveData changes arrive with, and any other id is ignored.
     */
    private boolean onString12Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getShowEditHint; a change sets 0x2, which drives the visibility of
     * firstHintLabel and secondHintLabel.
     */
    private boolean onBoolean1Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds getShowLoading; a change sets 0x20000, which drives submitLayout's fill
     * colour.
     */
    private boolean onBoolean17Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds getShowAction; a change sets 0x4000, which drives the text colours of
     * secondaryText and roundLabel and the fill of roundLayoutB.
     */
    private boolean onBoolean14Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getEditEnabled; a change sets 0x20, which drives the text colours of
     * primaryText and hintTextB and the fill of roundLayoutA.
     */
    private boolean onBoolean5Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getIdCardBackImg; a change sets 0x200 and reloads backImage.
     */
    private boolean onString9Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getIdCardFrontImg; a change sets 0x8 and reloads frontImage.
     */
    private boolean onString3Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getShowNotice; a change sets 0x400, which drives the visibility of tipsLayout.
     */
    private boolean onBoolean10Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds getReadOnly; a change sets 0x2000, which drives the visibility of arrowImage.
     */
    private boolean onBoolean13Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds getShowAuditStatus; a change sets 0x40000, which drives the visibility of
     * iconImage.
     */
    private boolean onBoolean18Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds getShowPassedHint; a change sets 0x1, which drives dividerView's background
     * colour.
     */
    private boolean onBoolean0Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getShowFooter; a change sets 0x40, which drives dividerViewB's background
     * colour.
     */
    private boolean onBoolean6Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getShowCancel; a change sets 0x80, which drives the visibility of both
     * buttonRow and deleteButton.
     */
    private boolean onBoolean7Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds getBusinessImg; a change sets 0x80000 and reloads licenseImage.
     */
    private boolean onString19Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getShowRejectPanel; a change sets 0x100, which drives the visibility of
     * sfHuiLayout.
     */
    private boolean onBoolean8Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getShowRetry; a change sets 0x800, which drives the visibility of
     * shouQuanLayout.
     */
    private boolean onBoolean11Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds getAddress; a change sets 0x8000 and refreshes sfRenLabel's text.
     */
    private boolean onString15Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getShowSubmit; a change sets 0x10, which drives the visibility of
     * sectionLayoutA and nextButton.
     */
    private boolean onBoolean4Changed(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds getAuthorizationImg; a change sets 0x10000 and reloads permitImage.
     */
    private boolean onString16Changed(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over one snapshot: the first computes each value whose mask hits, and
     * the second applies it under an identical mask. Each mask is the value's own bit plus 0x4
     * (view model replaced) plus 0x1000000 (full rebind). Locals default to 0 or null, and 0
     * equals View.VISIBLE, so a compute mask and its apply mask must stay equal. Otherwise a
     * skipped value would be written as visible, black or empty.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddMaintenanceViewModel vm = viewModel;
        String licenseUrl = null;
        String permitUrl = null;
        String backUrl = null;
        int dividerCompleteColor = 0;
        String sfRenText = null;
        String h0Text = null;
        String singleText = null;
        String codeText = null;
        int roundLabelBgColor = 0;
        int submitStartColor = 0;
        int primaryTextColor = 0;
        int secondaryCompleteColor = 0;
        int roundLayoutBColor = 0;
        int roundLabelTextColor = 0;
        int dividerBColor = 0;
        int buttonRowVisibility = 0;
        int iconVisibility = 0;
        int sfHuiVisibility = 0;
        int shouQuanVisibility = 0;
        int arrowVisibility = 0;
        String frontUrl = null;
        String passwordText = null;
        int tipsVisibility = 0;
        String hintValue = null;
        int sectionAVisibility = 0;
        int hintTextColor = 0;
        int hintVisibility = 0;

        // 0x1FFFFFF covers bits 0 to 24, which are all the bits the handlers and setters can set.
        if ((dirty & 0x1FFFFFFL) != 0L) {
            // Example: if only showPassedHint changed, dirty is 0x1 and this mask hits, while
            // vmCheckB (0x1000006) misses, so the hint labels keep their current visibility.
            long vmCheckA = dirty & 0x1000005L;
            if (vmCheckA != 0L) {
                LiveData<Boolean> liveA = null;
                if (vm != null) {
                    liveA = vm.getShowPassedHint();
                }
                // Registration is redone on each pass so it follows the current view model's
                // LiveData; when there is no view model, null drops the old registration for slot
                // 0. Every later LiveData block does the same for its own slot.
                updateLiveDataRegistration(0, liveA);
                Boolean vmVal = liveA != null ? liveA.getValue() : null;
                // safeUnbox turns a null or missing value into false, so an unset LiveData gives
                // the off colour.
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckA != 0L) {
                    if (vmValBool) {
                        dirty |= 0x10000000000000L;
                    } else {
                        dirty |= 0x8000000000000L;
                    }
                }
                dividerCompleteColor = vmValBool ? getColorFromResource(dividerView, R.color.apply_on) : getColorFromResource(dividerView, R.color.apply_off);
            }
            long vmCheckB = dirty & 0x1000006L;
            if (vmCheckB != 0L) {
                LiveData<Boolean> liveB = null;
                if (vm != null) {
                    liveB = vm.getShowEditHint();
                }
                updateLiveDataRegistration(1, liveB);
                Boolean vmVal = liveB != null ? liveB.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckB != 0L) {
                    if (vmValBool) {
                        dirty |= 0x40000000000000L;
                    } else {
                        dirty |= 0x20000000000000L;
                    }
                }
                // False, including a missing value, hides both hint labels.
                hintVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckC = dirty & 0x100000cL;
            if (vmCheckC != 0L) {
                LiveData<String> liveC = null;
                if (vm != null) {
                    liveC = vm.getIdCardFrontImg();
                }
                updateLiveDataRegistration(3, liveC);
                // The URL is passed on as it is, null included, to loadImage in the second pass.
                frontUrl = liveC != null ? liveC.getValue() : null;
            }
            long vmCheckD = dirty & 0x1000014L;
            if (vmCheckD != 0L) {
                LiveData<Boolean> liveD = null;
                if (vm != null) {
                    liveD = vm.getShowSubmit();
                }
                updateLiveDataRegistration(4, liveD);
                Boolean vmVal = liveD != null ? liveD.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckD != 0L) {
                    if (vmValBool) {
                        dirty |= 0x40000000000L;
                    } else {
                        dirty |= 0x20000000000L;
                    }
                }
                sectionAVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckE = dirty & 0x1000024L;
            if (vmCheckE != 0L) {
                LiveData<Boolean> liveE = null;
                if (vm != null) {
                    liveE = vm.getEditEnabled();
                }
                updateLiveDataRegistration(5, liveE);
                Boolean vmVal = liveE != null ? liveE.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckE != 0L) {
                    if (vmValBool) {
                        dirty |= 0x10000000L | 0x40000000L;
                        dirty |= 0x10000000000L;
                    } else {
                        dirty |= 0x8000000L | 0x20000000L;
                        dirty |= 0x8000000000L;
                    }
                }
                // true gives apply_on, white and sp_on for roundLayoutA, hintTextB and
                // primaryText; false or missing gives apply_off, line_off and text_gray.
                roundLabelBgColor = vmValBool ? getColorFromResource(roundLayoutA, R.color.apply_on) : getColorFromResource(roundLayoutA, R.color.apply_off);
                hintTextColor = getColorFromResource(hintTextB, vmValBool ? R.color.white : R.color.line_off);
                primaryTextColor = vmValBool ? getColorFromResource(primaryText, R.color.sp_on) : getColorFromResource(primaryText, R.color.text_gray);
            }
            long vmCheckF = dirty & 0x1000044L;
            if (vmCheckF != 0L) {
                LiveData<Boolean> liveF = null;
                if (vm != null) {
                    liveF = vm.getShowFooter();
                }
                updateLiveDataRegistration(6, liveF);
                Boolean vmVal = liveF != null ? liveF.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckF != 0L) {
                    if (vmValBool) {
                        dirty |= 0x100000000000L;
                    } else {
                        dirty |= 0x80000000000L;
                    }
                }
                dividerBColor = vmValBool ? getColorFromResource(dividerViewB, R.color.apply_on) : getColorFromResource(dividerViewB, R.color.apply_off);
            }
            long vmCheckG = dirty & 0x1000084L;
            if (vmCheckG != 0L) {
                LiveData<Boolean> liveG = null;
                if (vm != null) {
                    liveG = vm.getShowCancel();
                }
                updateLiveDataRegistration(7, liveG);
                Boolean vmVal = liveG != null ? liveG.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckG != 0L) {
                    if (vmValBool) {
                        dirty |= 0x100000000000000L;
                    } else {
                        dirty |= 0x80000000000000L;
                    }
                }
                // The same visibility is applied to deleteButton as well in the second pass.
                buttonRowVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckH = dirty & 0x1000104L;
            if (vmCheckH != 0L) {
                LiveData<Boolean> liveH = null;
                if (vm != null) {
                    liveH = vm.getShowRejectPanel();
                }
                updateLiveDataRegistration(8, liveH);
                Boolean vmVal = liveH != null ? liveH.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckH != 0L) {
                    if (vmValBool) {
                        dirty |= 0x400000000000L;
                    } else {
                        dirty |= 0x200000000000L;
                    }
                }
                sfHuiVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckI = dirty & 0x1000204L;
            if (vmCheckI != 0L) {
                LiveData<String> liveI = null;
                if (vm != null) {
                    liveI = vm.getIdCardBackImg();
                }
                updateLiveDataRegistration(9, liveI);
                backUrl = liveI != null ? liveI.getValue() : null;
            }
            long vmCheckJ = dirty & 0x1000404L;
            if (vmCheckJ != 0L) {
                LiveData<Boolean> liveJ = null;
                if (vm != null) {
                    liveJ = vm.getShowNotice();
                }
                updateLiveDataRegistration(10, liveJ);
                Boolean vmVal = liveJ != null ? liveJ.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckJ != 0L) {
                    if (vmValBool) {
                        dirty |= 0x1000000000000L;
                    } else {
                        dirty |= 0x800000000000L;
                    }
                }
                tipsVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckK = dirty & 0x1000804L;
            if (vmCheckK != 0L) {
                LiveData<Boolean> liveK = null;
                if (vm != null) {
                    liveK = vm.getShowRetry();
                }
                updateLiveDataRegistration(11, liveK);
                Boolean vmVal = liveK != null ? liveK.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckK != 0L) {
                    if (vmValBool) {
                        dirty |= 0x1000000000L;
                    } else {
                        dirty |= 0x800000000L;
                    }
                }
                shouQuanVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckL = dirty & 0x1001004L;
            if (vmCheckL != 0L) {
                LiveData<String> liveL = null;
                if (vm != null) {
                    liveL = vm.getAuditStatus();
                }
                updateLiveDataRegistration(12, liveL);
                // Shown in hintText in the second pass; null clears it.
                hintValue = liveL != null ? liveL.getValue() : null;
            }
            long vmCheckM = dirty & 0x1002004L;
            if (vmCheckM != 0L) {
                LiveData<Boolean> liveM = null;
                if (vm != null) {
                    liveM = vm.getReadOnly();
                }
                updateLiveDataRegistration(13, liveM);
                Boolean vmVal = liveM != null ? liveM.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckM != 0L) {
                    if (vmValBool) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
                arrowVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckN = dirty & 0x1004004L;
            if (vmCheckN != 0L) {
                LiveData<Boolean> liveN = null;
                if (vm != null) {
                    liveN = vm.getShowAction();
                }
                updateLiveDataRegistration(14, liveN);
                Boolean vmVal = liveN != null ? liveN.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckN != 0L) {
                    if (vmValBool) {
                        dirty |= 0x100000000L | 0x4000000000000L;
                        dirty |= 0x400000000000000L;
                    } else {
                        dirty |= 0x80000000L | 0x2000000000000L;
                        dirty |= 0x200000000000000L;
                    }
                }
                // true gives sp_on, apply_on and white for secondaryText, roundLayoutB and
                // roundLabel; false or missing gives text_gray, apply_off and line_off.
                secondaryCompleteColor = vmValBool ? getColorFromResource(secondaryText, R.color.sp_on) : getColorFromResource(secondaryText, R.color.text_gray);
                roundLayoutBColor = vmValBool ? getColorFromResource(roundLayoutB, R.color.apply_on) : getColorFromResource(roundLayoutB, R.color.apply_off);
                roundLabelTextColor = vmValBool ? getColorFromResource(roundLabel, R.color.white) : getColorFromResource(roundLabel, R.color.line_off);
            }
            long vmCheckO = dirty & 0x1008004L;
            if (vmCheckO != 0L) {
                LiveData<String> liveO = null;
                if (vm != null) {
                    liveO = vm.getAddress();
                }
                updateLiveDataRegistration(15, liveO);
                sfRenText = liveO != null ? liveO.getValue() : null;
            }
            // getResults, getName, getIdCard and getEmail are plain getters, not LiveData, so no
            // slot observes them. They refresh only when onVmChanged reports property id 5, 16, 2
            // or 6, or when the view model is replaced or everything is invalidated. With no view
            // model the text stays null and the input is cleared.
            long vmCheckP = dirty & 0x1800004L;
            if (vmCheckP != 0L && vm != null) {
                h0Text = vm.getResults();
            }
            long vmCheckQ = dirty & 0x1100004L;
            if (vmCheckQ != 0L && vm != null) {
                singleText = vm.getName();
            }
            long vmCheckR = dirty & 0x1010004L;
            if (vmCheckR != 0L) {
                LiveData<String> liveR = null;
                if (vm != null) {
                    liveR = vm.getAuthorizationImg();
                }
                updateLiveDataRegistration(16, liveR);
                permitUrl = liveR != null ? liveR.getValue() : null;
            }
            long vmCheckS = dirty & 0x1020004L;
            if (vmCheckS != 0L) {
                LiveData<Boolean> liveS = null;
                if (vm != null) {
                    liveS = vm.getShowLoading();
                }
                updateLiveDataRegistration(17, liveS);
                Boolean vmVal = liveS != null ? liveS.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckS != 0L) {
                    if (vmValBool) {
                        dirty |= 0x400000000L;
                    } else {
                        dirty |= 0x200000000L;
                    }
                }
                // submitLayout is filled with apply_on while showLoading is true, and with
                // apply_off otherwise.
                submitStartColor = vmValBool ? getColorFromResource(submitLayout, R.color.apply_on) : getColorFromResource(submitLayout, R.color.apply_off);
            }
            long vmCheckT = dirty & 0x1200004L;
            if (vmCheckT != 0L && vm != null) {
                passwordText = vm.getIdCard();
            }
            long vmCheckU = dirty & 0x1040004L;
            if (vmCheckU != 0L) {
                LiveData<Boolean> liveU = null;
                if (vm != null) {
                    liveU = vm.getShowAuditStatus();
                }
                updateLiveDataRegistration(18, liveU);
                Boolean vmVal = liveU != null ? liveU.getValue() : null;
                boolean vmValBool = safeUnbox(vmVal);
                if (vmCheckU != 0L) {
                    if (vmValBool) {
                        dirty |= 0x4000000000L;
                    } else {
                        dirty |= 0x2000000000L;
                    }
                }
                iconVisibility = vmValBool ? View.VISIBLE : View.GONE;
            }
            long vmCheckV = dirty & 0x1080004L;
            if (vmCheckV != 0L) {
                LiveData<String> liveV = null;
                if (vm != null) {
                    liveV = vm.getBusinessImg();
                }
                updateLiveDataRegistration(19, liveV);
                licenseUrl = liveV != null ? liveV.getValue() : null;
            }
            long vmCheckW = dirty & 0x1400004L;
            if (vmCheckW != 0L && vm != null) {
                codeText = vm.getEmail();
            }
        }

        // Only a full rebind attaches the click listeners and text watchers, so they are set on
        // the first bind and after invalidateAll, not on every value change.
        if ((dirty & 0x1000000L) != 0L) {
            submitLayout.setOnClickListener(submitClickListener);
            // The three null arguments leave the before, on and after text callbacks unset, so
            // only the inverse listener is installed and it runs on each text change.
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(contactInput, null, null, null, contactWatcher);
            saveButton.setOnClickListener(saveClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
            nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirty & 0x1020004L) != 0L) {
            // setFillColor receives the resolved colour int, not a resource id.
            app.binding.widget.RoundLinearLayoutTint.setFillColor(submitLayout, submitStartColor);
        }
        if ((dirty & 0x1000024L) != 0L) {
            primaryText.setTextColor(primaryTextColor);
            app.binding.widget.RoundLinearLayoutTint.setFillColor(roundLayoutA, roundLabelBgColor);
            hintTextB.setTextColor(hintTextColor);
        }
        if ((dirty & 0x1004004L) != 0L) {
            secondaryText.setTextColor(secondaryCompleteColor);
            app.binding.widget.RoundLinearLayoutTint.setFillColor(roundLayoutB, roundLayoutBColor);
            roundLabel.setTextColor(roundLabelTextColor);
        }
        if ((dirty & 0x1000084L) != 0L) {
            // Both views share one value, so they hide together when showCancel is false or
            // missing.
            buttonRow.setVisibility(buttonRowVisibility);
            deleteButton.setVisibility(buttonRowVisibility);
        }
        if ((dirty & 0x1100004L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text that came from the watcher does not reset the input.
            TextViewBindingAdapter.setText(usernameInput, singleText);
        }
        if ((dirty & 0x1200004L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, passwordText);
        }
        if ((dirty & 0x1400004L) != 0L) {
            TextViewBindingAdapter.setText(codeInput, codeText);
        }
        if ((dirty & 0x1001004L) != 0L) {
            TextViewBindingAdapter.setText(hintText, hintValue);
        }
        if ((dirty & 0x100000cL) != 0L) {
            ImageBindingAdapter.loadImage(frontImage, frontUrl, null);
        }
        if ((dirty & 0x1000204L) != 0L) {
            ImageBindingAdapter.loadImage(backImage, backUrl, null);
        }
        if ((dirty & 0x1000014L) != 0L) {
            // sectionLayoutA and nextButton share one visibility from showSubmit.
            sectionLayoutA.setVisibility(sectionAVisibility);
            nextButton.setVisibility(sectionAVisibility);
        }
        if ((dirty & 0x1000005L) != 0L) {
            // The colour int is wrapped as a ColorDrawable so it can serve as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerCompleteColor));
        }
        if ((dirty & 0x1080004L) != 0L) {
            ImageBindingAdapter.loadImage(licenseImage, licenseUrl, null);
        }
        if ((dirty & 0x1010004L) != 0L) {
            ImageBindingAdapter.loadImage(permitImage, permitUrl, null);
        }
        if ((dirty & 0x1800004L) != 0L) {
            // contactInput shows getResults, the same property contactWatcher writes through
            // setResults.
            TextViewBindingAdapter.setText(contactInput, h0Text);
        }
        if ((dirty & 0x1000804L) != 0L) {
            shouQuanLayout.setVisibility(shouQuanVisibility);
        }
        if ((dirty & 0x1000104L) != 0L) {
            sfHuiLayout.setVisibility(sfHuiVisibility);
        }
        if ((dirty & 0x1008004L) != 0L) {
            TextViewBindingAdapter.setText(sfRenLabel, sfRenText);
        }
        if ((dirty & 0x1000006L) != 0L) {
            // Both labels follow the single hintVisibility value.
            firstHintLabel.setVisibility(hintVisibility);
            secondHintLabel.setVisibility(hintVisibility);
        }
        if ((dirty & 0x1000404L) != 0L) {
            tipsLayout.setVisibility(tipsVisibility);
        }
        if ((dirty & 0x1002004L) != 0L) {
            arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirty & 0x1000044L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(dividerViewB, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerBColor));
        }
        if ((dirty & 0x1040004L) != 0L) {
            iconImage.setVisibility(iconVisibility);
        }
    }

    /**
     * The id is the number each ClickHandler was built with: 1 submitLayout, 2 saveButton, 3
     * cancelButton, 4 deleteButton and 5 nextButton. Each case reads viewModel once and does
     * nothing when none is set, and any other id falls through with no action.
     */
    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            case 1:
                AddMaintenanceViewModel vm1 = viewModel;
                boolean flag1 = vm1 != null;
                if (flag1) {
                    vm1.submitApplication();
                }
                break;
            // saveButton (id 2) and cancelButton (id 3) both call resetState.
            case 2:
                AddMaintenanceViewModel vm2 = viewModel;
                boolean flag2 = vm2 != null;
                if (flag2) {
                    vm2.resetState();
                }
                break;
            case 3:
                AddMaintenanceViewModel vm3 = viewModel;
                boolean flag3 = vm3 != null;
                if (flag3) {
                    vm3.resetState();
                }
                break;
            case 4:
                AddMaintenanceViewModel vm4 = viewModel;
                boolean flag4 = vm4 != null;
                if (flag4) {
                    vm4.finishActivity();
                }
                break;
            case 5:
                AddMaintenanceViewModel vm5 = viewModel;
                boolean flag5 = vm5 != null;
                if (flag5) {
                    vm5.validateForm();
                }
                break;
        }
    }
}
