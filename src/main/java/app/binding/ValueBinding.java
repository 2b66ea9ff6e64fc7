/*
 * Binds an AuthenVModel to a layout of one LinearLayout and two TextViews, filling them from the
 * model's authStatus and authMessage LiveData. Changes reach mDirtyFlags through setViewModel or
 * the onFieldChange callbacks, and each marks a bit and schedules a rebind. executeBindings then
 * takes and clears those bits and re-reads only the LiveData whose mask matches. Every access to
 * mDirtyFlags is synchronized on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.AuthenVModel;

public class ValueBinding extends ActivityAuthenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives viewModel.authStatus in executeBindings, while valueText receives authMessage.
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;
    // 0x1: viewModel, 0x2: authMessage, 0x4: authStatus, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly 3 views from root. With no includes or id table, they are
        // matched by their binding tags, in the order root layout, title, value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each lookup tag is cleared once its view is captured, and setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // The starting value -1 sets every bit; invalidateAll narrows it to the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 is the view model, 1 is authMessage and 2 is
        // authStatus. Any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AuthenVModel) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onValueChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(AuthenVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises the flag. Returning true tells the base class a rebind is
            // needed, while other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onValueChanged(androidx.lifecycle.MutableLiveData<String> Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AuthenVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 0x8, which both masks in executeBindings
            // include, so the next pass refreshes both texts.
            mDirtyFlags = 0x8L;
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

    public void setViewModel(@Nullable AuthenVModel ViewModel) {
        // Moves observation of slot 0 to the new model, or drops it for null. Bit 0x1 then forces
        // both LiveData fields to be re-read and re-registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthMessageValue = null;
        java.lang.String viewModelAuthStatusValue = null;
        LiveData<String> viewModelAuthMessage = null;
        LiveData<String> viewModelAuthStatus = null;
        AuthenVModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1|0x2|0x8, so authMessage is re-read when the model, its LiveData or a full
            // rebind is dirty. For example, dirtyFlags 0x4 gives 0x4&0xb = 0, which skips this
            // block and valueText.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.authMessage
                    viewModelAuthMessage = viewModel.getAuthMessage();
                }
                // Registering null, when there is no model or no LiveData, stops observing slot 1.
                // LiveData changes are only delivered while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(1, viewModelAuthMessage);

                if (viewModelAuthMessage != null) {
                    // read viewModel.authMessage.getValue()
                    viewModelAuthMessageValue = viewModelAuthMessage.getValue();
                }
            }

            // 0xd is 0x1|0x4|0x8, the same rule applied to authStatus.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.authStatus
                    viewModelAuthStatus = viewModel.getAuthStatus();
                }
                updateLiveDataRegistration(2, viewModelAuthStatus);

                if (viewModelAuthStatus != null) {
                    // read viewModel.authStatus.getValue()
                    viewModelAuthStatusValue = viewModelAuthStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value passed here is null when there is no model or no LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAuthStatusValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelAuthMessageValue);
        }
    }
}
