/*
 * Drives an account screen from a view model: four string LiveData fill text views, four Boolean
 * LiveData switch the visibility of rows, tabs and icons, and sixteen click listeners forward taps
 * to view-model actions. Observers mark dirty bits through onFieldChange, setViewModel marks the
 * view-model bit, and executeBindings takes a snapshot of the bits, re-reads and re-registers only
 * the LiveData whose masks match, then updates the matching views. The listeners are built once in
 * the constructor and attached only on a rebind-all pass; each resolves the current view model
 * when tapped, so they keep working after setViewModel. Views without binding expressions are
 * found through a static id-to-index table.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.HomeMyVModel;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds HomeMyVModel to the wallet layout and receives the clicks of every ClickHandler created
 * below. Observable slot n (0 to 8) owns dirty bit 1<<n. Bit 9 (0x200) means "rebind everything"
 * and is part of every mask in executeBindings.
 */
public class WalletBinding extends RefreshListBinding10 implements ClickHandler.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of seven views that have no binding expression to array indices 26 to
     * 32, above the tagged views at 0 to 25, so mapBindings can still return them for the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 26);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_avater, 27);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_wallet, 28);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_all, 29);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_one, 30);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_two, 31);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_collect_view, 32);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x200. Every read and write happens under this instance's
     * lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView avatarImage2;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView noticeText;
    @NonNull
    private final android.widget.LinearLayout walletRow;
    @NonNull
    private final android.widget.LinearLayout collectRow;
    @NonNull
    private final android.widget.LinearLayout settingsRow;
    @NonNull
    private final android.widget.LinearLayout helpRow;
    @NonNull
    private final android.widget.LinearLayout orderRow;
    @NonNull
    private final android.widget.LinearLayout couponRow;
    @NonNull
    private final android.widget.LinearLayout messageRow;
    @NonNull
    private final android.widget.LinearLayout shareRow;
    @NonNull
    private final android.widget.LinearLayout infoRow;
    @NonNull
    private final android.widget.LinearLayout logoutRow;
    @NonNull
    private final android.widget.TextView titleText5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton copyButton;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout allTabLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout balanceLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton withdrawButton;
    @NonNull
    private final android.widget.ImageView scanImage;
    @NonNull
    private final android.widget.LinearLayout oneTabLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton recordButton;
    @NonNull
    private final android.widget.LinearLayout bindRow;
    @NonNull
    private final android.widget.LinearLayout twoTabLayout;
    /**
     * Each listener is bound to one fixed source id; the view model it acts on is looked up only
     * when a tap arrives, in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener onWithdrawClick;
    @Nullable
    private final android.view.View.OnClickListener onSettingsClick;
    @Nullable
    private final android.view.View.OnClickListener onMessageClick;
    @Nullable
    private final android.view.View.OnClickListener onBindClick;
    @Nullable
    private final android.view.View.OnClickListener onTwoTabClick;
    @Nullable
    private final android.view.View.OnClickListener onShareClick;
    @Nullable
    private final android.view.View.OnClickListener onAvatarClick;
    @Nullable
    private final android.view.View.OnClickListener onHelpClick;
    @Nullable
    private final android.view.View.OnClickListener onWalletClick;
    @Nullable
    private final android.view.View.OnClickListener onScanClick;
    @Nullable
    private final android.view.View.OnClickListener onLogoutClick;
    @Nullable
    private final android.view.View.OnClickListener onOrderClick;
    @Nullable
    private final android.view.View.OnClickListener onCollectClick;
    @Nullable
    private final android.view.View.OnClickListener onCopyClick;
    @Nullable
    private final android.view.View.OnClickListener onRecordClick;
    @Nullable
    private final android.view.View.OnClickListener onCouponClick;

    public WalletBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 26 views found by tag plus the 7 id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 of onFieldChange; the
        // remaining arguments hand header views and the id-only views (indices 26 to 32) to the
        // superclass.
        super(bindingComponent, root, 9
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
        );
        // icon and headerLayout are superclass fields filled from the array above; like the views
        // below, their tags were needed only while mapping and are cleared here.
        this.icon.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage2 = (android.widget.ImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[10];
        this.balanceText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[11];
        this.noticeText.setTag(null);
        this.walletRow = (android.widget.LinearLayout) bindings[12];
        this.walletRow.setTag(null);
        this.collectRow = (android.widget.LinearLayout) bindings[13];
        this.collectRow.setTag(null);
        this.settingsRow = (android.widget.LinearLayout) bindings[14];
        this.settingsRow.setTag(null);
        this.helpRow = (android.widget.LinearLayout) bindings[15];
        this.helpRow.setTag(null);
        this.orderRow = (android.widget.LinearLayout) bindings[16];
        this.orderRow.setTag(null);
        this.couponRow = (android.widget.LinearLayout) bindings[17];
        this.couponRow.setTag(null);
        this.messageRow = (android.widget.LinearLayout) bindings[18];
        this.messageRow.setTag(null);
        this.shareRow = (android.widget.LinearLayout) bindings[19];
        this.shareRow.setTag(null);
        this.infoRow = (android.widget.LinearLayout) bindings[2];
        this.infoRow.setTag(null);
        this.logoutRow = (android.widget.LinearLayout) bindings[20];
        this.logoutRow.setTag(null);
        this.titleText5 = (android.widget.TextView) bindings[21];
        this.titleText5.setTag(null);
        this.copyButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22];
        this.copyButton.setTag(null);
        this.allTabLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[23];
        this.allTabLayout.setTag(null);
        this.balanceLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[24];
        this.balanceLayout.setTag(null);
        this.withdrawButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25];
        this.withdrawButton.setTag(null);
        this.scanImage = (android.widget.ImageView) bindings[3];
        this.scanImage.setTag(null);
        this.oneTabLayout = (android.widget.LinearLayout) bindings[5];
        this.oneTabLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.recordButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.recordButton.setTag(null);
        this.bindRow = (android.widget.LinearLayout) bindings[8];
        this.bindRow.setTag(null);
        this.twoTabLayout = (android.widget.LinearLayout) bindings[9];
        this.twoTabLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        onWithdrawClick = new ClickHandler(this, 16);
        // Each ClickHandler hands its id back to onClick on this binding, and the id alone selects
        // the action, so every id here must match a case there; 16 ids are used, 1 to 16.
        onSettingsClick = new ClickHandler(this, 8);
        onMessageClick = new ClickHandler(this, 12);
        onBindClick = new ClickHandler(this, 4);
        onTwoTabClick = new ClickHandler(this, 5);
        onShareClick = new ClickHandler(this, 13);
        onAvatarClick = new ClickHandler(this, 1);
        onHelpClick = new ClickHandler(this, 9);
        onWalletClick = new ClickHandler(this, 6);
        onScanClick = new ClickHandler(this, 2);
        onLogoutClick = new ClickHandler(this, 14);
        onOrderClick = new ClickHandler(this, 10);
        onCollectClick = new ClickHandler(this, 7);
        onCopyClick = new ClickHandler(this, 15);
        onRecordClick = new ClickHandler(this, 3);
        onCouponClick = new ClickHandler(this, 11);
        // Must follow the listener setup, because the rebind-all bit it raises is what attaches
        // those listeners to their views in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the rebind-all bit alone; since that bit is in
                // every mask, no view is skipped on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including the all-ones start value, counts as pending until executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.HomeMyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.HomeMyVModel ViewModel) {
        // Re-targets slot 2 at the new view model so its whole-object notifications reach
        // onChangeViewModel; a null argument leaves slot 2 unwatched.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every LiveData mask, so a new view model re-reads and re-registers all
            // eight LiveData. With null, texts become null, the address label becomes the prefix
            // followed by null, Booleans read as false, and balanceLayout stays at visibility 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBalanceData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenretro.ship.vmodel.HomeMyVModel) object, fieldId);
            case 3 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLoggedIn((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeScanVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCouponVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeNoticeData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeBalanceVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other property id returns
        // false and causes no rebind. The eight handlers below differ only in the bit they set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceData(androidx.lifecycle.MutableLiveData<java.lang.String> BalanceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.HomeMyVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScanVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeData(androidx.lifecycle.MutableLiveData<java.lang.String> NoticeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BalanceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyAccount();
                }
                break;
            }
            // Id 2 is the listener attached to scanImage, so tapping that image calls checkLogin.
            case 2: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkLogin();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyTeam();
                }
                break;
            }
            // Id 4 is attached to bindRow, which executeBindings shows only when the slot-4 value
            // is false or missing.
            case 4: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toLogin();
                }
                break;
            }
            case 5: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toSynthesis();
                }
                break;
            }
            case 6: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyWallet();
                }
                break;
            }
            case 7: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyAddress();
                }
                break;
            }
            case 8: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toSettings();
                }
                break;
            }
            case 9: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toFeedback();
                }
                break;
            }
            case 10: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyCard();
                }
                break;
            }
            case 11: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMyCoupon();
                }
                break;
            }
            case 12: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toMessages();
                }
                break;
            }
            case 13: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toSpread();
                }
                break;
            }
            case 14: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toSettings();
                }
                break;
            }
            // Id 15 is attached to copyButton.
            case 15: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyText();
                }
                break;
            }
            case 16: {
                // viewModel
                com.fenretro.ship.vmodel.HomeMyVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toFeedback();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass uses the same view model, even if the
        // field is replaced meanwhile.
        HomeMyVModel viewModel = this.viewModel;
        String concatValueTxt = null;
        String viewModelBalanceDataGetValue = null;
        String viewModelTitleDataGetValue = null;
        String viewModelNoticeDataGetValue = null;
        // These visibility values start at 0, which equals View.VISIBLE; each is overwritten
        // whenever its block runs, except balanceVisibility when the view model is null, and each
        // view is written only under its block's mask.
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;
        int iconVisibility = 0;
        int scanVisibility = 0;
        int couponVisibility = 0;
        int balanceVisibility = 0;

        // 0x3ff covers the nine slot bits and the rebind-all bit, so any tracked change enters
        // this section.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: when only the slot-0 LiveData emits, dirtyFlags is 0x1; of all the masks
            // only 0x205 shares a bit with it, so nameText is the only view rewritten.
            if ((dirtyFlags & 0x205L) != 0) {
                LiveData<String> viewModelAddressData = null;
                if (viewModel != null) {
                    // read viewModel.addressData
                    viewModelAddressData = viewModel.getCopyText();
                }
                // Re-registering on every read keeps slot 0 on whatever LiveData the current view
                // model returns; with no view model it receives null and the slot is left
                // unwatched.
                updateLiveDataRegistration(0, viewModelAddressData);

                // The value is appended to a fixed prefix by string concatenation, so a missing
                // value shows as the prefix followed by the word null instead of an empty label; a
                // value of abc gives the prefix followed by abc.
                String viewModelAddressDataGetValue = null;
                if (viewModelAddressData != null) {
                    // read viewModel.addressData.getValue()
                    viewModelAddressDataGetValue = viewModelAddressData.getValue();
                }

                // read ("区块链地址:") + (viewModel.addressData.getValue())
                concatValueTxt = ("区块链地址:") + (viewModelAddressDataGetValue);
            }
            // The balance text uses 0x206: its own bit 0x2 plus the view-model bit 0x4 and the
            // rebind-all bit 0x200.
            if ((dirtyFlags & 0x206L) != 0) {
                LiveData<String> viewModelBalanceData = null;
                if (viewModel != null) {
                    // read viewModel.balanceData
                    viewModelBalanceData = viewModel.getCountText();
                }
                updateLiveDataRegistration(1, viewModelBalanceData);

                if (viewModelBalanceData != null) {
                    // read viewModel.balanceData.getValue()
                    viewModelBalanceDataGetValue = viewModelBalanceData.getValue();
                }
            }
            // The title uses slot 3 (bit 0x8); slot 2 is not a LiveData because it belongs to the
            // view model itself.
            if ((dirtyFlags & 0x20cL) != 0) {
                LiveData<String> viewModelTitleData = null;
                if (viewModel != null) {
                    // read viewModel.titleData
                    viewModelTitleData = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(3, viewModelTitleData);

                if (viewModelTitleData != null) {
                    // read viewModel.titleData.getValue()
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                LiveData<Boolean> viewModelLoggedIn = null;
                // Slot 4 watches the LiveData from isLoggedIn; its value decides which group of
                // views is shown.
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(4, viewModelLoggedIn);

                Boolean viewModelLoggedInGetValue = null;
                if (viewModelLoggedIn != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }
                // safeUnbox turns a null Boolean into false, so before any value exists the
                // logged-out layout is shown: infoRow and oneTabLayout are GONE and bindRow is
                // VISIBLE.
                boolean loggedIn = ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
                if (loggedIn) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                // The two values are always opposites, so either both logged-in views or bindRow
                // is visible, never both groups and never neither.
                loggedOutVisibility = loggedIn ? View.GONE : View.VISIBLE;
                loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x224L) != 0) {
                LiveData<Boolean> viewModelScanVisible = null;
                // Slot 5 watches the LiveData from isSignedIn; its value decides whether scanImage
                // or icon is shown.
                if (viewModel != null) {
                    // read viewModel.scanVisible
                    viewModelScanVisible = viewModel.isSignedIn();
                }
                updateLiveDataRegistration(5, viewModelScanVisible);

                Boolean viewModelScanVisibleGetValue = null;
                if (viewModelScanVisible != null) {
                    // read viewModel.scanVisible.getValue()
                    viewModelScanVisibleGetValue = viewModelScanVisible.getValue();
                }
                // A missing value reads as false, which shows icon and hides scanImage.
                boolean scanVisible = ViewDataBinding.safeUnbox(viewModelScanVisibleGetValue);
                if (scanVisible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }

                // the icon and the scan image are shown alternately
                iconVisibility = scanVisible ? View.GONE : View.VISIBLE;
                scanVisibility = scanVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData<Boolean> viewModelCouponVisible = null;
                // Slot 6 watches isSignedToday; true shows allTabLayout, false or a missing value
                // hides it with GONE.
                if (viewModel != null) {
                    // read viewModel.couponVisible
                    viewModelCouponVisible = viewModel.isSignedToday();
                }
                updateLiveDataRegistration(6, viewModelCouponVisible);

                Boolean viewModelCouponVisibleGetValue = null;
                if (viewModelCouponVisible != null) {
                    // read viewModel.couponVisible.getValue()
                    viewModelCouponVisibleGetValue = viewModelCouponVisible.getValue();
                }
                boolean couponVisible = ViewDataBinding.safeUnbox(viewModelCouponVisibleGetValue);
                dirtyFlags |= couponVisible ? 0x20000L : 0x10000L;

                // GONE rather than INVISIBLE, so a hidden allTabLayout also takes no space in the
                // layout.
                couponVisibility = couponVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<String> viewModelNoticeData = null;
                if (viewModel != null) {
                    // read viewModel.noticeData
                    viewModelNoticeData = viewModel.getNoticeText();
                }
                updateLiveDataRegistration(7, viewModelNoticeData);

                if (viewModelNoticeData != null) {
                    // read viewModel.noticeData.getValue()
                    viewModelNoticeDataGetValue = viewModelNoticeData.getValue();
                }
            }
            // Slot 8 watches isLoginVisible; unlike the other Booleans its value is not unboxed
            // here.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelBalanceVisible = null;
                if (viewModel != null) {
                    // read viewModel.balanceVisible
                    viewModelBalanceVisible = viewModel.isLoginVisible();
                }
                updateLiveDataRegistration(8, viewModelBalanceVisible);

                Boolean viewModelBalanceVisibleGetValue = null;
                if (viewModelBalanceVisible != null) {
                    // read viewModel.balanceVisible.getValue()
                    viewModelBalanceVisibleGetValue = viewModelBalanceVisible.getValue();
                }
                // The raw Boolean, possibly null, goes to the view model's visibilityOf, which
                // supplies the int visibility; with no view model, balanceVisibility keeps its
                // initial 0, which is View.VISIBLE, so balanceLayout is shown.
                if (viewModel != null) {
                    balanceVisibility = viewModel.visibilityOf(viewModelBalanceVisibleGetValue);
                }
            }
        }
        // icon and scanImage share one mask and one flag, so they always switch together.
        if ((dirtyFlags & 0x224L) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.scanImage.setVisibility(scanVisibility);
        }
        // Runs only on a rebind-all pass, so the listeners are attached once after construction;
        // setViewModel does not reattach them and needs not, because each listener reads the view
        // model on every tap.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarImage2.setOnClickListener(onAvatarClick);
            this.walletRow.setOnClickListener(onWalletClick);
            this.collectRow.setOnClickListener(onCollectClick);
            this.settingsRow.setOnClickListener(onSettingsClick);
            this.helpRow.setOnClickListener(onHelpClick);
            this.orderRow.setOnClickListener(onOrderClick);
            this.couponRow.setOnClickListener(onCouponClick);
            this.messageRow.setOnClickListener(onMessageClick);
            this.shareRow.setOnClickListener(onShareClick);
            this.logoutRow.setOnClickListener(onLogoutClick);
            this.copyButton.setOnClickListener(onCopyClick);
            this.withdrawButton.setOnClickListener(onWithdrawClick);
            this.scanImage.setOnClickListener(onScanClick);
            this.recordButton.setOnClickListener(onRecordClick);
            this.bindRow.setOnClickListener(onBindClick);
            this.twoTabLayout.setOnClickListener(onTwoTabClick);
        }
        // balanceText follows slot 1 and is set to null when there is no value.
        if ((dirtyFlags & 0x206L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceDataGetValue);
        }
        // noticeText follows slot 7 with the same null handling.
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, viewModelNoticeDataGetValue);
        }
        // All three views share the slot-4 mask, so the logged-in and logged-out groups always
        // switch in the same pass.
        if ((dirtyFlags & 0x214L) != 0) {
            this.infoRow.setVisibility(loggedInVisibility);
            this.oneTabLayout.setVisibility(loggedInVisibility);
            this.bindRow.setVisibility(loggedOutVisibility);
        }
        // titleText5 follows slot 3, read from getHeaderText.
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText5, viewModelTitleDataGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // allTabLayout follows slot 6 only.
            this.allTabLayout.setVisibility(couponVisibility);
        }
        // balanceLayout follows slot 8 through visibilityOf.
        if ((dirtyFlags & 0x304L) != 0) {
            this.balanceLayout.setVisibility(balanceVisibility);
        }
        // nameText receives the prefixed slot-0 text built above.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, concatValueTxt);
        }
    }
}
