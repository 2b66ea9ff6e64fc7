/*
 * Fills a repair order detail screen from an UpWorkDetailVModel and forwards four clicks back to
 * it. setViewModel registers the model in observed slot 0 and sets dirty bit 0x1; executeBindings
 * then reads the model's detail, price and status LiveData, registers them in slots 1 to 3 so
 * later value changes set bits 0x2, 0x4 and 0x8 through onFieldChange, and writes only the view
 * groups whose inputs changed. Bit 0x10, set by invalidateAll, passes every group and also
 * attaches the click listeners. onClick gets the ClickHandler source id and calls the matching
 * model method, doing nothing while no model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.widget.ImageBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairDetailToBean;
import com.fenretro.ship.vmodel.UpWorkDetailVModel;

public class RepairDetailBinding3 extends ActivityUpworkDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_meet, 20);
        sViewsWithIds.put(R.id.tv_no_price, 21);
        // These three views have ids but no bound expressions; they take slots 20 to 22 and are
        // handed to the superclass.
        sViewsWithIds.put(R.id.but_fit, 22);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener repairClickListener;
    @Nullable
    private final View.OnClickListener contactClickListener;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView repairTypeText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView repairKindText;
    @NonNull
    private final QMUIRoundButton payButton;
    @NonNull
    private final TextView orderNoText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final QMUIRadiusImageView userAvatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView contactText;
    @NonNull
    private final QMUIRoundLinearLayout bottomLayout;
    @NonNull
    private final QMUIRadiusImageView userAvatar1Image;
    @NonNull
    private final TextView nickname1Text;
    @NonNull
    private final TextView publishText;
    @Nullable
    private final View.OnClickListener payClickListener;
    @Nullable
    private final View.OnClickListener amountClickListener;
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RepairDetailBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 23 slots: 0 to 19 are the tagged views assigned below or in the superclass, 20 to 22
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RepairDetailBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // 4 is the count of observed slots: 0 the model, 1 the detail, 2 the price and 3 the
        // status LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (QMUIRoundButton) bindings[22]
                , (QMUIRoundLinearLayout) bindings[19]
                , (RecyclerView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
        );
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x10.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the tag the layout used to locate that view, so the view tags
        // are free once the binding is set up.
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.repairTypeText = (TextView) bindings[10];
        this.repairTypeText.setTag(null);
        this.phoneText = (TextView) bindings[11];
        this.phoneText.setTag(null);
        this.timeText = (TextView) bindings[12];
        this.timeText.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.repairKindText = (TextView) bindings[14];
        this.repairKindText.setTag(null);
        this.payButton = (QMUIRoundButton) bindings[16];
        this.payButton.setTag(null);
        this.orderNoText = (TextView) bindings[17];
        this.orderNoText.setTag(null);
        this.createTimeText = (TextView) bindings[18];
        this.createTimeText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.userAvatarImage = (QMUIRadiusImageView) bindings[3];
        this.userAvatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.contactText = (TextView) bindings[5];
        this.contactText.setTag(null);
        this.bottomLayout = (QMUIRoundLinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.userAvatar1Image = (QMUIRadiusImageView) bindings[7];
        this.userAvatar1Image.setTag(null);
        this.nickname1Text = (TextView) bindings[8];
        this.nickname1Text.setTag(null);
        this.publishText = (TextView) bindings[9];
        this.publishText.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // Each ClickHandler carries the source id that onClick switches on: 1 calls close, 2 and 3
        // call openDetail, 4 dials.
        this.repairClickListener = new ClickHandler(this, 2);
        this.amountClickListener = new ClickHandler(this, 1);
        this.payClickListener = new ClickHandler(this, 3);
        this.contactClickListener = new ClickHandler(this, 4);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpWorkDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four observed-slot bits, so on its own it passes every mask in
            // executeBindings and rebinds all views and the listeners.
            mDirtyFlags = 1L << 4;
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

    public void setViewModel(@Nullable final UpWorkDetailVModel ViewModel) {
        // Moves observed slot 0 to the new model so its change reports reach onChangeViewModel;
        // the LiveData slots follow on the next executeBindings, when the getters are read again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is inside masks 0x13, 0x19 and 0x1d, so a new model refreshes every text,
            // the image loads and the visibility, but not the click listeners.
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; a true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UpWorkDetailVModel) object, fieldId);
            case 1 :
                return onChangeRepairLiveData((androidx.lifecycle.MutableLiveData<RepairDetailToBean>) object, fieldId);
            case 2 :
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeStatusLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(UpWorkDetailVModel ViewModel, int fieldId) {
        // Only the catch-all field id marks the model dirty; a report for a single property
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 1, the LiveData from getDetail; bit 0x2 selects the detail texts and images.
     */
    private boolean onChangeRepairLiveData(androidx.lifecycle.MutableLiveData<RepairDetailToBean> RepairLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getPrice; bit 0x4 only feeds the status text, because the price shown in
     * subtitleView comes from the detail value.
     */
    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getStatus; bit 0x8 drives both the layout visibility and the status text.
     */
    private boolean onChangeStatusLiveData(androidx.lifecycle.MutableLiveData<Integer> StatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving while views are being written
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UpWorkDetailVModel viewModel = this.viewModel;
        String bookingDetailPrice = null;
        String bookingDetailRepairCreateAt = null;
        String bookingDetailRepairDescribe = null;
        String bookingDetailUserNickname = null;
        String timeRangeText = null;
        String repairKindLabel = null;
        String bookingDetailRepairUserPhone = null;
        String contactPhoneText = null;
        int integerBoxLayoutVisibility = 0;
        String bookingDetailRepairOrderNo = null;
        String statusViewModelGetStatusTextStatusValuePriceValue = null;
        String bookingDetailRepairAddress = null;
        String publishInfoText = null;
        String bookingDetailUserHeadimg = null;
        String bookingDetailRepairUserNickname = null;
        String bookingDetailRepairUserHeadimg = null;

        // 0x1f covers the model, the three LiveData slots and the full-refresh bit; each inner
        // group then tests its own subset.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is model, detail and full refresh: a price-only change gives 0x4, which fails
            // this mask and leaves the detail texts untouched.
            long detailDirtyFlags = dirtyFlags & 0x13L;
            if (detailDirtyFlags != 0) {
                LiveData<RepairDetailToBean> viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.getDetail()
                    viewModelDetail = viewModel.getDetail();
                }
                // Registering on every pass replaces whatever LiveData slot 1 watched before; with
                // no model, null is passed and the old observation is dropped.
                updateLiveDataRegistration(1, viewModelDetail);

                RepairDetailToBean value = null;
                if (viewModelDetail != null) {
                    // read viewModel.getDetail().getValue()
                    value = viewModelDetail.getValue();
                }

                RepairDetailToBean.RepairBean bookingDetailRepair = null;
                RepairDetailToBean.UserBean bookingDetailUser = null;
                if (value != null) {
                    bookingDetailRepair = value.getRepair();
                    bookingDetailPrice = value.getPrice();
                    bookingDetailUser = value.getUser();
                }

                String bookingDetailRepairProvince = null;
                String bookingDetailRepairEndTime = null;
                String bookingDetailRepairStartTime = null;
                int bookingDetailRepairQuick = 0;
                RepairDetailToBean.UserBean bookingDetailRepairUser = null;
                String bookingDetailRepairCity = null;
                if (bookingDetailRepair != null) {
                    bookingDetailRepairCreateAt = bookingDetailRepair.getCreate_at();
                    bookingDetailRepairDescribe = bookingDetailRepair.getDescribe();
                    bookingDetailRepairAddress = bookingDetailRepair.getAddress();
                    bookingDetailRepairOrderNo = bookingDetailRepair.getOrder_no();
                    bookingDetailRepairEndTime = bookingDetailRepair.getEnd_time();
                    bookingDetailRepairStartTime = bookingDetailRepair.getStart_time();
                    bookingDetailRepairQuick = bookingDetailRepair.getQuick();
                    bookingDetailRepairUser = bookingDetailRepair.getUser();
                    bookingDetailRepairCity = bookingDetailRepair.getCity();
                    bookingDetailRepairProvince = bookingDetailRepair.getProvince();
                }

                String bookingDetailUserPhone = null;
                if (bookingDetailUser != null) {
                    bookingDetailUserNickname = bookingDetailUser.getNickname();
                    bookingDetailUserHeadimg = bookingDetailUser.getHeadimg();
                    bookingDetailUserPhone = bookingDetailUser.getPhone();
                }

                // Only a quick value of exactly 1 counts; 0, the default when the repair part is
                // missing, and any other number take the other label.
                boolean labelBookingDetailRepairQuick = bookingDetailRepairQuick == 1;
                // String concatenation turns a missing user or phone into the literal text null
                // after the fixed prefix.
                contactPhoneText = "联系电话：" + bookingDetailUserPhone;
                if (detailDirtyFlags != 0) {
                    if (labelBookingDetailRepairQuick) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (bookingDetailRepairUser != null) {
                    bookingDetailRepairUserHeadimg = bookingDetailRepairUser.getHeadimg();
                    bookingDetailRepairUserNickname = bookingDetailRepairUser.getNickname();
                    bookingDetailRepairUserPhone = bookingDetailRepairUser.getPhone();
                }

                // Start and end time are joined by a fixed separator; when the repair part is
                // missing both sides read null.
                timeRangeText = bookingDetailRepairStartTime + "至" + bookingDetailRepairEndTime;
                repairKindLabel = labelBookingDetailRepairQuick ? "普修" : "快修";
                // Province and city run together, then a separator, the creation time and a fixed
                // suffix; each missing part appears as null.
                publishInfoText = bookingDetailRepairProvince + bookingDetailRepairCity + "｜" + bookingDetailRepairCreateAt + "发布";
            }

            // 0x1d is model, price, status and full refresh; price and status are read together
            // because the status text needs both.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<String> viewModelGetPrice = null;
                LiveData<Integer> viewModelGetStatus = null;
                if (viewModel != null) {
                    // read viewModel.getPrice()
                    viewModelGetPrice = viewModel.getPrice();
                    // read viewModel.getStatus()
                    viewModelGetStatus = viewModel.getStatus();
                }
                // Slots 2 and 3 follow the current model's price and status LiveData, replacing
                // the ones observed before.
                updateLiveDataRegistration(2, viewModelGetPrice);
                updateLiveDataRegistration(3, viewModelGetStatus);

                String priceValue = null;
                if (viewModelGetPrice != null) {
                    priceValue = viewModelGetPrice.getValue();
                }
                Integer statusValue = null;
                if (viewModelGetStatus != null) {
                    statusValue = viewModelGetStatus.getValue();
                }

                // 0x19 leaves out the price bit, so a price-only change (0x4) rewrites the status
                // text but keeps the current visibility.
                long visibilityDirtyFlags = dirtyFlags & 0x19L;
                if (visibilityDirtyFlags != 0) {
                    // the layout is only shown while the status is 3
                    boolean statusIsThree = ViewDataBinding.safeUnbox(statusValue) == 3;
                    if (visibilityDirtyFlags != 0) {
                        if (statusIsThree) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // safeUnbox turns a null status into 0, so only a status of 3 gives VISIBLE;
                    // for example 2 or an unset status gives GONE.
                    integerBoxLayoutVisibility = statusIsThree ? View.VISIBLE : View.GONE;
                }

                if (viewModel != null) {
                    // Without a model the status text stays null, and actionText is emptied when
                    // its group below runs.
                    statusViewModelGetStatusTextStatusValuePriceValue = viewModel.getStatusText(statusValue, priceValue);
                }
            }
        }
        // Listeners are attached only on the full-refresh bit, so they are set once after
        // construction and bound to this object; onClick reads the current model at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout.setOnClickListener(contactClickListener);
            this.statusIcon.setOnClickListener(amountClickListener);
            this.payButton.setOnClickListener(payClickListener);
            this.bottomLayout.setOnClickListener(repairClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Same mask as the visibility computation above, so the value written here is the one
            // just computed.
            this.layout.setVisibility(integerBoxLayoutVisibility);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so rewriting
        // the whole group on any detail change leaves identical texts alone.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.repairTypeText, bookingDetailRepairDescribe);
            TextViewBindingAdapter.setText(this.phoneText, bookingDetailRepairUserPhone);
            TextViewBindingAdapter.setText(this.timeText, timeRangeText);
            TextViewBindingAdapter.setText(this.addressText, bookingDetailRepairAddress);
            TextViewBindingAdapter.setText(this.repairKindText, repairKindLabel);
            TextViewBindingAdapter.setText(this.orderNoText, bookingDetailRepairOrderNo);
            TextViewBindingAdapter.setText(this.createTimeText, bookingDetailRepairCreateAt);
            ImageBindingAdapter.loadImage(this.userAvatarImage, bookingDetailUserHeadimg, null);
            TextViewBindingAdapter.setText(this.nicknameText, bookingDetailUserNickname);
            TextViewBindingAdapter.setText(this.contactText, contactPhoneText);
            ImageBindingAdapter.loadImage(this.userAvatar1Image, bookingDetailRepairUserHeadimg, null);
            TextViewBindingAdapter.setText(this.nickname1Text, bookingDetailRepairUserNickname);
            TextViewBindingAdapter.setText(this.publishText, publishInfoText);
            // subtitleView shows the price from the detail value, not the value of the price
            // LiveData.
            TextViewBindingAdapter.setText(this.subtitleView, bookingDetailPrice);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Built by the model's getStatusText from both status and price, so a change to either
            // LiveData rewrites this text.
            TextViewBindingAdapter.setText(this.actionText, statusViewModelGetStatusTextStatusValuePriceValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The model is read at click time; each case below does nothing while it is null.
        UpWorkDetailVModel viewModel = this.viewModel;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDetail();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Source id 1 belongs to the status icon's listener.
                    viewModel.close();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Each step of the chain getDetail, getValue, getRepair is null-checked, so a
                    // click before the detail has loaded does nothing.
                    LiveData<RepairDetailToBean> viewModelDetail = viewModel.getDetail();
                    if (viewModelDetail != null) {
                        RepairDetailToBean viewModelDetailValue = viewModelDetail.getValue();
                        if (viewModelDetailValue != null) {
                            RepairDetailToBean.RepairBean viewModelDetailValueRepair = viewModelDetailValue.getRepair();
                            if (viewModelDetailValueRepair != null) {
                                // The number passed to dial comes from getDown_word on the repair,
                                // not from the phone values shown on screen.
                                viewModel.dial(viewModelDetailValueRepair.getDown_word());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // Same action as source id 2: the pay button and the bottom layout both call
                    // openDetail.
                    viewModel.openDetail();
                }
                break;
            }
        }
    }
}
