/*
 * Wires the two click targets of a tabbed screen to a NavigationVModel3. The tab segment and view
 * pager go to the superclass as they are. tabIcon and tabLayout get ClickHandler listeners on a
 * full rebind, and onClick sends id 1 to openDemander and id 2 to close on the current view model.
 * setViewModel marks 0x1, but executeBindings tests only 0x2, so setting a view model changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NavigationVModel3;

import callback.ClickHandler;

public class TabsBinding extends ActivityPurchaseBinding implements ClickHandler.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tabs, 3);
		sViewsWithIds.put(R.id.view_pager, 4);
	}

	private final LinearLayout rootLayout;
	private final ImageView tabIcon;
	private final QMUIRoundLinearLayout tabLayout;
	/**
	 * Created once in the constructor; the ids 1 and 2 given to them match the cases in onClick.
	 */
	private final View.OnClickListener mCallback4;
	private final View.OnClickListener mCallback8;
	private long mDirtyFlags = -1;

	public TabsBinding(DataBindingComponent bindingComponent, View root) {
		// 5 slots: the root and the two clickable views are tagged at 0 to 2, and the tabs and
		// pager come by id at 3 and 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local observable slot, slot 0, for the view model.
		super(bindingComponent, root, 1
				, (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[3]
				, (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[4]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tabIcon = (android.widget.ImageView) bindings[1];
		this.tabIcon.setTag(null);
		this.tabLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
		this.tabLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback4 = new ClickHandler(this, 1);
		mCallback8 = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((NavigationVModel3) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the bit executeBindings tests before it attaches the listeners.
			mDirtyFlags = 0x2L;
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
				return onChangeViewModel((NavigationVModel3) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(NavigationVModel3 ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public void setViewModel(NavigationVModel3 ViewModel) {
		// The view model is observed at slot 0, whose changes set 0x1 through onChangeViewModel.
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
		// 0x2 is only set by invalidateAll, so the listeners are attached on a full rebind
		if ((dirtyFlags & 0x2L) != 0) {
			this.tabIcon.setOnClickListener(mCallback4);
			this.tabLayout.setOnClickListener(mCallback8);
		}
	}

	@Override
	public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
		// localize variables for thread safety
		boolean viewModelJavaLangObjectNull = false;
		com.fenretro.ship.vmodel.NavigationVModel3 viewModel = mViewModel;

		// Ids other than 1 and 2 do nothing, and a tap made while no view model is set does
		// nothing too.
		switch (callbackArg_0) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {
				    viewModel.openDemander();
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull = (viewModel != null);
				if (viewModelJavaLangObjectNull) {
					viewModel.close();
				}
				break;
			}
		}
	}
}
