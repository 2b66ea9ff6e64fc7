/*
 * Shows notice and message counts and their badge visibility from an MsgCenterVModel, and routes
 * two taps to it. The view model and three of its LiveData values fill observer slots 0 to 3. A
 * change sets the matching dirtyFlags bit and requests a rebind; executeBindings then takes and
 * clears the bits, re-fetches only the values whose masks match, and updates the two count texts.
 * With no view model both counts read "0" and both texts are GONE.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MessaGenoreadBean;
import callback.ClickHandler;

public class MessageCenterBinding extends ActivityMsgCenterBinding implements ClickHandler.ClickCallback {
    /**
     * Built with source ids 1 and 2, which onClick turns into opening message list 1 or 2;
     * executeBindings attaches them to systemMsgLayout and orderMsgLayout.
     */
    private final View.OnClickListener onClickA;
    private final View.OnClickListener onClickB;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final TextView noticeCountText;
    private final TextView messageCountText;
    /**
     * Bit n belongs to observer slot n: 0x1 is the has-notice LiveData, 0x2 the view model, 0x4
     * the count LiveData and 0x8 the has-message LiveData. 0x10 is a full rebind. It starts at -1
     * but the constructor's invalidateAll sets it to 0x10. All access holds the lock on this
     * binding.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Slot 5, the FrameLayout container, is found by resource id; slots 0 to 4 come from
        // binding tags, giving the 6-slot array below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }


    public MessageCenterBinding(androidx.databinding.DataBindingComponent parentBindingComponent, @NonNull View root) {
        this(parentBindingComponent, root, ViewDataBinding.mapBindings(parentBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed up matches onFieldChange cases 0 to 3. Slots 5, 1 and 3 go to the superclass,
     * and the root and the two count texts are kept here. invalidateAll at the end makes the first
     * pass attach the click listeners.
     */
    private MessageCenterBinding(androidx.databinding.DataBindingComponent parentBindingComponent, View root, Object[] bindings) {
        super(parentBindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.systemMsgLayout.setTag(null);
        this.orderMsgLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeCountText = (android.widget.TextView) bindings[2];
        this.noticeCountText.setTag(null);
        this.messageCountText = (android.widget.TextView) bindings[4];
        this.messageCountText.setTag(null);
        this.setRootTag(root);
        // listeners
        onClickA = new ClickHandler(this, 1);
        onClickB = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * The slot number chooses the handler. Each handler reacts only to BR._all and sets bit 1 <<
     * slot, and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveNoticeBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((com.fenretro.ship.vmodel.MsgCenterVModel) object, fieldId);
            case 2:
                return onChangeLiveMessage((androidx.lifecycle.MutableLiveData<MessaGenoreadBean>) object, fieldId);
            case 3:
                return onChangeLiveMessageBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change of the view model is tracked. Because 0x2 is in all three read
     * masks, such a change re-fetches all three LiveData values.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.MsgCenterVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveMessage(androidx.lifecycle.MutableLiveData<MessaGenoreadBean> LiveMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveMessageBoolean(androidx.lifecycle.MutableLiveData<Boolean> LiveMessageBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveNoticeBoolean(androidx.lifecycle.MutableLiveData<Boolean> LiveNoticeBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in every mask, so the next pass re-reads everything and also sets the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variable_set = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MsgCenterVModel) variable);
        } else {
            variable_set = false;
        }
        return variable_set;
    }

    /**
     * Observer slot 1 now follows the new view model. Bit 0x2 makes the next pass fetch its three
     * LiveData values again and re-register slots 0, 2 and 3 to them.
     */
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.MsgCenterVModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Source 1 opens message list 1 and source 2 opens list 2. A tap is ignored while there is no
     * view model.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean flag = false;
        switch (sourceId) {
            case 1: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.openMessageList(1);
                }
                break;
            }
            case 2: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.openMessageList(2);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the pending bits under the lock, then recomputes only the values whose mask
     * matches: 0x13 for notice visibility, 0x16 for both counts and 0x1a for message visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfViewModelMsgCountNoticeCount = null;
        LiveData<MessaGenoreadBean> viewModelMsgCount = null;
        java.lang.String stringValueOfViewModelMsgCountMessageCount = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE_N_1 = 0;
        LiveData<java.lang.Boolean> viewModelHasNoticeBoolean = null;
        com.fenretro.ship.vmodel.MsgCenterVModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelHasMessageBoolean = null;
        boolean viewModelHasNoticeBoolean_N_1 = false;
        boolean viewModel__N_1 = (viewModel != null);
        boolean viewModelHasMessageBoolean_N_1 = false;
        if (((dirtyFlags & 0x1fL) != 0)) {


            if (((dirtyFlags & 0x13L) != 0)) {

                if (viewModel__N_1) {
                    viewModelHasNoticeBoolean = viewModel.getHasNotice();
                }
                // Moves observer slot 0 to the current has-notice LiveData, so its later changes
                // set bit 0x1.
                updateLiveDataRegistration(0, viewModelHasNoticeBoolean);


                // A missing LiveData or a null value counts as false, which makes noticeCountText
                // GONE.
                viewModelHasNoticeBoolean_N_1 = safeUnbox(viewModelHasNoticeBoolean != null ? viewModelHasNoticeBoolean.getValue() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelHasNoticeBoolean_N_1) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE_N_1 = (viewModelHasNoticeBoolean_N_1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x16L) != 0)) {


                if (viewModel__N_1) {
                    viewModelMsgCount = viewModel.getMsgCountData();
                }
                updateLiveDataRegistration(2, viewModelMsgCount);


                // If the bean is missing, both counts stay 0. Otherwise, for example, notice_count
                // 3 and message_count 0 become the strings "3" and "0".
                MessaGenoreadBean viewModelMsgCount_N_1 = viewModelMsgCount != null ? viewModelMsgCount.getValue() : null;
                int messa_genoreadBeanNoticeCount1 = 0;
                int messaGenoreadBeanMessageCount1 = 0;

                if (viewModelMsgCount_N_1 != null) {
                    messa_genoreadBeanNoticeCount1 = viewModelMsgCount_N_1.getNotice_count();
                    messaGenoreadBeanMessageCount1 = viewModelMsgCount_N_1.getMessage_count();
                }
                stringValueOfViewModelMsgCountNoticeCount = java.lang.String.valueOf(messa_genoreadBeanNoticeCount1);
                stringValueOfViewModelMsgCountMessageCount = java.lang.String.valueOf(messaGenoreadBeanMessageCount1);
            }
            if (((dirtyFlags & 0x1aL) != 0)) {


                if (viewModel__N_1) {
                    viewModelHasMessageBoolean = viewModel.getHasMessage();
                }
                updateLiveDataRegistration(3, viewModelHasMessageBoolean);


                viewModelHasMessageBoolean_N_1 = safeUnbox(viewModelHasMessageBoolean != null ? viewModelHasMessageBoolean.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelHasMessageBoolean_N_1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE = (viewModelHasMessageBoolean_N_1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Click listeners are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.systemMsgLayout.setOnClickListener(onClickA);
            this.orderMsgLayout.setOnClickListener(onClickB);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.noticeCountText.setVisibility(androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE_N_1);
        }
        // Both texts are written together because both counts come from one bean, while each
        // text's visibility follows its own boolean under its own mask.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.noticeCountText, stringValueOfViewModelMsgCountNoticeCount);
            TextViewBindingAdapter.setText(this.messageCountText, stringValueOfViewModelMsgCountMessageCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.messageCountText.setVisibility(androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE);
        }
    }

    /**
     * Returns true while any bit is set; after construction 0x10 stays set until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
