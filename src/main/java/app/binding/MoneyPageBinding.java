/*
 * Binds a quota form to a MoneyViewModel. Four editable text fields are two-way bound to price,
 * period, description and extraDescription. An image shows one of two drawables depending on
 * whether the quantity LiveData is zero, and two clicks call toggleQuantity() and submit(). Change
 * notices from the quantity LiveData and from the model set bits in mDirtyFlags, and
 * executeBindings takes them and refreshes only the views whose masks are hit. Edits flow back
 * through one InverseBindingListener per field into the matching setter; those listeners and the
 * click handlers are attached only on a full invalidation.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MoneyViewModel;

public class MoneyPageBinding extends ActivityQuotaDetailBinding implements ClickHandler.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private final DelEditText amountInput;
	private final LinearLayout rootLayout;
	private final QMUIRoundButton submitButton;
	private final View.OnClickListener mCallback4;
	private final View.OnClickListener mCallback3;
	/**
	 * Watches mEditText1 and sends its text to setPrice; the same field is written from getPrice
	 * under mask 0x46.
	 */
	private InverseBindingListener addressListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String addressVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditText1);
			MoneyViewModel viewModelMoneyViewModel = mViewModel;
			if (viewModelMoneyViewModel != null) {
				viewModelMoneyViewModel.setPrice(addressVal);
			}
		}
	};
	/**
	 * Watches mEditText2 and sends its text to setPeriod; the field is written back from getPeriod
	 * under mask 0x4a.
	 */
	private InverseBindingListener companyListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String companyVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditText2);
			MoneyViewModel viewModelMoneyViewModel = mViewModel;
			if (viewModelMoneyViewModel != null) {
				viewModelMoneyViewModel.setPeriod(companyVal);
			}
		}
	};
	// Inverse Binding Event Handlers
	private InverseBindingListener phoneListener = new InverseBindingListener() {
		// Watches mEditText3 and sends its text to setDescription; the field is written back from
		// getDescription under mask 0x52.
		@Override
		public void onChange() {
			String phoneVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditText3);
			MoneyViewModel viewModelMoneyViewModel = mViewModel;
			if (viewModelMoneyViewModel != null) {
				viewModelMoneyViewModel.setDescription(phoneVal);
			}
		}
	};
	/**
	 * Watches amountInput and sends its text to setExtraDescription; the field is written back
	 * from getExtraDescription under mask 0x62.
	 */
	private InverseBindingListener amountListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String amountVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
			MoneyViewModel viewModelMoneyViewModel = mViewModel;
			if (viewModelMoneyViewModel != null) {
				viewModelMoneyViewModel.setExtraDescription(amountVal);
			}
		}
	};
	/**
	 * Bits: 0x1 is the quantity LiveData, 0x2 a model swapped or changed as a whole, 0x4 to 0x20
	 * the single-property notices, and 0x40 a full invalidation.
	 */
	private long mDirtyFlags = -1;
	static {
		sViewsWithIds.put(R.id.ll_no_money, 7);
		sViewsWithIds.put(R.id.tv_tips, 8);
		sViewsWithIds.put(R.id.rl_money, 9);
		sViewsWithIds.put(R.id.recycler_money, 10);
		sViewsWithIds.put(R.id.ll_data, 11);
		sViewsWithIds.put(R.id.ll_introduce, 12);
		sViewsWithIds.put(R.id.ll_bao_money, 13);
		sViewsWithIds.put(R.id.ll_has_huo, 14);
		sViewsWithIds.put(R.id.recycler_view, 15);
	}

	public MoneyPageBinding(DataBindingComponent bindingComponent, View root) {
		// Sixteen slots: 0 to 6 hold the bound views, and 7 to 15 come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

	private MoneyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable slots: 0 is the quantity LiveData and 1 the model,
		// matching the cases in onFieldChange.
		super(bindingComponent, root, 2, (DelEditText) bindings[1], (DelEditText) bindings[2], (DelEditText) bindings[3], (ImageView) bindings[5],
				(QMUIRoundLinearLayout) bindings[13], (QMUIRoundLinearLayout) bindings[11], (LinearLayout) bindings[14], (QMUIRoundLinearLayout) bindings[12],
				(QMUIRoundLinearLayout) bindings[7], (RecyclerView) bindings[10], (RecyclerView) bindings[15], (RelativeLayout) bindings[9],
				(TextView) bindings[8]);
		this.mEditText1.setTag(null);
		this.mEditText2.setTag(null);
		this.mEditText3.setTag(null);
		this.mImageView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.amountInput = (DelEditText) bindings[4];
		this.amountInput.setTag(null);
		this.submitButton = (QMUIRoundButton) bindings[6];
		this.submitButton.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback4 = new ClickHandler(this, 2);
		this.mCallback3 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.fenretro.ship.vmodel.MoneyViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModelQuantity((MutableLiveData<Integer>) object, fieldId);
		case 1:
			return onChangeViewModel((MoneyViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelQuantity(MutableLiveData<Integer> ViewModelQuantity, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}
	private boolean onChangeViewModel(MoneyViewModel ViewModel, int fieldId) {
		// field id 0 is the whole view model, the others are its single properties
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 15) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == 33) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == 5) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == 25) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		Drawable viewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOnViewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOff = null;
		String viewModelDescription = null;
		String viewModelPeriod = null;
		String viewModelPrice = null;
		String viewModelExtraDescription = null;
		boolean viewModelQuantityGetValueInt0 = false;
		synchronized (this) {
			// Snapshot and clear under the lock; notices that arrive during the pass set new bits
			// for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MoneyViewModel viewModel = mViewModel;
		LiveData<Integer> viewModelQuantity = null;
		Integer viewModelQuantityGetValue1 = null;

		// 0x7f holds every bit that the observers and invalidateAll can set.
		if ((dirtyFlags & 0x7f) != 0) {

			// Mask 0x43 covers the quantity LiveData, a model swap or a full invalidation. It
			// re-registers slot 0 to the current model's quantity LiveData.
			if ((dirtyFlags & 0x43) != 0) {

				if (viewModel != null) {
					// read viewModel.quantity
					viewModelQuantity = viewModel.getQuantity();
				}
				updateLiveDataRegistration(0, viewModelQuantity);


				// A null LiveData or a null value unboxes to 0 and counts as zero. Example:
				// quantity 0 selects sp_chose_off, while quantity 3 selects sp_chose_on.
				if (viewModelQuantity != null) {
					// read viewModel.quantity.getValue()
					viewModelQuantityGetValue1 = viewModelQuantity.getValue();
				}


				// read viewModel.quantity.getValue() == 0
				viewModelQuantityGetValueInt0 = ViewDataBinding.safeUnbox(viewModelQuantityGetValue1) == 0;
				if ((dirtyFlags & 0x43) != 0) {
					if (viewModelQuantityGetValueInt0) {
						dirtyFlags |= 0x100;
					} else {
						dirtyFlags |= 0x80;
					}
				}


				// read viewModel.quantity.getValue() == 0 ? @drawable/sp_chose_off : @drawable/sp_chose_on
				viewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOnViewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOff =
						androidx.appcompat.content.res.AppCompatResources.getDrawable(
								mImageView.getContext(),
								viewModelQuantityGetValueInt0 ? R.drawable.sp_chose_off : R.drawable.sp_chose_on
						);
			}
			// Each property read below uses a mask made of its own notice bit plus 0x2 and 0x40,
			// so a single edit rereads only that property. Example: a price notice gives
			// dirtyFlags 0x4; 0x4 & 0x46 is nonzero, but its AND with 0x52, 0x4a, 0x62 and 0x43 is
			// zero, so only mEditText1 is rewritten.
			if ((dirtyFlags & 0x52) != 0) {

				if (viewModel != null) {
					// read viewModel.description
					viewModelDescription = viewModel.getDescription();
				}
			}
			if ((dirtyFlags & 0x4a) != 0) {

				if (viewModel != null) {
					// read viewModel.period
					viewModelPeriod = viewModel.getPeriod();
				}
			}
			if ((dirtyFlags & 0x46) != 0) {

				if (viewModel != null) {
					// read viewModel.price
					viewModelPrice = viewModel.getPrice();
				}
			}
			if ((dirtyFlags & 0x62) != 0) {

				if (viewModel != null) {
					// read viewModel.extraDescription
					viewModelExtraDescription = viewModel.getExtraDescription();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x46) != 0) {

			// The adapter's setText skips unchanged text, so writing back a value the listener has
			// just pushed leaves the field as it is.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText1, viewModelPrice);
		}
		// The listeners are fixed objects, attached once per full invalidation rather than on
		// every data change.
		if ((dirtyFlags & 0x40) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText1, null, null, null, addressListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText2, null, null, null, companyListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditText3, null, null, null, phoneListener);
			this.mImageView.setOnClickListener(mCallback3);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountListener);
			this.submitButton.setOnClickListener(mCallback4);
		}
		if ((dirtyFlags & 0x4a) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText2, viewModelPeriod);
		}
		if ((dirtyFlags & 0x52) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditText3, viewModelDescription);
		}
		if ((dirtyFlags & 0x43) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mImageView, viewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOnViewModelQuantityAndroidOlderThanLmr1InteractiveAppleImageViewGetContextDrawableSpChoseOff);
		}
		if ((dirtyFlags & 0x62) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelExtraDescription);
		}
	}
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 lies in every mask in executeBindings, so a full invalidation refreshes all
			// four fields, the image and all listeners.
			mDirtyFlags = 0x40;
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

	public void setViewModel(MoneyViewModel ViewModel) {
		// Slot 1 observes the model. Bit 0x2 is in every data mask, so a new model rereads
		// quantity and all four text properties.
		updateRegistration(1, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2;
		}
		// Tells observers of this binding that viewModel changed, then requests the rebind.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onClick(int callbackId, View arg0) {
		// localize variables for thread safety
		// viewModel
		MoneyViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// callbackId 1 comes from mCallback3 on mImageView and 2 from mCallback4 on submitButton.
		// With no model set, either click does nothing.
		switch (callbackId) {
		case 1:
			// viewModel
			viewModel = mViewModel;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.toggleQuantity();
			}
			break;
		case 2:
			// viewModel
			viewModel = mViewModel;
			// viewModel != null
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// viewModel.submit()
				viewModel.submit();
			}
			break;
		}
	}
}
