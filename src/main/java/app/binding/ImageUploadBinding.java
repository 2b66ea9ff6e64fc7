/*
 * Binds an add-demander form to an AddDemanderVModel. An editable text field is two-way bound to
 * the model's description, an image view shows the license LiveData, a layout's visibility follows
 * the submitEnabled LiveData, and the button held as deleteButton calls toSubmit(). Observer
 * callbacks set bits in mDirtyFlags; executeBindings takes them, reads only the values whose masks
 * are hit, and writes the matching views. Text typed into the field flows back through
 * nameListener to setDescription, and a later description notice rewrites the field from the
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import app.binding.widget.ImageBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddDemanderVModel;

public class ImageUploadBinding extends ActivityAddDemanderBinding implements ClickHandler.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private final QMUIRadiusImageView imageView;
	private final LinearLayout rootLayout;
	private final QMUIRoundButton deleteButton;
	private final DelEditText nameInput;
	private final View.OnClickListener mCallback6;
	/**
	 * Runs on each text change once executeBindings has attached it. It reads the field's current
	 * text and pushes it into setDescription, and skips the write while no model is set.
	 */
	private InverseBindingListener nameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String nameVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
			AddDemanderVModel viewModelAddDemanderVModel = viewModel;
			if (viewModelAddDemanderVModel != null) {
				viewModelAddDemanderVModel.setDescription(nameVal);
			}
		}
	};
	/**
	 * Bits: 0x1 is the license LiveData, 0x2 a model swapped or changed as a whole, 0x4 the
	 * submitEnabled LiveData, 0x8 the description property and 0x10 a full invalidation. Each view
	 * update in executeBindings checks the mask of the bits it depends on.
	 */
	private long mDirtyFlags = -1;
	private final LinearLayout emptyView;
	static {
		sViewsWithIds.put(R.id.fl_img_one, 5);
		sViewsWithIds.put(R.id.recycler_view, 6);
	}

	public ImageUploadBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: 0 to 4 hold the bound views, and 5 and 6 come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observable slots: 0 is the license, 1 the view model and 2
		// submitEnabled, matching the cases in onFieldChange.
		super(bindingComponent, root, 3, (FrameLayout) bindings[5], (RecyclerView) bindings[6]);
		this.nameInput = (DelEditText) bindings[1];
		this.nameInput.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (QMUIRadiusImageView) bindings[2];
		this.imageView.setTag(null);
		this.deleteButton = (QMUIRoundButton) bindings[4];
		this.deleteButton.setTag(null);
		this.emptyView = (LinearLayout) bindings[3];
		this.emptyView.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback6 = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.fenretro.ship.vmodel.AddDemanderVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModelLicense((MutableLiveData<String>) object, fieldId);
		case 1:
			return onChangeViewModel((AddDemanderVModel) object, fieldId);
		case 2:
			return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelLicense(MutableLiveData<String> ViewModelLicense, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}
	private boolean onChangeViewModel(AddDemanderVModel ViewModel, int fieldId) {
		// field id 0 is the whole view model, 5 its description
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 5) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		Boolean viewModelSubmitEnabledGetValueDynamicUtilGetBooleanInt = false;
		String viewModelDescription = null;
		int viewModelSubmitEnabledGetValueEmptyviewViewGONE = 0;
		LiveData<String> viewModelLicense = null;
		java.lang.String viewModelLicenseGetValue = null;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		AddDemanderVModel viewModel = this.viewModel;
		// 0x1f gathers the bits for the license and description reads. submitEnabled is handled in
		// its own block below, under mask 0x16.
		if ((dirtyFlags & 0x1fL) != 0) {


			// Mask 0x13 covers the license LiveData, a model swap or a full invalidation. It
			// re-registers slot 0 to whatever LiveData the current model returns.
			if ((dirtyFlags & 0x13L) != 0) {

				if (viewModel != null) {
					// read viewModel.license
					viewModelLicense = viewModel.getLicense();
				}
				updateLiveDataRegistration(0, viewModelLicense);


				if (viewModelLicense != null) {
					// read viewModel.license.getValue()
					viewModelLicenseGetValue = viewModelLicense.getValue();
				}
			}
			// Mask 0x1a covers a model swap, a description notice or a full invalidation. Example:
			// if only a description notice arrives, dirtyFlags is 0x8; 0x8 & 0x1a is nonzero, so
			// the description is reread, while 0x8 & 0x13 is zero, so the license image is left as
			// it is.
			if ((dirtyFlags & 0x1a) != 0) {

				if (viewModel != null) {
					// read viewModel.description
					viewModelDescription = viewModel.getDescription();
				}
			}
		}
		if ((dirtyFlags & 0x16L) != 0) {
			LiveData<Boolean> viewModelSubmitEnabled = null;
			Boolean viewModelSubmitEnabledGetValue = null;
			if (viewModel != null) {
				// read viewModel.submitEnabled
				viewModelSubmitEnabled = viewModel.getSubmitEnabled();
			}
			updateLiveDataRegistration(2, viewModelSubmitEnabled);


			// If the LiveData is null or holds null, safeUnbox yields false and emptyView becomes
			// GONE; a true value makes it VISIBLE.
			if (viewModelSubmitEnabled != null) {
				// read viewModel.submitEnabled.getValue()
				viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
			}


			// read the unboxed viewModel.submitEnabled.getValue()
			viewModelSubmitEnabledGetValueDynamicUtilGetBooleanInt = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
			if ((dirtyFlags & 0x16L) != 0) {
				if (viewModelSubmitEnabledGetValueDynamicUtilGetBooleanInt) {
					dirtyFlags |= 0x40;
				} else {
					dirtyFlags |= 0x20;
				}
			}


			// read viewModel.submitEnabled.getValue() ? View.VISIBLE : View.GONE
			viewModelSubmitEnabledGetValueEmptyviewViewGONE = (viewModelSubmitEnabledGetValueDynamicUtilGetBooleanInt) ? (View.VISIBLE) : (View.GONE);
		}
		// batch finished
		if ((dirtyFlags & 0x1aL) != 0) {

			// The adapter skips the write when the text is unchanged, so a rebind caused by the
			// user's own typing leaves the field as typed.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelDescription);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Attached only on a full invalidation (0x10), so nameListener and the click handler
			// are installed once rather than on every data change.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
			this.deleteButton.setOnClickListener(mCallback6);
		}
		if ((dirtyFlags & 0x13L) != 0) {

			ImageBindingAdapter.loadImage(this.imageView, viewModelLicenseGetValue, null);
		}
		if ((dirtyFlags & 0x16L) != 0) {

			this.emptyView.setVisibility(viewModelSubmitEnabledGetValueEmptyviewViewGONE);
		}
	}
	public void invalidateAll() {
		// 0x10 lies in every mask in executeBindings, so a full invalidation rereads all values
		// and reattaches the listeners.
		synchronized (this) {
			mDirtyFlags = 0x10;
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

	public void setViewModel(AddDemanderVModel ViewModel) {
		// Slot 1 observes the model. Bit 0x2 then hits masks 0x13, 0x1a and 0x16, so all three
		// values are reread.
		updateRegistration(1, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onClick(int callbackId, View arg0) {
		// localize variables for thread safety
		// viewModel
		AddDemanderVModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		// viewModel
		viewModel = this.viewModel;
		// viewModel != null
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// Without a model the click is dropped.
		if (viewModelJavaLangObjectNull) {

			viewModel.toSubmit();
		}
	}
}
