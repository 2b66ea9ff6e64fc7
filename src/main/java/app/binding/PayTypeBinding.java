/*
 * Wires two round buttons of a payment result view to a PaySuccessViewModel. Each button's
 * ClickHandler reports an id to onClick, which calls onButtonOneClick or onButtonTwoClick on the
 * view model read at click time. Nothing else is bound, so executeBindings only attaches the
 * listeners on a full rebind (bit 1), and a view model change (bit 0) needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.PaySuccessViewModel;

import callback.ClickHandler;

public class PayTypeBinding extends ActivityPaySuccessBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills only the views marked for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final QMUIRoundButton mButtonOne;
    @NonNull
    private final QMUIRoundButton mButtonTwo;
    // listeners
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackOne;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Maps three views: the root layout and the two buttons.
     */
    public PayTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Sets bit 0. executeBindings checks only bit 1, so a view model change schedules a pass that
     * writes nothing to the views.
     */
    private boolean onChangeViewModel(PaySuccessViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }
    /**
     * Registers and stores the new view model. Later clicks reach it because onClick reads the
     * field each time.
     */
    public void setViewModel(@Nullable PaySuccessViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= (long) 1 << 0;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        PaySuccessViewModel vm = viewModel;
        // Id 1 comes from mButtonOne and 2 from mButtonTwo. A null view model or another id does
        // nothing.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onButtonOneClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.onButtonTwoClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listeners, and the constructor's invalidateAll
        // makes sure of it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mButtonOne.setOnClickListener(mCallbackOne);
            this.mButtonTwo.setOnClickListener(mCallbackTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only slot 0 exists, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaySuccessViewModel) object, fieldId);
        }
        return false;
    }
    private PayTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observer slot, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mButtonOne = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.mButtonOne.setTag(null);
        this.mButtonTwo = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mButtonTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new ClickHandler(this, 2);
        mCallbackOne = new ClickHandler(this, 1);
        // Schedules the first bind, which attaches both listeners.
        invalidateAll();
    }
}
