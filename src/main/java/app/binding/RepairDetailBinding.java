/*
 * Fills the repair detail screen from the repair detail LiveData of a RepairDetailVModel. The
 * observers at slot 0 (the view model) and slot 1 (the detail LiveData) and setViewModel OR bits
 * into mDirtyFlags; invalidateAll sets 0x4. executeBindings reads the detail once, derives the
 * type label, the address strings and which button is visible, and writes every bound view
 * together whenever any of the three bits is set. A null view model, LiveData or value leaves the
 * text fields null and the quick and status codes 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.RepairDetailBean;
import com.fenretro.ship.vmodel.RepairDetailVModel;

import app.binding.widget.ImageBindingAdapter;

public class RepairDetailBinding extends ActivityRepairDetailBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The nine-grid layout and the time text are found by id; slots 10 and 11 sit after the ten
	 * tagged views.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.layout_nine_grid, 10);
		sViewsWithIds.put(R.id.tv_time, 11);
	}

	private final LinearLayout rootLayout;
	private final QMUIRadiusImageView avatarImage;
	private final TextView nicknameText;
	private final TextView phoneText;
	private final TextView describeText;
	private final TextView provinceText;
	private final TextView addressText;
	private final TextView repairTypeText;
	private long mDirtyFlags = -1;

	public RepairDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 12 slots: 0 to 9 are the tagged views, including the two buttons, and 10 and 11 come
		// from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private RepairDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 local observable slots, matching the two cases in onFieldChange.
		super(bindingComponent, root, 2
				, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
				, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
				, (com.fenretro.ship.view.nine.NineGridTestLayout) bindings[10]
				, (android.widget.TextView) bindings[11]
		);
		// The buttons come from the superclass but are bound here by their visibility, so their
		// tags are cleared as well.
		this.buttonLeft.setTag(null);
		this.buttonRight.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
		this.avatarImage.setTag(null);
		this.nicknameText = (android.widget.TextView) bindings[2];
		this.nicknameText.setTag(null);
		this.phoneText = (android.widget.TextView) bindings[3];
		this.phoneText.setTag(null);
		this.describeText = (android.widget.TextView) bindings[4];
		this.describeText.setTag(null);
		this.provinceText = (android.widget.TextView) bindings[5];
		this.provinceText.setTag(null);
		this.addressText = (android.widget.TextView) bindings[6];
		this.addressText.setTag(null);
		this.repairTypeText = (android.widget.TextView) bindings[7];
		this.repairTypeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((RepairDetailVModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 marks a full rebind and falls inside the 0x7 mask that guards every read and
			// write.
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
		// Slot 0 is the view model, registered in setViewModel; slot 1 is its detail LiveData,
		// registered during each pass.
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((RepairDetailVModel) object, fieldId);
			case 1:
				return onChangeRepairDetail((androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.RepairDetailBean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(RepairDetailVModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRepairDetail(androidx.lifecycle.MutableLiveData<com.fenretro.ship.model.RepairDetailBean> RepairDetail, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public void setViewModel(RepairDetailVModel ViewModel) {
		// Register, store, mark and then schedule: the slot 0 listener moves to the new view model
		// before the pass that reads it.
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
		com.fenretro.ship.vmodel.RepairDetailVModel viewModel = mViewModel;
		java.lang.String repairDetailUserNickname;
		java.lang.String repairDetailUserPhone;
		java.lang.String repairDetailDescribe;
		java.lang.String repairTypeLabel;
		java.lang.String repairDetailUserHeadimg;
		java.lang.String publishInfo;
		int buttonRightVisibility;
		java.lang.String fullAddress;
		int buttonLeftVisibility;

		// 0x7 is 0x4 | 0x2 | 0x1, so a change from any source recomputes and rewrites every bound
		// view.
		if ((dirtyFlags & 0x7L) != 0) {
			LiveData<RepairDetailBean> viewModelRepairDetail = null;
			if (viewModel != null) {
				viewModelRepairDetail = viewModel.getRepairDetail();
			}
			// Re-registered on each pass so slot 1 follows the current view model's LiveData; it
			// becomes null when no view model is set.
			updateLiveDataRegistration(1, viewModelRepairDetail);

			RepairDetailBean repairDetail = null;
			if (viewModelRepairDetail != null) {
				repairDetail = viewModelRepairDetail.getValue();
			}

			java.lang.String repairDetailProvince;
			int repairDetailQuick;
			java.lang.String repairDetailAddress;
			RepairDetailBean.UserBean repairDetailUser;
			int repairDetailStatus;
			java.lang.String repairDetailCity;
			java.lang.String repairDetailCreateAt;
			java.lang.String repairDetailArea;
			// With no detail, quick and status fall to 0, which later selects the second label and
			// shows buttonLeft.
			if (repairDetail != null) {
				repairDetailDescribe = repairDetail.getDescribe();
				repairDetailProvince = repairDetail.getProvince();
				repairDetailQuick = repairDetail.getQuick();
				repairDetailAddress = repairDetail.getAddress();
				repairDetailStatus = repairDetail.getStatus();
				repairDetailCity = repairDetail.getCity();
				repairDetailCreateAt = repairDetail.getCreate_at();
				repairDetailArea = repairDetail.getArea();
				repairDetailUser = repairDetail.getUser();
			} else {
				repairDetailUser = null;
				repairDetailStatus = 0;
				repairDetailCity = null;
				repairDetailDescribe = null;
				repairDetailProvince = null;
				repairDetailQuick = 0;
				repairDetailAddress = null;
				repairDetailCreateAt = null;
				repairDetailArea = null;
			}

			// Only an exact 1 counts; for example a quick value of 2 takes the same branch as 0.
			boolean repairDetailQuickEquals1 = repairDetailQuick == 1;
			boolean repairDetailStatusEquals1 = repairDetailStatus == 1;
			java.lang.String repairDetailProvinceCity = repairDetailProvince + repairDetailCity;
			if ((dirtyFlags & 0x7L) != 0) {
				if (repairDetailQuickEquals1) {
					// Bits 0x8 to 0x100 lie outside the 0x7 mask, so setting them does not change
					// which views are written.
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (repairDetailStatusEquals1) {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x80L;
				}
			}

			// A null user leaves nickname, head image and phone null.
			if (repairDetailUser != null) {
				repairDetailUserNickname = repairDetailUser.getNickname();
				repairDetailUserHeadimg = repairDetailUser.getHeadimg();
				repairDetailUserPhone = repairDetailUser.getPhone();
			} else {
				repairDetailUserPhone = null;
				repairDetailUserNickname = null;
				repairDetailUserHeadimg = null;
			}

			// A quick value of 1 picks the first literal; any other value picks the second.
			repairTypeLabel = repairDetailQuickEquals1 ? "普修" : "快修";
			// The two visibilities are opposites, so one button is shown at a time: status 1 shows
			// buttonRight and hides buttonLeft, and any other status does the reverse.
			buttonRightVisibility = repairDetailStatusEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
			buttonLeftVisibility = repairDetailStatusEquals1 ? android.view.View.GONE : android.view.View.VISIBLE;
			// Joined with no separators in the order province, city, area, address; for example
			// "P", "C", "A" and "X" give "PCAX".
			fullAddress = repairDetailProvinceCity + repairDetailArea + repairDetailAddress;
			// For example province "P", city "C" and creation time "T" give "PC|T" followed by the
			// literal suffix; it is shown in provinceText.
			publishInfo = repairDetailProvinceCity + "|" + repairDetailCreateAt + "发布";
		} else {
			repairDetailUserPhone = null;
			repairDetailUserNickname = null;
			buttonLeftVisibility = 0;
			buttonRightVisibility = 0;
			fullAddress = null;
			repairDetailUserHeadimg = null;
			publishInfo = null;
			repairDetailDescribe = null;
			repairTypeLabel = null;
		}

		// A single group: the same 0x7 test that guarded the reads guards every write.
		if ((dirtyFlags & 0x7L) != 0) {
			this.buttonLeft.setVisibility(buttonLeftVisibility);
			this.buttonRight.setVisibility(buttonRightVisibility);
			ImageBindingAdapter.loadImage(this.avatarImage, repairDetailUserHeadimg, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, repairDetailUserNickname);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, repairDetailUserPhone);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, repairDetailDescribe);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, publishInfo);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, fullAddress);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairTypeText, repairTypeLabel);
		}
	}
}
