/*
 * Drives the header of a place-picking screen: it shows an address string and shows or hides a
 * container, both taken from LiveData on MapAddressVModel, and routes back-icon clicks to that
 * view model. setVm observes the view model, and executeBindings registers observers on the two
 * LiveData objects the view model returns. Their callbacks come back through onFieldChange as
 * dirty bits. Per-view masks in executeBindings let a change in one LiveData update only its own
 * view, while a new view model or a full refresh updates both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.MapAddressVModel;

import callback.ClickHandler;

/**
 * Bit layout: 0x1 is the address LiveData (slot 0), 0x2 the flag LiveData (slot 1), 0x4 the view
 * model (slot 2), and 0x8 the full refresh set by invalidateAll.
 */
public class CityPickerBinding extends ActivityChosePlaceBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 4–11; the constructor passes all
     * eight to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.fenretro.ship.R.id.ll, 4);
        sViewsWithIds.put(com.fenretro.ship.R.id.del_edit, 5);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_chose_city, 6);
        sViewsWithIds.put(com.fenretro.ship.R.id.map_view, 7);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_center, 8);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 9);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_sure, 10);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_content, 11);
    }

    private final View.OnClickListener clickListener;
    private final LinearLayout mRoot;
    private final ImageView ivBack;
    private final TextView tvCity;
    private final LinearLayout llContainer;
    /**
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CityPickerBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0–3 are the bound views cast below, and 4–11 are the id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (DelEditText) bindings[5]

                , (LinearLayout) bindings[4]

                , (QMUILinearLayout) bindings[8]

                , (LinearLayout) bindings[6]

                , (MapView) bindings[7]

                , (RecyclerView) bindings[11]

                , (RecyclerView) bindings[9]

                , (QMUIRoundButton) bindings[10]

        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvCity = (TextView) bindings[2];
        this.tvCity.setTag(null);
        this.llContainer = (LinearLayout) bindings[3];
        this.llContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which lies inside both view masks (0xd and 0xe), so a full refresh
            // recomputes the text and the visibility and also attaches the back listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is whatever LiveData getAddressText returned, slot 1 is the LiveData from
        // getLoading10, and slot 2 is the view model registered by setVm.
        switch (localFieldId) {
            case 0:
                return onChangeCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeCityVm((com.fenretro.ship.vmodel.MapAddressVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCityName(androidx.lifecycle.MutableLiveData<java.lang.String> CityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityVm(MapAddressVModel CityVm, int fieldId) {
        // A whole-object change of the view model sets 0x4, which is in both masks, so both
        // LiveData objects are fetched and registered again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.MapAddressVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.MapAddressVModel Vm) {
        // The view model lives in slot 2, so that slots 0 and 1 stay free for the LiveData objects
        // registered in executeBindings.
        updateRegistration(2, Vm);
        this.mViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleFlagLiveDataValueBooleanViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelVisibleFlagLiveData = null;
        boolean viewModelVisibleFlagLiveDataValue = false;
        LiveData<java.lang.String> viewModelCityNameLiveData = null;
        java.lang.String viewModelCityNameLiveDataValue = null;
        java.lang.Boolean viewModelVisibleFlagLiveDataValueGetValue = null;
        com.fenretro.ship.vmodel.MapAddressVModel viewModel = mViewModel;

        // 0xf covers all four bits. The two inner masks then decide which half of the work runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. The address is re-read when its LiveData fires,
            // when the view model changes or on a full refresh, but not when only the flag
            // LiveData changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCityName()
                    viewModelCityNameLiveData = viewModel.getAddressText();
                }
                // Registering on each such pass keeps slot 0 on the LiveData from the current view
                // model; a null view model leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelCityNameLiveData);


                if (viewModelCityNameLiveData != null) {
                    // read viewModel.getCityName().getValue()
                    viewModelCityNameLiveDataValue = viewModelCityNameLiveData.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a change of the address alone (0x1) skips this
            // block and leaves the container's visibility as it is.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVisibleFlagLiveData()
                    viewModelVisibleFlagLiveData = viewModel.getLoading10();
                }
                updateLiveDataRegistration(1, viewModelVisibleFlagLiveData);


                // A missing LiveData or a null value unboxes to false through safeUnbox, which
                // hides the container. Only an explicit true shows it.
                if (viewModelVisibleFlagLiveData != null) {
                    // read viewModel.getVisibleFlagLiveData().getValue()
                    viewModelVisibleFlagLiveDataValueGetValue = viewModelVisibleFlagLiveData.getValue();
                }
                // read viewModel.getVisibleFlagLiveData().getValue() == true
                viewModelVisibleFlagLiveDataValue = ViewDataBinding.safeUnbox(viewModelVisibleFlagLiveDataValueGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelVisibleFlagLiveDataValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.getVisibleFlagLiveData().getValue() == true ? View.VISIBLE : View.GONE
                viewModelVisibleFlagLiveDataValueBooleanViewVISIBLEViewGONE = (viewModelVisibleFlagLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full refreshes, since 0x8 comes only from invalidateAll.
            this.ivBack.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The address is shown as is; null clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityNameLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Set only when the flag-related bits are set, so an address-only change does not
            // touch the container.
            this.llContainer.setVisibility(viewModelVisibleFlagLiveDataValueBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenretro.ship.vmodel.MapAddressVModel viewModel = mViewModel;
        // With no view model set, the back click is ignored. The single listener carries id 1, so
        // sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeActivity();
        }
    }
}
