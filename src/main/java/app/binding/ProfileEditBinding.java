/*
 * Binds a dialog form to a PurchQuoteDialogVModel in both directions: title, delivery time,
 * description and detail fill four DelEditText fields, and user edits in those fields are written
 * back through the matching setters. A status LiveData picks one of two drawables for
 * imageConfirm. Clicks on imageConfirm and the submit button reach onClick, which calls
 * toggleSwitch or toSubmit. Pending work is kept as bits in mDirtyFlags: setViewModel, the change
 * callbacks and invalidateAll set bits under the instance lock, and executeBindings takes and
 * clears them in one step, then reads and writes only what the set bits cover. The constructor
 * ends with invalidateAll, so the first pass fills every view and attaches all listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

/**
 * Implements the click callback so both ClickHandler listeners built in the constructor report
 * back to onClick with their source id.
 */
public class ProfileEditBinding extends FragmentPurchQuoteDialogBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that only has an id its slot in the array built by mapBindings; these take
     * slots 7 to 12, after the root at 0 and the six views bound in the layout at 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.ll_data, 8);
        sViewsWithIds.put(R.id.ll_introduce, 9);
        sViewsWithIds.put(R.id.ll_bao_money, 10);
        sViewsWithIds.put(R.id.ll_has_huo, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
        /**
         * Held here instead of in the superclass; slot 4, two-way bound to the view model's detail
         * through fourthTextListener.
         */
        @NonNull
    private final DelEditText fourthText;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;
    // listeners
        @Nullable
    private final android.view.View.OnClickListener submitListener;
        /**
         * Both listeners route to onClick: submitListener with source id 2 and chooseListener with
         * source id 1.
         */
        @Nullable
    private final android.view.View.OnClickListener chooseListener;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are filled by walking the view tree from root; the private constructor then
        // casts each slot to its view type, so slot positions here and in sViewsWithIds must
        // agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids: 0 for the status LiveData and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (DelEditText) bindings[1]
            , (DelEditText) bindings[2]
            , (DelEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Tags used during mapping are cleared on the bound views; setRootTag below then ties this
        // binding to the root view.
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editRemark.setTag(null);
        this.imageConfirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthText = (DelEditText) bindings[4];
        this.fourthText.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitListener = new callback.ClickHandler(this, 2);
        chooseListener = new callback.ClickHandler(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.viewModel; other ids change nothing and return false, and a
        // value that is not a PurchQuoteDialogVModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.PurchQuoteDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so it alone
            // forces a full pass, and it is the only bit that attaches the watchers and click
            // listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the status LiveData registered in executeBindings and id 1 is the view
        // model registered in setViewModel; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenretro.ship.vmodel.PurchQuoteDialogVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object; with no view model set the click is dropped.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            // Source 1 comes from chooseListener on imageConfirm and source 2 from submitListener
            // on the submit button; any other id falls through with no call.
            switch(sourceId) {
                case 1: {
                    viewModel.toggleSwitch();
                    break;
                }
                case 2: {
                    viewModel.toSubmit();
                    break;
                }
            }
        }
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        // Any change of the LiveData value arrives here; bit 0x1 is covered only by mask 0x43, so
        // the next pass rereads status and resets the image and nothing else.
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.PurchQuoteDialogVModel object, int fieldId) {
        // Property ids map to bits: 0 is the whole model (0x2), 15 is title (0x4), 33 is
        // delivery_time (0x8), 5 is description (0x10) and 25 is detail (0x20). Any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        else if (fieldId == 15) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        else if (fieldId == 33) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        else if (fieldId == 5) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        else if (fieldId == 25) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Returning false means the change schedules no rebind.
        return false;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.PurchQuoteDialogVModel ViewModel) {
        // Registers the new model under local id 1 before storing it, so its property changes
        // reach onChangeViewModel; bit 0x2 is in every read mask, so the next pass rereads all
        // five properties.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set by a change during this pass is
            // kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> status = null;
        java.lang.String descriptionTextGetValue = null;
        java.lang.String deliveryTimeGetValue = null;
        android.graphics.drawable.Drawable imageConfirmDrawable = null;
        com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;
        boolean statusIsZero = false;
        int statusGetValue = 0;
        java.lang.String titleGetValue = null;
        java.lang.String olderQuoteType = null;

        // Worked example: if the model reports only property 15, the flags are 0x4; 0x4 & 0x46 is
        // non-zero but 0x52, 0x4a, 0x43 and 0x62 each give zero, so only the title is read and
        // only editName is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x52 is description 0x10, the view model 0x2 and the initial 0x40; with no view
            // model the string stays null and setText empties the field.
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModel != null) {
                    // read viewModel.description
                    descriptionTextGetValue = viewModel.getDescription();
                }
            }
            // 0x4a is delivery_time 0x8 plus 0x2 and 0x40; 0x46 below is title 0x4 plus the same
            // two bits.
            if((dirtyFlags & 0x4aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.delivery_time
                    deliveryTimeGetValue = viewModel.getDeliveryTime();
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(viewModel != null) {
                    // read viewModel.title
                    titleGetValue = viewModel.getTitle();
                }
            }
            // 0x43 is the status value 0x1 plus 0x2 and 0x40, so a new view model also rereads and
            // reregisters its status LiveData.
            if((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    status = viewModel.getSwitchState();
                }
                // Called even with a null status so the observer on any previous LiveData is
                // dropped; a non-null one is observed under local id 0.
                updateLiveDataRegistration(0, status);


                // safeUnbox turns a null value into 0, so a missing LiveData or an unset value
                // counts as zero and shows sp_chose_off; a value of 1, or any other non-zero
                // value, shows sp_chose_on.
                if (status != null) {
                    // read viewModel.status.getValue()
                    statusGetValue = ViewDataBinding.safeUnbox(status.getValue());
                }


                // read (viewModel.status.getValue()) == (0)
                statusIsZero = (statusGetValue) == (0);
                // These bits are set on the local copy only, matching flags 7 and 8 of the
                // mapping; mDirtyFlags is not changed.
                if(statusIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                    // read viewModel.status.getValue() == 0 ? sp_chose_off : sp_chose_on
                    imageConfirmDrawable = statusIsZero ? AppCompatResources.getDrawable(imageConfirm.getContext(), R.drawable.sp_chose_off) : AppCompatResources.getDrawable(imageConfirm.getContext(), R.drawable.sp_chose_on);
            }
            // 0x62 is viewModel (0x2), detail (0x20) and the initial bit (0x40).
            if((dirtyFlags & 0x62L) != 0) {
                // A null view model leaves the detail null, which empties fourthText.
                if(viewModel != null) {
                    // read viewModel.detail
                    olderQuoteType = viewModel.getDetail();
                }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, titleGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Each watcher pushes user edits back into the view model through its listener. They
            // are attached once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            // Click listeners are set once here with the watchers: chooseListener sends source 1
            // to onClick, which calls toggleSwitch, and submitListener sends source 2, which calls
            // toSubmit.
            this.imageConfirm.setOnClickListener(chooseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, deliveryTimeGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRemark, descriptionTextGetValue);
        }
        // Uses the same mask as the drawable lookup, so the image set is the one chosen in this
        // pass.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageConfirm, imageConfirmDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // fourthText shows the detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, olderQuoteType);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the user changes the text of editName; the text is copied into the title, and
        // nothing happens when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.setTitle((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel
            com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                // If this write leads to a rebind, setText receives the text already shown and
                // TextViewBindingAdapter skips it, so the edit does not loop.
                viewModel.setTitle(((java.lang.String) (text)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern as firstTextListener, for editPhone and the delivery time.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryTime
            //         is viewModel.setDeliveryTime((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel
            com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModel.setDeliveryTime(((java.lang.String) (text)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for editRemark and the description.
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.setDescription((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRemark);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModel.setDescription(((java.lang.String) (text)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener fourthTextListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern, for fourthText and the detail.
        @Override
        public void onChange() {
            // Inverse of viewModel.detail
            //         is viewModel.setDetail((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.fenretro.ship.vmodel.PurchQuoteDialogVModel viewModel = mViewModel;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                viewModel.setDetail(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.delivery_time
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.detail
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.status != 0
        flag 8 (0x100L): viewModel.status == 0
    flag mapping end*/
}
