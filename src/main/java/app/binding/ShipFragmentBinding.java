/*
 * Binds an account page to a HomeMyVModel and five LiveData values it returns. The bound views are
 * a header image, one text, four views whose visibility is switched, and fourteen clickable views.
 * LiveData changes and setViewModel raise bits in mDirtyFlags and request a rebind.
 * executeBindings copies the bits, re-reads and re-registers each LiveData whose mask is hit, then
 * writes only the matching views. Clicks reach onClick through ClickHandler instances carrying
 * fixed source ids, and each id maps to one view-model method. Without a view model no LiveData is
 * read and no click acts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.widget.ImageBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.User;
import com.fenretro.ship.vmodel.HomeMyVModel;

/**
 * Binds the "my" page layout to a HomeMyVModel. mDirtyFlags bits 0x1 to 0x20 match observed
 * slots 0 to 5 in onFieldChange, and setViewModel also raises 0x4. Bit 0x40 is the full-refresh
 * bit that invalidateAll sets. Each view update runs only when its mask meets the flag snapshot,
 * and every mask includes 0x4 and 0x40.
 */
public class ShipFragmentBinding extends AppBarDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These six views are found by id and fill slots 20 to 25 of the 26-slot array. All six go
        // to the parent constructor; slots 0 to 19 are cast one by one below.
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.img_sign, 21);
        sViewsWithIds.put(R.id.tv_all, 22);
        sViewsWithIds.put(R.id.tv_one, 23);
        sViewsWithIds.put(R.id.tv_two, 24);
        sViewsWithIds.put(R.id.recycler_collect_view, 25);
    }

    /**
     * Views that the parent does not hold. Names follow the constructor's casts, not what the
     * views show: nameText, slot 15, displays the count text.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout tabLayoutFive;
    @NonNull
    private final LinearLayout tabLayoutFour;
    @NonNull
    private final LinearLayout tabLayoutOne;
    @NonNull
    private final LinearLayout tabLayoutThree;
    @NonNull
    private final LinearLayout tabLayoutTwo;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final QMUIRoundButton actionButton;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final ImageView messageIcon;
    @NonNull
    private final LinearLayout allLayout;
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final LinearLayout loginCheckLayout;
    @NonNull
    private final LinearLayout settingsLayout;
    @NonNull
    private final LinearLayout profileLayout;
    @NonNull
    private final QMUIRoundButton loginButton;
    @NonNull
    private final QMUIRoundLinearLayout statsLayout;
    @NonNull
    private final QMUIRoundLinearLayout signLayout;
    @NonNull
    private final QMUIRoundButton tabButton;
    /**
     * Each listener wraps this binding with a fixed source id, the number spelled in its field
     * name, and onClick switches on that id. Which view gets which listener is decided in
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener callbackTwelve;
    @Nullable
    private final View.OnClickListener callbackTwo;
    @Nullable
    private final View.OnClickListener callbackEight;
    @Nullable
    private final View.OnClickListener callbackTen;
    @Nullable
    private final View.OnClickListener callbackFour;
    @Nullable
    private final View.OnClickListener callbackFourteen;
    @Nullable
    private final View.OnClickListener callbackSix;
    @Nullable
    private final View.OnClickListener callbackOne;
    @Nullable
    private final View.OnClickListener callbackEleven;
    @Nullable
    private final View.OnClickListener callbackThree;
    @Nullable
    private final View.OnClickListener callbackThirteen;
    @Nullable
    private final View.OnClickListener callbackSeven;
    @Nullable
    private final View.OnClickListener callbackNine;
    @Nullable
    private final View.OnClickListener callbackFive;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ShipFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the view count, indices 0 to 25, with 0 the root CoordinatorLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ShipFragmentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // 6 is the number of observation slots (0 to 5) that onFieldChange switches on. The parent
        // receives the app bar (20), header image (3), sign image (21), recycler view (25) and
        // three texts (22 to 24).
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[20], (QMUIRadiusImageView) bindings[3], (ImageView) bindings[21]
                , (RecyclerView) bindings[25], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24]);
        // headerImage is held by the parent from slot 3; its tag is cleared here with the rest.
        this.headerImage.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.allLayout = (LinearLayout) bindings[10];
        this.allLayout.setTag(null);
        this.collectLayout = (LinearLayout) bindings[11];
        this.collectLayout.setTag(null);
        this.loginCheckLayout = (LinearLayout) bindings[12];
        this.loginCheckLayout.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[13];
        this.settingsLayout.setTag(null);
        this.profileLayout = (LinearLayout) bindings[14];
        this.profileLayout.setTag(null);
        this.nameText = (TextView) bindings[15];
        this.nameText.setTag(null);
        this.loginButton = (QMUIRoundButton) bindings[16];
        this.loginButton.setTag(null);
        this.statsLayout = (QMUIRoundLinearLayout) bindings[17];
        this.statsLayout.setTag(null);
        this.signLayout = (QMUIRoundLinearLayout) bindings[18];
        this.signLayout.setTag(null);
        this.actionButton = (QMUIRoundButton) bindings[19];
        this.actionButton.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.tabButton = (QMUIRoundButton) bindings[4];
        this.tabButton.setTag(null);
        this.tabLayoutOne = (LinearLayout) bindings[5];
        this.tabLayoutOne.setTag(null);
        this.tabLayoutTwo = (LinearLayout) bindings[6];
        this.tabLayoutTwo.setTag(null);
        this.tabLayoutThree = (LinearLayout) bindings[7];
        this.tabLayoutThree.setTag(null);
        this.tabLayoutFour = (LinearLayout) bindings[8];
        this.tabLayoutFour.setTag(null);
        this.tabLayoutFive = (LinearLayout) bindings[9];
        this.tabLayoutFive.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackTwelve = new ClickHandler(this, 12);
        this.callbackTwo = new ClickHandler(this, 2);
        this.callbackEight = new ClickHandler(this, 8);
        this.callbackTen = new ClickHandler(this, 10);
        this.callbackFour = new ClickHandler(this, 4);
        this.callbackFourteen = new ClickHandler(this, 14);
        this.callbackSix = new ClickHandler(this, 6);
        this.callbackOne = new ClickHandler(this, 1);
        this.callbackEleven = new ClickHandler(this, 11);
        this.callbackThree = new ClickHandler(this, 3);
        this.callbackThirteen = new ClickHandler(this, 13);
        this.callbackSeven = new ClickHandler(this, 7);
        this.callbackNine = new ClickHandler(this, 9);
        this.callbackFive = new ClickHandler(this, 5);
        // Called last so all fourteen listeners exist before the first 0x40 pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeMyVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeMyVModel viewModel) {
        // Slot 2 observes the view model itself. Bit 0x4 is in every LiveData mask, so a new view
        // model makes executeBindings re-read all five LiveData values and move their
        // registrations to the new objects.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops pending bits. Nothing is lost, because 0x40 is in
            // every mask of executeBindings and every view is reapplied.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3, 4 and 5 hold the LiveData registered in executeBindings from isSignedIn,
        // getUserLiveData, getCountText, isLoggedIn and isLoginVisible; slot 2 is the view model.
        // The casts are unchecked, so these slot numbers must match the updateLiveDataRegistration
        // calls. For example, slot 4 (handled by onChangeShowFlag) is the isLoggedIn value.
        switch (localFieldId) {
            case 0:
                return onChangeIsSignedIn((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeUserLiveData((LiveData<User>) object, fieldId);
            case 2:
                return onChangeViewModel((HomeMyVModel) object, fieldId);
            case 3:
                return onChangeCountText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeShowFlag((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsLoginVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSignedIn(LiveData<Boolean> LiveData, int fieldId) {
        // Each of these handlers treats only BR._all as a change and raises the one bit for its
        // slot. Other field ids return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserLiveData(LiveData<User> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HomeMyVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountText(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowFlag(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoginVisible(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under one lock. A change flagged after this point sets a
        // new bit and gets its own pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMyVModel viewModel = this.viewModel;
        // Locals start at 0 (View.VISIBLE) or null. Each one is written and applied under the same
        // mask, so a value not recomputed in this pass is never written to a view.
        int statsLayoutVisibility = 0;
        String userLiveDataGetValueUserHeadimg = null;
        String countTextGetValue = null;
        int infoLayoutVisibility = 0;
        int tabLayoutOneVisibility = 0;
        int signLayoutVisibility = 0;

        // 0x7f covers bits 0x1 to 0x40. With a null view model every LiveData stays null and its
        // slot is registered with null; the derived values then fall back to false, null or 0.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                LiveData<Boolean> isSignedIn = null;
                if (viewModel != null) {
                    // read viewModel.isSignedIn
                    isSignedIn = viewModel.isSignedIn();
                }
                // Registering before reading means a later value change on this LiveData raises
                // bit 0x1 through onChangeIsSignedIn.
                updateLiveDataRegistration(0, isSignedIn);

                // read safeUnbox(viewModel.isSignedIn.getValue())
                boolean isSignedInGetValue = ViewDataBinding.safeUnbox(isSignedIn != null ? isSignedIn.getValue() : null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (isSignedInGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(viewModel.isSignedIn.getValue()) ? View.VISIBLE : View.GONE
                statsLayoutVisibility = isSignedInGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x46 joins bit 0x2 from slot 1 with the view-model and full-refresh bits.
            if ((dirtyFlags & 0x46L) != 0) {
                LiveData<User> userLiveData = null;
                if (viewModel != null) {
                    // read viewModel.userLiveData
                    userLiveData = viewModel.getUserLiveData();
                }
                updateLiveDataRegistration(1, userLiveData);

                User userLiveDataGetValue = null;
                if (userLiveData != null) {
                    // read viewModel.userLiveData.getValue()
                    userLiveDataGetValue = userLiveData.getValue();
                }
                // A null User or a null headimg leaves the URL null, and null is what loadImage
                // receives.
                if (userLiveDataGetValue != null) {
                    // read viewModel.userLiveData.getValue().headimg
                    userLiveDataGetValueUserHeadimg = userLiveDataGetValue.headimg;
                }
            }
            // Example: when the count LiveData changes, onChangeCountText raises 0x8. The copy 0x8
            // misses 0x45, 0x46, 0x54 and 0x64 but hits 0x4c, so only this block runs and only
            // nameText is rewritten.
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<String> countText = null;
                if (viewModel != null) {
                    // read viewModel.countText
                    countText = viewModel.getCountText();
                }
                updateLiveDataRegistration(3, countText);

                if (countText != null) {
                    // read viewModel.countText.getValue()
                    countTextGetValue = countText.getValue();
                }
            }
            // This one value drives two views in opposite ways. When true, infoLayout is shown and
            // tabLayoutOne hidden; when false or unset, the reverse.
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<Boolean> isLoggedIn = null;
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    isLoggedIn = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(4, isLoggedIn);

                // read safeUnbox(viewModel.isLoggedIn.getValue())
                boolean isLoggedInGetValue = ViewDataBinding.safeUnbox(isLoggedIn != null ? isLoggedIn.getValue() : null);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (isLoggedInGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(viewModel.isLoggedIn.getValue()) ? View.VISIBLE : View.GONE
                infoLayoutVisibility = isLoggedInGetValue ? View.VISIBLE : View.GONE;
                // read safeUnbox(viewModel.isLoggedIn.getValue()) ? View.GONE : View.VISIBLE
                tabLayoutOneVisibility = isLoggedInGetValue ? View.GONE : View.VISIBLE;
            }
            // 0x64 joins bit 0x20 from slot 5 with the view-model and full-refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> isLoginVisible = null;
                if (viewModel != null) {
                    // read viewModel.isLoginVisible
                    isLoginVisible = viewModel.isLoginVisible();
                }
                updateLiveDataRegistration(5, isLoginVisible);

                Boolean isLoginVisibleGetValue = null;
                if (isLoginVisible != null) {
                    // read viewModel.isLoginVisible.getValue()
                    isLoginVisibleGetValue = isLoginVisible.getValue();
                }

                // visibilityOf receives the raw Boolean, null included. Without a view model,
                // signLayoutVisibility keeps 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.visibilityOf(viewModel.isLoginVisible.getValue())
                    signLayoutVisibility = viewModel.visibilityOf(isLoginVisibleGetValue);
                }
            }
        }

        // The view writes come after all values are computed, and each repeats the mask of the
        // block that computed its value.
        if ((dirtyFlags & 0x46L) != 0) {
            ImageBindingAdapter.loadImage(this.headerImage, userLiveDataGetValueUserHeadimg, null);
        }
        // The listeners never change, so they are attached only on the full-refresh pass. The
        // pairing of view and source id is made here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.messageIcon.setOnClickListener(callbackOne);
            this.allLayout.setOnClickListener(callbackEight);
            this.collectLayout.setOnClickListener(callbackNine);
            this.loginCheckLayout.setOnClickListener(callbackTen);
            this.settingsLayout.setOnClickListener(callbackEleven);
            this.profileLayout.setOnClickListener(callbackTwelve);
            this.loginButton.setOnClickListener(callbackThirteen);
            this.actionButton.setOnClickListener(callbackFourteen);
            this.tabButton.setOnClickListener(callbackTwo);
            this.tabLayoutOne.setOnClickListener(callbackThree);
            this.tabLayoutTwo.setOnClickListener(callbackFour);
            this.tabLayoutThree.setOnClickListener(callbackFive);
            this.tabLayoutFour.setOnClickListener(callbackSix);
            this.tabLayoutFive.setOnClickListener(callbackSeven);
        }
        // nameText shows the count text value, not a user name.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, countTextGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.statsLayout.setVisibility(statsLayoutVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.signLayout.setVisibility(signLayoutVisibility);
        }
        // infoLayout and tabLayoutOne are always written together from the same isLoggedIn value,
        // so exactly one of them is visible.
        if ((dirtyFlags & 0x54L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.tabLayoutOne.setVisibility(tabLayoutOneVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Source ids match the listeners attached in executeBindings: 1 message icon, 2 tabButton,
        // 3 to 7 tabLayoutOne to tabLayoutFive, 8 allLayout, 9 collectLayout, 10 loginCheckLayout,
        // 11 settingsLayout, 12 profileLayout, 13 loginButton, 14 actionButton. Every case does
        // nothing when no view model is set, and an id not listed does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMessages();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // tabLayoutOne, which executeBindings shows only while isLoggedIn is not true,
                    // leads to toLogin.
                    viewModel.toLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyTeam();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyWallet();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyCard();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyCoupon();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toFeedback();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyAddress();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkLogin();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSettings();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toMyAccount();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSynthesis();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeMyVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 10 and 14 both end in checkLogin, so loginCheckLayout and actionButton
                    // act the same.
                    viewModel.checkLogin();
                }
                break;
            }
        }
    }
}
