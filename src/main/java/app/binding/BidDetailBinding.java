/*
 * Shows one bid's details from a view model that exposes the bid bean as LiveData. The binding
 * observes both the view model and that LiveData, and their change callbacks become dirty bits
 * through onFieldChange. executeBindings takes a snapshot of the bits under the instance lock and
 * clears them, then copies the bean's fields into ten text views and sets the status container's
 * visibility. setVm swaps the observed view model and schedules a pass. The share icon gets a
 * ClickHandler with source id 1, and onClick calls the view model's close() when a view model is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.BidDetailsBean;
import com.fenretro.ship.vmodel.BidsDetailsVModel;

import java.util.List;

import callback.ClickHandler;

/**
 * Binds bid details from BidsDetailsVModel's LiveData to text views and a status container. Bits:
 * 0x1 new view model, 0x2 details LiveData, 0x4 full refresh, which also attaches the share
 * listener.
 */
public class BidDetailBinding extends ActivityBidsDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to slots 13–17 of the array that
     * mapBindings fills; the constructor hands those slots to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.fenretro.ship.R.id.img_share, 13);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_time, 14);
        sViewsWithIds.put(com.fenretro.ship.R.id.fl_one, 15);
        sViewsWithIds.put(com.fenretro.ship.R.id.web_view, 16);
        sViewsWithIds.put(com.fenretro.ship.R.id.file_recycler_view, 17);
    }

    /**
     * One listener instance for the share icon, built with source id 1 in the constructor;
     * executeBindings attaches it, not the constructor.
     */
    private final View.OnClickListener clickListener;
    private final LinearLayout mRoot;
    private final ImageView ivShare;
    private final TextView tvComName;
    private final TextView tvUsername;
    private final TextView tvMobile;
    private final TextView tvTitle;
    private final TextView tvType;
    private final TextView tvCitys;
    private final TextView tvCreateTime;
    private final TextView tvWinComName;
    private final TextView tvWinUsername;
    private final TextView tvWinMobile;
    private final QMUIRoundLinearLayout statusContainer;
    /**
     * Pending dirty bits, guarded by synchronized(this). The -1 start value is overwritten by
     * invalidateAll at the end of construction, which leaves only the full-refresh bit set.
     */
    private long mDirtyFlags = -1L;

    public BidDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the slot array: indices 0–12 hold the bound views cast below, and
        // 13–17 hold the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BidDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for the
        // details LiveData, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[17]

                , (FrameLayout) bindings[15]

                , (ImageView) bindings[13]

                , (TextView) bindings[14]

                , (QMUIWebView) bindings[16]

        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free
        // again; every bound view below gets the same treatment.
        this.mRoot.setTag(null);
        this.ivShare = (ImageView) bindings[1];
        this.ivShare.setTag(null);
        this.tvComName = (TextView) bindings[10];
        this.tvComName.setTag(null);
        this.tvUsername = (TextView) bindings[11];
        this.tvUsername.setTag(null);
        this.tvMobile = (TextView) bindings[12];
        this.tvMobile.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvCitys = (TextView) bindings[4];
        this.tvCitys.setTag(null);
        this.tvCreateTime = (TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.tvWinComName = (TextView) bindings[6];
        this.tvWinComName.setTag(null);
        this.tvWinUsername = (TextView) bindings[7];
        this.tvWinUsername.setTag(null);
        this.tvWinMobile = (TextView) bindings[8];
        this.tvWinMobile.setTag(null);
        this.statusContainer = (QMUIRoundLinearLayout) bindings[9];
        this.statusContainer.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * True while any bit is set. Only executeBindings clears the bits, so this turns false only
     * after a binding pass has run.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any pending bits are dropped. Nothing is lost, because
            // 0x4 alone falls inside the 0x7 mask and makes executeBindings recompute every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 comes from updateRegistration in setVm, and 1 from
        // updateLiveDataRegistration in executeBindings. A true result makes the framework
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBidViewModel((com.fenretro.ship.vmodel.BidsDetailsVModel) object, fieldId);
            case 1:
                return onChangeBidDetails((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.BidDetailsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBidViewModel(BidsDetailsVModel BidViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. A notification for any single property
        // id returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBidDetails(androidx.lifecycle.MutableLiveData<BidDetailsBean> BidDetails, int fieldId) {
        // A LiveData registration reports each new value as BR._all, so every bean posted to the
        // details LiveData lands here and sets 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the vm variable is accepted; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.BidsDetailsVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.BidsDetailsVModel Vm) {
        // Moves the observation in slot 0 from the old view model to the new one before the field
        // is replaced; with null, slot 0 is simply left unobserved.
        updateRegistration(0, Vm);
        this.mViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings; the bit set above makes that pass re-read everything from the
        // new model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A change that arrives mid-pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.BidsDetailsVModel viewModel = mViewModel;
        java.lang.String viewModelBidDetailsValueGetComName = null;
        java.lang.String viewModelBidDetailsValueGetTitle = null;
        java.lang.String viewModelBidDetailsValueGetTypeName = null;
        java.lang.String viewModelBidDetailsValueGetWinMobile = null;
        java.lang.String viewModelBidDetailsValueGetWinUsername = null;
        java.lang.String viewModelBidDetailsValueGetCreateTimeText = null;
        java.lang.String viewModelBidDetailsValueGetCitysText = null;
        java.lang.String viewModelBidDetailsValueGetWinComName = null;
        java.lang.String viewModelBidDetailsValueGetComUsername = null;
        java.lang.String viewModelBidDetailsValueGetComMobile = null;
        int statusContainerVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<BidDetailsBean> viewModelBidDetails = null;
            BidDetailsBean viewModelBidDetailsValue = null;
            java.lang.String viewModelBidDetailsValueGetCreateTime = null;
            int viewModelBidDetailsValueGetStatus = 0;
            com.fenretro.ship.model.BidDetailsBean.TypeBean viewModelBidDetailsValueGetType = null;
            com.fenretro.ship.model.BidDetailsBean.WinBean viewModelBidDetailsValueGetWin = null;
            List<java.lang.String> viewModelBidDetailsValueGetCitys = null;
            java.lang.String viewModelBidDetailsValueGetCitys0 = null;
            java.lang.String viewModelBidDetailsValueGetCitys1 = null;

            // Every read is null-guarded. With no view model, no LiveData or no value yet, each
            // text stays null and the status stays 0.
            if (viewModel != null) {
                // read viewModel.getBidDetail()
                viewModelBidDetails = viewModel.getBidDetail();
            }
            // Registered again on every pass, so slot 1 follows whichever LiveData the current
            // view model returns. A null here leaves slot 1 unobserved.
            updateLiveDataRegistration(1, viewModelBidDetails);


            if (viewModelBidDetails != null) {
                // read viewModel.getBidDetail().getValue()
                viewModelBidDetailsValue = viewModelBidDetails.getValue();
            }
            // When the value is null, all these fields stay null, and the concatenations below
            // turn null into the word "null". For example, no bean gives "null" plus the fixed
            // suffix for the time and "null null" for the cities.
            if ((viewModelBidDetailsValue) != null) {


                viewModelBidDetailsValueGetComName = viewModelBidDetailsValue.getCom_name();
                viewModelBidDetailsValueGetCreateTime = viewModelBidDetailsValue.getCreate_time();
                viewModelBidDetailsValueGetStatus = viewModelBidDetailsValue.getStatus();
                viewModelBidDetailsValueGetType = viewModelBidDetailsValue.getType();
                viewModelBidDetailsValueGetWin = viewModelBidDetailsValue.getWin();
                viewModelBidDetailsValueGetComUsername = viewModelBidDetailsValue.getCom_username();
                viewModelBidDetailsValueGetCitys = viewModelBidDetailsValue.getCitys();
                viewModelBidDetailsValueGetComMobile = viewModelBidDetailsValue.getCom_mobile();
                viewModelBidDetailsValueGetTitle = viewModelBidDetailsValue.getTitle();
            }
            // read (viewModel.getBidDetail().getValue().getCreate_time()) + ("发布")
            viewModelBidDetailsValueGetCreateTimeText = (viewModelBidDetailsValueGetCreateTime) + ("发布");
            // read (viewModel.getBidDetail().getValue().getStatus() == 0)
            boolean viewModelBidDetailsValueGetStatusE = false;
            // Status 0 hides the container, and any other value shows it. For example, status 2
            // gives View.VISIBLE; a missing bean leaves the status at 0, so the container is
            // hidden.
            viewModelBidDetailsValueGetStatusE = (viewModelBidDetailsValueGetStatus) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBidDetailsValueGetStatusE) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((viewModelBidDetailsValueGetType) != null) {


                // With no type object, the type view is set to null, which clears it.
                viewModelBidDetailsValueGetTypeName = viewModelBidDetailsValueGetType.getName();
            }
            // Without a win object, all three winner texts stay null, so those views are cleared.
            if ((viewModelBidDetailsValueGetWin) != null) {


                viewModelBidDetailsValueGetWinComName = viewModelBidDetailsValueGetWin.getCom_name();
                viewModelBidDetailsValueGetWinMobile = viewModelBidDetailsValueGetWin.getCom_mobile();
                viewModelBidDetailsValueGetWinUsername = viewModelBidDetailsValueGetWin.getCom_username();
            }
            if ((viewModelBidDetailsValueGetCitys) != null) {


                // getFromList returns null for an index outside the list instead of throwing. A
                // one-city list ["A"] therefore yields "A null", and an empty list yields "null
                // null".
                viewModelBidDetailsValueGetCitys1 = ViewDataBinding.getFromList(viewModelBidDetailsValueGetCitys, 1);
                viewModelBidDetailsValueGetCitys0 = ViewDataBinding.getFromList(viewModelBidDetailsValueGetCitys, 0);
            }


            // read (viewModel.getBidDetail().getValue().getStatus() == 0) ? View.GONE : View.VISIBLE
            statusContainerVisibility = (viewModelBidDetailsValueGetStatusE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // first city, a space, then the second city
            java.lang.String viewModelBidDetailsValueGetCitys0Space = (viewModelBidDetailsValueGetCitys0) + (" ");
            viewModelBidDetailsValueGetCitysText = (viewModelBidDetailsValueGetCitys0Space) + (viewModelBidDetailsValueGetCitys1);
        }
        // 0x4 is set only by invalidateAll, so the listener is attached on full refreshes only.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener was created once in the constructor, so a later full refresh just sets
            // the same instance again.
            this.ivShare.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All eleven view writes share the 0x7 mask, so they run together whenever the
            // computations above ran. TextViewBindingAdapter.setText skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComName, viewModelBidDetailsValueGetWinComName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelBidDetailsValueGetWinUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelBidDetailsValueGetWinMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBidDetailsValueGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelBidDetailsValueGetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCitys, viewModelBidDetailsValueGetCitysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelBidDetailsValueGetCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinComName, viewModelBidDetailsValueGetComName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinUsername, viewModelBidDetailsValueGetComUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinMobile, viewModelBidDetailsValueGetComMobile);
            this.statusContainer.setVisibility(statusContainerVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenretro.ship.vmodel.BidsDetailsVModel viewModel = mViewModel;
        // mViewModel is read once into a local, so the null check and the call see the same
        // object. A click before setVm does nothing, and sourceId is ignored because only id 1 is
        // ever created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
}
