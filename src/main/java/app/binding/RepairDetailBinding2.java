/*
 * Binds a repair-detail screen to an UpkeepDetailViewModel and to three LiveData it exposes: the
 * repair detail bean, a loading flag and a status number. It also routes three clicks back to the
 * view model. setViewModel and the onChange handlers only set bits in mDirtyFlags. The rebind they
 * request runs executeBindings, which takes and clears the flags, recomputes only the value groups
 * whose bits are set, re-registers the LiveData observers in slots 1 to 3, then writes only the
 * matching view groups. onClick reads the current view model and LiveData values at click time,
 * not the values last bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.binding.widget.ImageBindingAdapter;
import app.binding.widget.RoundButtonTint;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairDetailBean;
import com.fenretro.ship.vmodel.UpkeepDetailViewModel;

public class RepairDetailBinding2 extends UpkeepDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two recyclers need id entries; mapBindings fills the other indexes, 0 to 25, from
     * the layout's own binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_meet, 26);
        sViewsWithIds.put(R.id.recycler_staff, 27);
    }

    // bit 0: viewModel, bit 1: repair detail, bit 2: loading, bit 3: status, bit 4: one-time bindings
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    private final ImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final QMUIRoundLinearLayout mboundView17;
    private final QMUIRoundLinearLayout mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final LinearLayout mboundView21;
    private final LinearLayout mboundView23;
    private final QMUIRoundLinearLayout mboundView24;
    private final QMUIRoundButton mboundView25;
    private final QMUIRoundLinearLayout mboundView3;
    private final QMUIRadiusImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final QMUIRoundLinearLayout mboundView8;
    private final QMUIRadiusImageView mboundView9;
    /**
     * Source ids 1, 2 and 3 go to mboundView1, mboundView8 and mboundView24. They reach
     * onClick as its sourceId.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public RepairDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 28 slots are indexes 0 to 27, the last being recycler_staff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Only BR._all marks 0x1; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModel(UpkeepDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * LiveData changes reach this handler with BR._all, so each new repair-detail value sets 0x2
     * and the whole bean is re-read on the next pass.
     */
    private boolean onChangeViewModelRepairDetail(androidx.lifecycle.MutableLiveData<RepairDetailBean> ViewModelRepairDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which feeds the 0x15 group that recolors button and mboundView25.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which feeds the 0x19 group of status text and visibilities.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only viewModel is accepted; false tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((UpkeepDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 alone, replacing pending bits. Because 0x1f and each group mask include
            // 0x10, this one bit recomputes and rewrites every group and also attaches the click
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(UpkeepDetailViewModel ViewModel) {
        // Moves the slot 0 observer from the previous model to this one, or drops it on null,
        // before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 is in the 0x13, 0x15 and 0x19 masks, so a new model refreshes every data group
        // but not the click listeners.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler in the constructor; an id outside 1 to 3
        // does nothing.
        switch (sourceId) {
            case 1: {
                // Uses mViewModel at click time, so a click before a model is set is ignored.
                UpkeepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closePage();
                }
                break;
            }
            case 2: {
                UpkeepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Every link can be null: the LiveData, its value or the success entry. Any
                    // null skips openQuotation.
                    LiveData<RepairDetailBean> repairDetail = viewModel.getRepairDetail();
                    if (repairDetail != null) {
                        RepairDetailBean value = repairDetail.getValue();
                        if (value != null) {
                            RepairDetailBean.SuccessBean success = value.getSuccess();
                            if (success != null) {
                                viewModel.openQuotation(success.getId());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                UpkeepDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<RepairDetailBean> repairDetail = viewModel.getRepairDetail();
                    if (repairDetail != null) {
                        RepairDetailBean value = repairDetail.getValue();
                        if (value != null) {
                            // Only a null bean blocks sharing; a null getDown_word is still passed
                            // on.
                            viewModel.shareText(value.getDown_word());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under one lock means a change arriving mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass works against a single instance
        // even if setViewModel runs meanwhile.
        UpkeepDetailViewModel viewModel = mViewModel;
        String createAt;
        String userNickname;
        String successHeadimg;
        String contactText;
        String priceText;
        String userHeadimg;
        String describe;
        String userPhone;
        String orderNo;
        String publishText;
        String stateText;
        int mboundView25Color;
        String repairType;
        String timeRange;
        String address;
        int actionButtonColor;
        String successNickname;
        int status2Visibility;
        int status3Visibility;
        // 0x1f covers bits 0 to 4. When none is set, every value is a null or 0 placeholder and no
        // write block below runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Repair-detail values are recomputed on bits 0x1, 0x2 or 0x10; for example,
            // invalidateAll leaves 0x10 & 0x13 = 0x10, which is nonzero.
            long repairDetailDirty = dirtyFlags & 0x13L;
            if (repairDetailDirty != 0L) {
                LiveData<RepairDetailBean> viewModelRepairDetail;
                if (viewModel != null) {
                    viewModelRepairDetail = viewModel.getRepairDetail();
                } else {
                    viewModelRepairDetail = null;
                }
                // Re-registering on each pass keeps slot 1 on whichever LiveData the current model
                // returns, and drops it when that is null.
                updateLiveDataRegistration(1, viewModelRepairDetail);
                RepairDetailBean repairDetail;
                if (viewModelRepairDetail != null) {
                    repairDetail = viewModelRepairDetail.getValue();
                } else {
                    repairDetail = null;
                }
                RepairDetailBean.UserBean user;
                int quick;
                String city;
                String endTime;
                String startTime;
                RepairDetailBean.SuccessBean success;
                String successPrice;
                String province;
                // A null bean, whether from no model, no LiveData or no value yet, leaves every
                // field null and quick 0.
                if (repairDetail != null) {
                    describe = repairDetail.getDescribe();
                    quick = repairDetail.getQuick();
                    city = repairDetail.getCity();
                    orderNo = repairDetail.getOrder_no();
                    endTime = repairDetail.getEnd_time();
                    createAt = repairDetail.getCreate_at();
                    startTime = repairDetail.getStart_time();
                    success = repairDetail.getSuccess();
                    user = repairDetail.getUser();
                    successPrice = repairDetail.getSuccess_price();
                    province = repairDetail.getProvince();
                    address = repairDetail.getAddress();
                } else {
                    startTime = null;
                    success = null;
                    city = null;
                    orderNo = null;
                    successPrice = null;
                    province = null;
                    endTime = null;
                    createAt = null;
                    address = null;
                    quick = 0;
                    describe = null;
                    user = null;
                }
                // Only quick equal to 1 counts; 0 from a missing bean and any other number take
                // the other branch.
                boolean isQuick = quick == 1;
                // Concatenation renders null as the four letters "null", so with no bean these
                // strings still have content, such as the price prefix followed by "null". With
                // province A, city B and createAt C, the publish text becomes AB|C followed by a
                // fixed suffix.
                String startText = startTime + "\u81f3";
                priceText = "\u00a5" + successPrice;
                String region = province + city;
                if (repairDetailDirty != 0L) {
                    // Records the quick branch as 0x4000 or 0x2000 in the local copy only;
                    // mDirtyFlags is not touched.
                    dirtyFlags |= isQuick ? 0x4000L : 0x2000L;
                }
                String successPhone;
                // The success entry feeds mboundView4, mboundView5 and contactText; each value
                // stays null when the entry is missing.
                if (success != null) {
                    successNickname = success.getNickname();
                    successPhone = success.getPhone();
                    successHeadimg = success.getHeadimg();
                } else {
                    successHeadimg = null;
                    successNickname = null;
                    successPhone = null;
                }
                if (user != null) {
                    userNickname = user.getNickname();
                    userHeadimg = user.getHeadimg();
                    userPhone = user.getPhone();
                } else {
                    userNickname = null;
                    userHeadimg = null;
                    userPhone = null;
                }
                if (isQuick) {
                    repairType = "\u666e\u4fee";
                } else {
                    repairType = "\u5feb\u4fee";
                }
                timeRange = startText + endTime;
                String regionPrefix = region + "|";
                // Uses the success entry's phone, not the user's; the user's phone is written
                // separately to mboundView13.
                contactText = "\u8054\u7cfb\u7535\u8bdd\uff1a" + successPhone;
                String regionAndDate = regionPrefix + createAt;
                publishText = regionAndDate + "\u53d1\u5e03";
            } else {
                // These placeholders are not written, since the text block below uses the same
                // 0x13 mask.
                timeRange = null;
                publishText = null;
                contactText = null;
                successHeadimg = null;
                successNickname = null;
                priceText = null;
                userNickname = null;
                createAt = null;
                address = null;
                repairType = null;
                userHeadimg = null;
                describe = null;
                userPhone = null;
                orderNo = null;
            }
            // Loading colors are recomputed on bits 0x1, 0x4 or 0x10.
            long loadingDirty = dirtyFlags & 0x15L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null LiveData value into false, so before the first value both
                // buttons get pipei_off.
                boolean loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                if (loading) {
                    // Both buttons always receive the same resource; each color is resolved
                    // through its own view's context.
                    actionButtonColor = getColorFromResource(button, R.color.repair_off);
                } else {
                    actionButtonColor = getColorFromResource(button, R.color.pipei_off);
                }
                mboundView25Color = getColorFromResource(this.mboundView25, loading ? R.color.repair_off : R.color.pipei_off);
            } else {
                // These zeros never reach the buttons, because the color write below tests the
                // same 0x15 mask.
                actionButtonColor = 0;
                mboundView25Color = 0;
            }
            // Status values are recomputed on bits 0x1, 0x8 or 0x10.
            long statusDirty = dirtyFlags & 0x19L;
            if (statusDirty != 0L) {
                LiveData<Integer> viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getStatus();
                } else {
                    viewModelStatus = null;
                }
                updateLiveDataRegistration(3, viewModelStatus);
                Integer statusValue;
                if (viewModelStatus != null) {
                    statusValue = viewModelStatus.getValue();
                } else {
                    statusValue = null;
                }
                // A missing status unboxes to 0, matching neither 2 nor 3, so every
                // status-dependent view ends up GONE.
                int status = safeUnbox(statusValue);
                // getStatusText receives the raw Integer, which may be null, not the unboxed value.
                stateText = viewModel != null ? viewModel.getStatusText(statusValue) : null;
                boolean isStatus3 = status == 3;
                boolean isStatus2 = status == 2;
                if (statusDirty != 0L) {
                    // Like the quick flags, these branch bits only go into the local copy.
                    dirtyFlags |= isStatus3 ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isStatus2 ? 0x100L : 0x80L;
                }
                // Status 2 makes status2Visibility VISIBLE and status3Visibility GONE, status 3
                // does the reverse, and any other status hides both sets.
                status2Visibility = isStatus2 ? View.VISIBLE : View.GONE;
                status3Visibility = isStatus3 ? View.VISIBLE : View.GONE;
            } else {
                stateText = null;
                // 0 equals View.VISIBLE, but these defaults are never applied because the
                // visibility write below tests the same 0x19 mask.
                status3Visibility = 0;
                status2Visibility = 0;
            }
        } else {
            // Reached only when no bit in 0x1f is set, so every write block below is skipped as
            // well.
            repairType = null;
            timeRange = null;
            publishText = null;
            userPhone = null;
            successHeadimg = null;
            successNickname = null;
            orderNo = null;
            userNickname = null;
            mboundView25Color = 0;
            createAt = null;
            actionButtonColor = 0;
            address = null;
            describe = null;
            stateText = null;
            status3Visibility = 0;
            status2Visibility = 0;
            userHeadimg = null;
            contactText = null;
            priceText = null;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Fill colors go through RoundButtonTint, once per pass whenever bits 0x1, 0x4 or 0x10
            // are set.
            RoundButtonTint.setFillColor(button, actionButtonColor);
            RoundButtonTint.setFillColor(this.mboundView25, mboundView25Color);
        }
        // 0x10 comes only from invalidateAll, so listeners are attached on the pass after
        // construction and after each later invalidateAll, never on plain data changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView24.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback25);
        }
        // mboundView4 shows the success entry's head image and mboundView9 the user's; both go
        // through ImageBindingAdapter.loadImage with a null third argument.
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, userNickname);
            TextViewBindingAdapter.setText(this.mboundView11, publishText);
            TextViewBindingAdapter.setText(this.mboundView12, describe);
            TextViewBindingAdapter.setText(this.mboundView13, userPhone);
            TextViewBindingAdapter.setText(this.mboundView14, timeRange);
            TextViewBindingAdapter.setText(this.mboundView15, address);
            TextViewBindingAdapter.setText(this.mboundView16, repairType);
            TextViewBindingAdapter.setText(this.mboundView19, orderNo);
            TextViewBindingAdapter.setText(this.mboundView20, createAt);
            ImageBindingAdapter.loadImage(this.mboundView4, successHeadimg, null);
            TextViewBindingAdapter.setText(this.mboundView5, successNickname);
            TextViewBindingAdapter.setText(this.mboundView6, priceText);
            TextViewBindingAdapter.setText(this.mboundView7, contactText);
            ImageBindingAdapter.loadImage(this.mboundView9, userHeadimg, null);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView17.setVisibility(status2Visibility);
            this.mboundView18.setVisibility(status3Visibility);
            // The status text comes from getStatusText and is written together with the five
            // visibilities under the 0x19 mask.
            TextViewBindingAdapter.setText(this.mboundView2, stateText);
            this.mboundView21.setVisibility(status2Visibility);
            this.mboundView23.setVisibility(status3Visibility);
            this.mboundView3.setVisibility(status3Visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 from setViewModel, and 1 to 3 from
        // executeBindings. The raw MutableLiveData casts depend on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UpkeepDetailViewModel) object, fieldId);
            case 1:
                return onChangeViewModelRepairDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private RepairDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[22] becomes button, and 26 and 27 are the meet and staff recyclers
        // registered in the static block.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[22]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[27]
        );
        // Each setTag(null) clears the tag mapBindings used to find that view, after the view is
        // captured.
        this.button.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (QMUIRoundLinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (QMUIRoundLinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (QMUIRoundLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (QMUIRoundButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (QMUIRadiusImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Ids 1, 2 and 3 are the sourceIds onClick switches on. The listeners exist before
        // invalidateAll, so the first pass attaches non-null ones.
        mCallback24 = new ClickHandler(this, 1);
        mCallback25 = new ClickHandler(this, 2);
        mCallback26 = new ClickHandler(this, 3);
        // Must come last, because the first pass reads every view field and callback assigned
        // above.
        invalidateAll();
    }
}
