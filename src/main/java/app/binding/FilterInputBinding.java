/*
 * Links a two-field password form and a submit label to an AccountSafeVModel in both directions.
 * executeBindings() copies the view model's old and new password into the two DelEditText views,
 * and two InverseBindingListener fields copy edits back through setOldPassword() and
 * setNewPassword(). Pending work is kept as bits in mDirtyFlags: setViewModel(), invalidateAll()
 * and onChangeViewModel() set them under a lock, and executeBindings() reads and clears them. The
 * submit label gets a callback.ClickHandler built around this binding, and onClick() calls save()
 * on the view model when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.AccountSafeVModel;

public class FilterInputBinding extends ActivityAccountSafeBinding
	implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewIds;

    private final LinearLayout rootLayout;

    private final DelEditText editFirst;

    /**
     * Inverse half of the two-way binding on editFirst: it reads the field's current text as a
     * String and passes it to setOldPassword(), and while no view model is set the edit is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener firstWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFirst);
            AccountSafeVModel localViewModel = viewModel;
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable = (localViewModel != null) ? true : false;
            if (androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable) {
                localViewModel.setOldPassword(newVal);
            }
        }
    };

    /**
     * Same pattern as firstWatcher, for editSecond and setNewPassword().
     */
    private androidx.databinding.InverseBindingListener secondWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSecond);
            AccountSafeVModel localViewModel = viewModel;
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable = (localViewModel != null) ? true : false;
            if (androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable) {
                localViewModel.setNewPassword(newVal);
            }
        }
    };

    private final DelEditText editSecond;

    private final android.view.View.OnClickListener clickListener;

    private final TextView submitLabel;

    /**
     * Bit 0x1 marks a new view model or an all-fields report, 0x2 field id 19, 0x4 field id 20 and
     * 0x8 a full refresh. The starting value -1 has every bit set, so hasPendingBindings() reports
     * work before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewIds = null;
    }

    public FilterInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() is asked for four entries, which the private constructor reads as slots 0
        // to 3; both lookup tables here are null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    public void setViewModel(com.fenretro.ship.vmodel.AccountSafeVModel viewModel) {
        // Index 0 is the one onFieldChange() treats as this view model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is inside both the 0xb and 0xd masks, so the next pass re-reads both passwords,
            // but it is outside 0x8, so the watchers and click listener are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask in executeBindings(), so the next pass re-reads both fields and
            // attaches the watchers and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a bit set by another thread
            // during the pass stays in mDirtyFlags for a later pass instead of being wiped.
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelNewPassword = null;
        com.fenretro.ship.vmodel.AccountSafeVModel viewModel = this.viewModel;
        java.lang.String viewModelOldPassword = null;

        // Example: a report for field id 20 sets 0x4, which passes 0xf and 0xd but not 0xb, so
        // only newPassword is read and only editSecond is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.getOldPassword();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, viewModelOldPassword);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, firstWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, secondWatcher);
            this.submitLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, viewModelNewPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.AccountSafeVModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any other variable id returns false and changes nothing; a viewModel value of
            // another type fails at the cast.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // setViewModel() registers slot 0; reports for any other slot are declined with false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AccountSafeVModel) localFieldObject, fieldId);

    }

    private boolean onChangeViewModel(AccountSafeVModel  viewModel, int fieldId) {
        // A true result asks the base class to schedule a rebind, and the 0x1 set here re-reads
        // both fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private FilterInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed up matches the single observed slot, index 0, used by setViewModel().
        super(bindingComponent, view, 1);
        // Slots follow mapBindings(): 0 is the root layout, 1 editFirst, 2 editSecond and 3
        // submitLabel.
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.editFirst = (DelEditText) bindings[1] ;
        this.editFirst.setTag(null);
        this.editSecond = (DelEditText) bindings[2] ;
        this.editSecond.setTag(null);
        this.submitLabel = (TextView) bindings[3] ;
        this.submitLabel.setTag(null);
        setRootTag(view);
        // Keep this before invalidateAll(), because the 0x8 branch of executeBindings() attaches this listener.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

	@Override
	public final void onClick(int sourceId, android.view.View view) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		com.fenretro.ship.vmodel.AccountSafeVModel viewModel = this.viewModel;



		// Neither sourceId nor view is read, so every tap does the same thing, and a tap with no
		// view model does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {



			viewModel.save();
		}
	}
}
