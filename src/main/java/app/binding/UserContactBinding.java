/*
 * Shows the phone and email of the user held in AccountInfoVModel's user LiveData, and sends two
 * row clicks back to the view model. The dirty bits are 0x1 for the view model, 0x2 for the user
 * LiveData and 0x4 for a full rebind. executeBindings re-reads the user when any of these bits is
 * set, but attaches the listeners only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.User;
import com.fenretro.ship.vmodel.AccountInfoVModel;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class UserContactBinding extends ActivityAccountInfoBinding
        implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout llRoot;
    private final TextView tvPhone;
    private final LinearLayout llPhone;
    private final TextView tvEmail;
    private final LinearLayout llEmail;
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackOne;
    /**
     * It starts with every bit set, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // One id-only view takes slot 5 of the 6-entry array; slots 0 to 4 are the tagged bound
        // views cast below.
        sViewsWithIds.put(R.id.ll_devastate, 5);
    }

    public UserContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the view model and 1 for the user LiveData.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[5]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPhone = (TextView) bindings[1];
        this.tvPhone.setTag(null);
        this.llPhone = (LinearLayout) bindings[2];
        this.llPhone.setTag(null);
        this.tvEmail = (TextView) bindings[3];
        this.tvEmail.setTag(null);
        this.llEmail = (LinearLayout) bindings[4];
        this.llEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new ClickHandler(this, 2);
        mCallbackOne = new ClickHandler(this, 1);
        // Forces the first pass to fill both texts and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 makes both the text block (mask 0x7) and the listener block run.
            mDirtyFlags = 0x4L;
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
        // The slot ids must match updateRegistration(0, ...) in setViewModel and
        // updateLiveDataRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((AccountInfoVModel) object, fieldId);
            case 1:
                return onUserChanged((MutableLiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(AccountInfoVModel ViewModel, int fieldId) {
        // LiveData updates arrive with BR._all; other property ids return false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserChanged(MutableLiveData<User> user, int fieldId) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountInfoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountInfoVModel ViewModel) {
        // Moves slot 0 to the new view model. The 0x1 bit it sets is within mask 0x7, so the user
        // is fetched again from it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        java.lang.String userPhone = null;
        java.lang.String userEmail = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        AccountInfoVModel viewModel = this.viewModel;
        LiveData<User> userLive = null;
        User userLiveGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.userLive
                userLive = viewModel.getUserLive();
            }
            // Re-registering moves the slot 1 observer to the current user LiveData; with no view
            // model, the slot stops observing.
            updateLiveDataRegistration(1, userLive);


            if (userLive != null) {
                // read userLive.getValue()
                userLiveGetValue = userLive.getValue();
            }


            // When there is no user value, both phone and email stay null and the two text views
            // receive null.
            if (userLiveGetValue != null) {
                // read userLiveGetValue.phone
                userPhone = userLiveGetValue.phone;
                // read userLiveGetValue.email
                userEmail = userLiveGetValue.email;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, userPhone);
            TextViewBindingAdapter.setText(this.tvEmail, userEmail);
        }
        // Only a full rebind attaches the listeners, because they never change after the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llPhone.setOnClickListener(this.mCallbackOne);
            this.llEmail.setOnClickListener(this.mCallbackTwo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from llPhone and calls toBindEmail; id 2 comes from llEmail and calls
        // toAccountSafe. Clicks before a view model is bound do nothing.
        switch(sourceId) {
            case 2: {
                final boolean viewModelNull2 = viewModel != null;
                if (viewModelNull2) {
                    viewModel.toAccountSafe();
                }
                break;
            }
            case 1: {
                final boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.toBindEmail();
                }
                break;
            }
        }
    }
    // End Listener Callback Methods
}
