/*
 * Binds a layout whose only mapped view is its root LinearLayout to a BlankVModel. executeBindings
 * writes nothing to any view and only clears the dirty bits, so the stored model is never read
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.BlankVModel;

public class ChoiceItemBinding extends ActivityReviewBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * With no ids mapped, mapBindings fills only slot 0, the root.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1;

	public ChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, used by case 0 in onFieldChange.
		super(bindingComponent, root, 1);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.fenretro.ship.vmodel.BlankVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModel((BlankVModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(BlankVModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		// Clearing the flags is all a pass does, which lets hasPendingBindings report false
		// afterwards.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full invalidation, while 0x1 is set by whole-object change notices
			// from the model.
			mDirtyFlags = 0x2;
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

	public void setViewModel(BlankVModel ViewModel) {
		this.mViewModel = ViewModel;
	}
}
