/*
 * Binds a text input both ways to the price of an OfferDetailVModel and sends submit taps to it.
 * Outward, executeBindings copies getPrice into searchInput when the view model is replaced, when
 * it reports a change, or on a full rebind. Inward, textWatcher copies each edit back through
 * setPrice. The watcher and the submit listener are attached only on a full rebind (bit 0x4),
 * which the constructor's invalidateAll triggers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OfferDetailVModel;

import callback.ClickHandler;

public class WithdrawBinding2 extends ActivityOfferDetailBinding implements ClickHandler.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_no_money, 3);
		sViewsWithIds.put(R.id.tv_tips, 4);
		sViewsWithIds.put(R.id.rl_money, 5);
		sViewsWithIds.put(R.id.recycler_money, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
	}

	private final LinearLayout rootLayout;
	private final QMUIRoundButton submitButton;
	private final View.OnClickListener mCallback44;
	/**
	 * Reads the input's current text with getTextString; if no view model is set, the edit is not
	 * stored anywhere.
	 */
	private InverseBindingListener textWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Writes the edited text back through viewModel.setMoney()
			java.lang.String viewModelMoneyValue = null;

			viewModelMoneyValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
			boolean viewModelJavaLangObjectNull = false;
			com.fenretro.ship.vmodel.OfferDetailVModel viewModel = mViewModel;

			viewModelJavaLangObjectNull = (viewModel != null);
			if (viewModelJavaLangObjectNull) {
			    viewModel.setPrice(((java.lang.String) viewModelMoneyValue));
			}
		}
	};
	private long mDirtyFlags = -1;

	public WithdrawBinding2(DataBindingComponent bindingComponent, View root) {
		// 8 slots: root, input and submit button are tagged at 0 to 2, and the five id-only views
		// take slots 3 to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private WithdrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local observable slot, slot 0, for the view model; the input and the lists are
		// handed to the superclass.
		super(bindingComponent, root, 1
				, (com.torverio.base.widget.DelEditText) bindings[1]
				, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
				, (androidx.recyclerview.widget.RecyclerView) bindings[6]
				, (androidx.recyclerview.widget.RecyclerView) bindings[7]
				, (android.widget.RelativeLayout) bindings[5]
				, (android.widget.TextView) bindings[4]
		);
		// The input is bound both ways, so its mapping tag is cleared like those of the other
		// bound views.
		this.searchInput.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
		this.submitButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback44 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((OfferDetailVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 marks a full rebind; it also falls inside the 0x7 mask that copies the price
			// into the input.
			mDirtyFlags = 0x4L;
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

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((OfferDetailVModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(OfferDetailVModel ViewModel, int fieldId) {
		// A whole-object change sets 0x1; the property check below sets 0x2, and both lead to the
		// price being reread.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		// property id of the bound text value
		if (fieldId == 15) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public void setViewModel(OfferDetailVModel ViewModel) {
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Stays null when no view model is set, so the following setText clears the input.
		java.lang.String viewModelMoney = null;
		com.fenretro.ship.vmodel.OfferDetailVModel viewModel = mViewModel;

		// 0x7 covers a new view model (0x1), the property change (0x2) and a full rebind (0x4).
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelMoney = viewModel.getPrice();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
			// writing back a value that the watcher just stored does not fire another edit.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelMoney);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Only the inverse listener is given; the three null callbacks mean the adapter runs
			// no other hook on text changes.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput,
					(androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
					(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
					(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
					textWatcher);
			this.submitButton.setOnClickListener(mCallback44);
		}
	}

	@Override
	public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
		// localize variables for thread safety
		boolean viewModelJavaLangObjectNull = false;
		com.fenretro.ship.vmodel.OfferDetailVModel viewModel = mViewModel;

		// Both callback arguments are ignored: any tap from mCallback44 calls submit when a view
		// model is set.
		viewModelJavaLangObjectNull = (viewModel != null);
		if (viewModelJavaLangObjectNull) {
		    viewModel.submit();
		}
	}
}
