/*
 * Binds a search-and-filter screen to a PointsVModel. The search field shows the keyword and
 * pushes typed text back through setKeyword, the title shows the searchText LiveData, the
 * showEmpty LiveData switches the divider and the horizontal scroller, and the confirm button
 * calls openShopList. setViewModel registers the view model as local field 1 with bit 0x2.
 * executeBindings then registers searchText and showEmpty as fields 0 and 2, whose callbacks set
 * bits 0x1 and 0x4. Each view update is guarded by a mask, so a pass recomputes only what depends
 * on the bits that changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.PointsVModel;
import callback.ClickHandler;

public class FilterBinding extends SearchBinding3 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 0x1, 0x4: observed LiveData fields, 0x2: view model, 0x8: category, 0x10: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    // views
    private final QMUIRoundButton confirmButton;
    private final View dividerView;

    private final TextView titleText;
    private final View.OnClickListener confirmClickListener;
    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, indices 0 to 15. The static id map fills indices 6 to 15, and the other
        // indices are bound views that the constructor below casts and keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (DelEditText) bindings[1]
                // gridview
                , (GridView) bindings[7]
                // img_price
                , (ImageView) bindings[13]
                // img_time
                , (ImageView) bindings[10]
                // ll_price
                , (LinearLayout) bindings[11]
                // ll_time
                , (LinearLayout) bindings[8]
                // recycler_view
                , (RecyclerView) bindings[15]
                , (SwipeRefreshLayout) bindings[14]
                // refresh
                , (SwipeRefreshLayout) bindings[6]
                , (HorizontalScrollView) bindings[4]
                // tv_price
                , (TextView) bindings[12]
                // tv_time
                , (TextView) bindings[9]
        );
        this.etSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.confirmButton = (QMUIRoundButton) bindings[3];
        this.confirmButton.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickHandler(this, 1);
        // Leaves only bit 0x10 set. Every mask in executeBindings includes 0x10, so the first pass
        // sets the texts, the visibility, the watchers and the click listener.
        invalidateAll();
    }

    private boolean onChangeViewModel(PointsVModel viewModel, int fieldId) {
        // A whole-object change sets 0x2. Property id 13 sets only 0x8, which through mask 0x1a
        // refreshes just the keyword text in the search field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextLiveData(MutableLiveData<String> textLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanLiveData(MutableLiveData<Boolean> booleanLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setViewModel((PointsVModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(PointsVModel ViewModel) {
        // Moves the local field 1 registration to the new object, so changes on the new view model
        // reach onChangeViewModel and changes on the old one no longer do.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids follow the registration calls: 0 is searchText, 1 is the view model and 2
        // is showEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((PointsVModel) object, fieldId);
            case 2 :
                return onChangeBooleanLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // Read once into a local so the null check and the call use the same reference. With no
        // view model the tap is ignored.
        PointsVModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openShopList();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsVModel viewModel = this.viewModel;
        String title = null;
        SearchTextWatcher query1 = null;
        String queryCategory = null;
        int uViewModelShowEmptyViewVISIBLEViewVISIBLEGONE = 0;
        // 0x1f covers all five bits, so nothing is fetched when no input changed.
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x1a is full rebind, category and view model together.
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    queryCategory = viewModel.getKeyword();
                }
            }
            // 0x13 is full rebind, view model and searchText. Registering again here follows a
            // swap of the LiveData instance. A null view model registers null, which drops the
            // field 0 observer.
            if ((dirtyFlags & 0x13) != 0) {
                LiveData<String> searchTextViewModel = viewModel != null ? viewModel.getSearchText() : null;

                updateLiveDataRegistration(0, searchTextViewModel);

                if (searchTextViewModel != null) {
                    title = searchTextViewModel.getValue();
                }
            }
            // 0x16 is full rebind, view model and showEmpty. For example, a showEmpty change alone
            // leaves 0x4, so only the visibility is recomputed and the title and keyword are left
            // alone.
            long showEmptyFlags = dirtyFlags & 0x16;
            if (showEmptyFlags != 0) {
                LiveData<Boolean> showEmptyViewModel = viewModel != null ? viewModel.getShowEmpty() : null;

                updateLiveDataRegistration(2, showEmptyViewModel);

                // A missing LiveData or a null value unboxes to false, which gives GONE.
                boolean booleanShowEmptyViewModelGetV = ViewDataBinding.safeUnbox(
                        showEmptyViewModel != null ? showEmptyViewModel.getValue() : null);

                if (showEmptyFlags != 0) {
                    if (booleanShowEmptyViewModelGetV) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                if (booleanShowEmptyViewModelGetV) {
                    uViewModelShowEmptyViewVISIBLEViewVISIBLEGONE = View.VISIBLE;
                } else {
                    uViewModelShowEmptyViewVISIBLEViewVISIBLEGONE = View.GONE;
                }
            }
            // The watcher is fetched only on a full rebind or when a new view model is set.
            if ((dirtyFlags & 0x12) != 0) {
                query1 = viewModel != null ? viewModel.getTextWatcher() : null;
            }
        }
        if ((dirtyFlags & 0x1a) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, queryCategory);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.etSearch.addTextChangedListener(query1);
        }
        // Runs only on a full rebind. The inverse listener sends the field's text back to
        // setKeyword, and the confirm listener is attached once and then stays.
        if ((dirtyFlags & 0x10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch
                    , null
                    , null
                    , null
                    , editTextWatcher);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The divider and the scroller always share one visibility: VISIBLE when showEmpty is
        // true, otherwise GONE.
        if ((dirtyFlags & 0x16) != 0) {
            this.dividerView.setVisibility(uViewModelShowEmptyViewVISIBLEViewVISIBLEGONE);
            this.scrollView.setVisibility(uViewModelShowEmptyViewVISIBLEViewVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        // Maps view ids to binding slots 6 to 15. mapBindings uses this map to place those views
        // in the array the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.refreshTo, 6);
        sViewsWithIds.put(com.fenretro.ship.R.id.gridview, 7);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_time, 8);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_time, 9);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_time, 10);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_price, 11);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_price, 12);
        sViewsWithIds.put(com.fenretro.ship.R.id.img_price, 13);
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 14);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 15);
    }
    // writes the search field's text back into the view model (two-way binding)
    private InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text as a String and hands it to setKeyword. If no view
            // model is set, the edit is not stored anywhere.
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            PointsVModel viewModel1 = viewModel;
            boolean viewModelTextContainaJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelTextContainaJavaLangObjectNull) {

                viewModel1.setKeyword(((String) (callbackArg0)));
            }
        }
    };
}
