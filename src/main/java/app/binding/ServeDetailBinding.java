/*
 * Binds a service-detail layout to a TaskDetailsVModel. It shows a ServeDetail's name, phone,
 * address, scope, remark and a status background, and loads a QR code image. Three boolean
 * LiveData toggle two buttons and a tips panel, the abnormal-description input is kept in two-way
 * sync, and three clicks are sent to view model actions. Setting the view model, LiveData
 * emissions, a view model property change and invalidateAll each set bits in mDirtyFlags.
 * executeBindings takes and clears them and updates only the views whose masks they hit,
 * re-registering LiveData under local ids 1 to 5 on each read.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ServeDetail;
import com.fenretro.ship.vmodel.TaskDetailsVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class ServeDetailBinding extends TaskDetailsBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag and fill slots 13 to 42 of the
     * 43-slot array. All of them are handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.ll_one, 14);
        sViewsWithIds.put(R.id.ll_two, 15);
        sViewsWithIds.put(R.id.ll_free, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.fl_one, 20);
        sViewsWithIds.put(R.id.img_one, 21);
        sViewsWithIds.put(R.id.fl_two, 22);
        sViewsWithIds.put(R.id.img_two, 23);
        sViewsWithIds.put(R.id.fl_three, 24);
        sViewsWithIds.put(R.id.img_three, 25);
        sViewsWithIds.put(R.id.ll_no_abnormal, 26);
        sViewsWithIds.put(R.id.img_no_abnormal, 27);
        sViewsWithIds.put(R.id.ll_abnormal, 28);
        sViewsWithIds.put(R.id.img_abnormal, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.ll_video, 31);
        sViewsWithIds.put(R.id.fl_video_one, 32);
        sViewsWithIds.put(R.id.img_video_one, 33);
        sViewsWithIds.put(R.id.fl_video_two, 34);
        sViewsWithIds.put(R.id.img_video_two, 35);
        sViewsWithIds.put(R.id.fl_video, 36);
        sViewsWithIds.put(R.id.img_video, 37);
        sViewsWithIds.put(R.id.img_play, 38);
        sViewsWithIds.put(R.id.ll_evaluate, 39);
        sViewsWithIds.put(R.id.img_evaluate, 40);
        sViewsWithIds.put(R.id.ll_no_evaluate, 41);
        sViewsWithIds.put(R.id.img_no_evaluate, 42);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final QMUIRoundLinearLayout tipsLayout;
    @NonNull
    private final com.torverio.base.widget.DelEditText inputEdit;
    @NonNull
    private final QMUIRoundButton oneButton;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView scopeText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final QMUIRoundButton doneButton;
    // listeners
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.abnormalDesc
            //         is vm.setAbnormalDesc((java.lang.String) newValue)
            java.lang.String vmAbnormalDescGet = TextViewBindingAdapter.getTextString(inputEdit);
            // vm
            TaskDetailsVModel vm = viewModel;
            if (vm != null) {
                // vm.abnormalDesc
                vm.setAbnormalDesc(vmAbnormalDescGet);
            }
        }
    };

    /**
     * Starts with all bits set so bindings are pending; the constructor's invalidateAll replaces
     * this with 0x80. Bits: 0x1 view model, 0x2 detail, 0x4 getRinseVisible, 0x8 getCheckVisible,
     * 0x10 QR code, 0x20 getLoadingState, 0x40 view model property 32, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ServeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 43-slot array (indices 0 to 42) for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ServeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, matching the cases in
        // onFieldChange. Besides slots 13 to 42, the superclass also receives slots 3 and 6.
        super(bindingComponent, root, 6
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[36]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[42]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[21]
                , (android.widget.ImageView) bindings[38]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[25]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[23]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[37]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[33]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[35]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[28]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[16]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[41]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the layout tags of the views held by this binding, including the inherited
        // imageView2 and text2.
        this.imageView2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.tipsLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10];
        this.tipsLayout.setTag(null);
        this.inputEdit = (com.torverio.base.widget.DelEditText) bindings[11];
        this.inputEdit.setTag(null);
        this.oneButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12];
        this.oneButton.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.scopeText = (android.widget.TextView) bindings[7];
        this.scopeText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[8];
        this.remarkText.setTag(null);
        this.doneButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.doneButton.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TaskDetailsVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TaskDetailsVModel vm) {
        // Registers the view model under local field 0 and sets 0x1. Every refresh mask except the
        // listener mask 0x80 includes 0x1, so all derived views are recomputed and each LiveData
        // is re-read from the new view model.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((TaskDetailsVModel) object, fieldId);
            case 1 :
                return onChangeVmDetail((MutableLiveData) object, fieldId);
            case 2 :
                return Loaded((MutableLiveData) object, fieldId);
            case 3 :
                return Checked((MutableLiveData) object, fieldId);
            case 4 :
                return QrCode((MutableLiveData) object, fieldId);
            case 5 :
                return Visible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets 0x1 and refreshes everything. Property 32 sets 0x40, which apart from
     * 0xff only mask 0xc1 contains, so only the abnormal-description input is rewritten.
     */
    private boolean onChangeVm(TaskDetailsVModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmDetail(MutableLiveData<ServeDetail> object, int fieldId) {
        // Only a whole-value change (BR._all) counts here and in the other LiveData handlers
        // below; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean Loaded(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean Checked(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean QrCode(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean Visible(MutableLiveData<Boolean> object, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during the pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailsVModel vm = viewModel;
        // 0 is View.VISIBLE, so the tips panel stays visible unless the loading-state block sets
        // it to GONE.
        int tipsLayoutVisibility = 0;
        java.lang.String vmDetailGetRemark = null;
        java.lang.String addressLabel = null;
        java.lang.String nameLabel = null;
        java.lang.String phoneLabel = null;
        Drawable statusBackground = null;
        int oneButtonVisibility = 0;
        int doneButtonVisibility = 0;
        java.lang.String vmAbnormalDesc = null;
        java.lang.String vmQrCodeGetValue = null;
        java.lang.String vmDetailGetScope = null;

        // 0xff covers all eight bits; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                // read vm.getDetail()
                LiveData<ServeDetail> vmDetail = null;
                if (vm != null) {
                    vmDetail = vm.getServeDetailLiveData();
                }
                // Registered on every read so emissions from the LiveData the view model currently
                // returns mark bit 0x2.
                updateLiveDataRegistration(1, vmDetail);
                ServeDetail vmDetailGetValue = null;
                if (vmDetail != null) {
                    // read vm.getDetail().getValue()
                    vmDetailGetValue = vmDetail.getValue();
                }
                // These defaults hold when there is no detail: status 0 and null fields. So a
                // missing detail still selects the mt_task_off background.
                int vmDetailGetStatus = 0;
                java.lang.String vmDetailGetAddress = null;
                java.lang.String vmDetailGetName = null;
                java.lang.String vmDetailGetPhone = null;
                if (vmDetailGetValue != null) {
                    vmDetailGetAddress = vmDetailGetValue.getAddress();
                    vmDetailGetStatus = vmDetailGetValue.getStatus();
                    vmDetailGetName = vmDetailGetValue.getName();
                    vmDetailGetScope = vmDetailGetValue.getScope();
                    vmDetailGetPhone = vmDetailGetValue.getPhone();
                    vmDetailGetRemark = vmDetailGetValue.getRemark();
                }

                // Name, address and phone labels are a fixed prefix followed by the field; scope
                // and remark are shown as they are.
                addressLabel = "地址：" + vmDetailGetAddress;
                boolean vmDetailGetStatusEquals0 = vmDetailGetStatus == 0;
                nameLabel = "姓名：" + vmDetailGetName;
                phoneLabel = "电话：" + vmDetailGetPhone;
                if((dirtyFlags & 0x83L) != 0) {
                    if(vmDetailGetStatusEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.getDetail().getValue().getStatus() == 0 ? @drawable/mt_task_off : @drawable/mt_task_on
                    statusBackground = AppCompatResources.getDrawable(statusLayout.getContext(), vmDetailGetStatusEquals0 ? R.drawable.mt_task_off : R.drawable.mt_task_on);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                // read vm.getLoaded()
                LiveData<Boolean> vmLoaded = null;
                if (vm != null) {
                    // getRinseVisible, registered in slot 2, decides whether oneButton is shown.
                    vmLoaded = vm.getRinseVisible();
                }
                updateLiveDataRegistration(2, vmLoaded);
                // safeUnbox turns a null LiveData or a null value into false, so oneButton stays
                // GONE until the LiveData holds true.
                boolean vmLoadedValue = ViewDataBinding.safeUnbox(vmLoaded != null ? vmLoaded.getValue() : null);
                if((dirtyFlags & 0x85L) != 0) {
                    if(vmLoadedValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                oneButtonVisibility = vmLoadedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read vm.getChecked()
                LiveData<Boolean> vmChecked = null;
                if (vm != null) {
                    // getCheckVisible, in slot 3, drives doneButton the same way: true shows it,
                    // null or false hides it.
                    vmChecked = vm.getCheckVisible();
                }
                updateLiveDataRegistration(3, vmChecked);
                boolean vmCheckedValue = ViewDataBinding.safeUnbox(vmChecked != null ? vmChecked.getValue() : null);
                if((dirtyFlags & 0x89L) != 0) {
                    if(vmCheckedValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                doneButtonVisibility = vmCheckedValue ? View.VISIBLE : View.GONE;
            }
            // The abnormal description is re-read when the view model is set (0x1), when property
            // 32 changes (0x40), or on a full pass.
            if ((dirtyFlags & 0xc1L) != 0 && vm != null) {
                // read vm.getAbnormalDesc()
                vmAbnormalDesc = vm.getAbnormalDesc();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read vm.getQrCode()
                LiveData<String> vmQrCode = null;
                if (vm != null) {
                    // The QR code string in slot 4 is later passed to loadImage for imageView2.
                    vmQrCode = vm.getQrCodeLiveData();
                }
                updateLiveDataRegistration(4, vmQrCode);
                if (vmQrCode != null) {
                    vmQrCodeGetValue = vmQrCode.getValue();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read vm.getVisible()
                LiveData<Boolean> vmVisible = null;
                if (vm != null) {
                    // getLoadingState, in slot 5, controls the tips panel.
                    vmVisible = vm.getLoadingState();
                }
                updateLiveDataRegistration(5, vmVisible);
                boolean vmVisibleValue = ViewDataBinding.safeUnbox(vmVisible != null ? vmVisible.getValue() : null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmVisibleValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Only false hides the panel; true keeps VISIBLE. For example, with no view model
                // vmVisible is null, safeUnbox(null) is false, and the panel becomes GONE.
                if (!vmVisibleValue) {
                    tipsLayoutVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Loads the QR code value into imageView2 through ImageBindingAdapter, passing null as
            // the third argument.
            ImageBindingAdapter.loadImage(this.imageView2, vmQrCodeGetValue, null);
        }
        // Listeners and the inverse watcher are attached only on a full pass; each reads viewModel
        // when its event fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextAttrChanged);
            this.oneButton.setOnClickListener(submitClickListener);
            this.doneButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.tipsLayout.setVisibility(tipsLayoutVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, vmAbnormalDesc);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.oneButton.setVisibility(oneButtonVisibility);
        }
        // All six detail-derived views are set together because a detail change recomputes them
        // all; the phone label goes to the inherited text2.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameLabel);
            ViewBindingAdapter.setBackground(this.statusLayout, statusBackground);
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
            TextViewBindingAdapter.setText(this.scopeText, vmDetailGetScope);
            TextViewBindingAdapter.setText(this.remarkText, vmDetailGetRemark);
            TextViewBindingAdapter.setText(this.text2, phoneLabel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.doneButton.setVisibility(doneButtonVisibility);
        }
    }
    /**
     * Replaces the flags with 0x80. Every mask tested in executeBindings includes 0x80, so the
     * next pass rewrites every view and listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // Each action uses the view model current at click time and does nothing if none is set.
        switch(sourceId) {
        case 2: {
            // vm
            TaskDetailsVModel vm = viewModel;
            if (vm != null) {
                vm.submitTurnIn();
            }
            break;
        }
        case 3: {
            // vm
            TaskDetailsVModel vm = viewModel;
            if (vm != null) {
                vm.submitRinse();
            }
            break;
        }
        case 1: {
            // vm
            TaskDetailsVModel vm = viewModel;
            if (vm != null) {
                vm.finishPage();
            }
            break;
        }
        }
    }

}
