/*
 * Connects a store-detail layout to a StoreDetailVModel. The view model's admin-info LiveData
 * supplies the company, full address, intro text and head image, and an image button calls close()
 * on the model. Change notices from the model (slot 0) and from that LiveData (slot 1) set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, rereads the
 * LiveData value and writes the four text and image views. A model has to be supplied through
 * setViewModel or setVariable; until then those views are bound with null values.
 */
package app.binding;

import android.util.SparseIntArray;
import app.binding.widget.ImageBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.AdminInfoBean;
import com.fenretro.ship.vmodel.StoreDetailVModel;

public class AdminInfoBinding extends ActivityStoreDetailBinding implements ClickHandler.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps ids of views that have no binding expression to their slot in the bindings array. Slots
	 * 6 to 8 go to the superclass constructor, while slots 0 to 5 are the bound views taken in the
	 * constructor below.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private final TextView companyText;
	private final TextView fullAddressText;
	private final TextView introText;
	private final QMUIRadiusImageView headImage;
	private final LinearLayout rootLayout;
	private final ImageView addressButton;
	private final View.OnClickListener mCallback5;
	/**
	 * Bit 0x1 marks a changed view model, 0x2 a changed admin-info LiveData, and 0x4 a full
	 * invalidation that also attaches the click listener. The starting value -1 is replaced when
	 * invalidateAll runs in the constructor.
	 */
	private long mDirtyFlags = -1;
	static {
		sViewsWithIds.put(R.id.ll_title, 6);
		sViewsWithIds.put(R.id.img_address, 7);
		sViewsWithIds.put(R.id.recycler_img, 8);
	}

	public AdminInfoBinding(DataBindingComponent bindingComponent, View root) {
		// Nine is the size of the bindings array: indexes 0 to 5 hold the bound views and 6 to 8
		// come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private AdminInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observable slots, matching localFieldId 0 (the view model) and 1
		// (the admin-info LiveData) in onFieldChange.
		super(bindingComponent, root, 2, (ImageView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[8]);
		this.companyText = (TextView) bindings[2];
		this.companyText.setTag(null);
		this.fullAddressText = (TextView) bindings[3];
		this.fullAddressText.setTag(null);
		this.introText = (TextView) bindings[5];
		this.introText.setTag(null);
		this.headImage = (QMUIRadiusImageView) bindings[4];
		this.headImage.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.addressButton = (ImageView) bindings[1];
		this.addressButton.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback5 = new ClickHandler(this, 1);
		// Schedules the first pass, so the listener gets attached and the views receive their
		// initial values, which may be null.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.fenretro.ship.vmodel.StoreDetailVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
		// Returning true tells the base class that a rebind is needed.
		switch (localFieldId) {
		case 0:
			return onChangeViewModel((StoreDetailVModel) object, fieldId);
		case 1:
			return onChangeViewModelAdminInfoLiveData((MutableLiveData<AdminInfoBean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only BR._all notices mark the model dirty. A notice for any single property returns false
	 * and triggers no rebind.
	 */
	private boolean onChangeViewModel(StoreDetailVModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}
	private boolean onChangeViewModelAdminInfoLiveData(MutableLiveData<AdminInfoBean> ViewModelAdminInfoLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		java.lang.String viewModelAdminInfoLiveDataGetValueFull_address = null;
		java.lang.String viewModelAdminInfoLiveDataGetValueHeadimg = null;
		java.lang.String viewModelAdminInfoLiveDataGetValueIntro = null;
		java.lang.String viewModelAdminInfoLiveDataGetValueCompany = null;
		com.fenretro.ship.model.AdminInfoBean viewModelAdminInfoLiveDataGetValue = null;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change that lands during this pass sets
			// fresh bits and schedules another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StoreDetailVModel viewModel = mViewModel;
		LiveData<AdminInfoBean> viewModelAdminInfoLiveData = null;

		// 0x7 covers all three bits, so a model swap, a new LiveData value or invalidateAll each
		// rereads the whole chain from model to bean.
		if ((dirtyFlags & 0x7) != 0) {

			if (viewModel != null) {
				// read viewModel.adminInfoLiveData
				viewModelAdminInfoLiveData = viewModel.getAdminInfoLiveData();
			}
			// Moves the LiveData observer to the instance the current model returns, so swapping
			// models stops observing the old LiveData; with a null model it registers null.
			updateLiveDataRegistration(1, viewModelAdminInfoLiveData);


			if (viewModelAdminInfoLiveData != null) {
				// read viewModel.adminInfoLiveData.getValue()
				viewModelAdminInfoLiveDataGetValue = viewModelAdminInfoLiveData.getValue();
			}


			// With no model, no LiveData or no value yet, all four strings stay null and the views
			// below are cleared.
			if (viewModelAdminInfoLiveDataGetValue != null) {
				// read viewModel.adminInfoLiveData.getValue().full_address
				viewModelAdminInfoLiveDataGetValueFull_address = viewModelAdminInfoLiveDataGetValue.getFull_address();
				// read viewModel.adminInfoLiveData.getValue().headimg
				viewModelAdminInfoLiveDataGetValueHeadimg = viewModelAdminInfoLiveDataGetValue.getHeadimg();
				// read viewModel.adminInfoLiveData.getValue().intro
				viewModelAdminInfoLiveDataGetValueIntro = viewModelAdminInfoLiveDataGetValue.getIntro();
				// read viewModel.adminInfoLiveData.getValue().company
				viewModelAdminInfoLiveDataGetValueCompany = viewModelAdminInfoLiveDataGetValue.getCompany();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x7) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, viewModelAdminInfoLiveDataGetValueCompany);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, viewModelAdminInfoLiveDataGetValueFull_address);
			app.binding.widget.ImageBindingAdapter.loadImage(this.headImage, viewModelAdminInfoLiveDataGetValueHeadimg, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelAdminInfoLiveDataGetValueIntro);
		}
		// Only a full invalidation reattaches the listener. It is a fixed object, so passes
		// triggered by data changes leave it in place.
		if ((dirtyFlags & 0x4) != 0) {

			this.addressButton.setOnClickListener(mCallback5);
		}
	}
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. Bit 0x4 alone is enough, because mask 0x7 already
			// rereads everything.
			mDirtyFlags = 0x4;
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

	public void setViewModel(StoreDetailVModel ViewModel) {
		// Slot 0 observes the model itself; passing null unregisters the previous model.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1;
		}
		// Tells observers of this binding that its viewModel property changed, then requests the
		// rebind that bit 0x1 calls for.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public final void onClick(int callbackId, View arg0) {
		// localize variables for thread safety
		// viewModel
		StoreDetailVModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;


		// viewModel
		viewModel = mViewModel;
		// viewModel != null
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// A click while no model is set does nothing.
		if (viewModelJavaLangObjectNull) {

			viewModel.close();
		}
	}
}
