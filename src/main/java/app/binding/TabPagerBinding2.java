/*
 * Binds a search field, a QMUITabSegment and a QMUIViewPager, with the search text bound both ways
 * to a SearchVModel. executeBindings() writes getSearchText() into etSearch, and the watcher field
 * writes edits back through setSearchText(). The view model also supplies a TextWatcher from
 * getSearchWatcher(), which is added to etSearch when the view model is set or the binding is
 * fully refreshed. setViewModel(), invalidateAll() and onChangeViewModel() record what changed as
 * bits in mDirtyFlags, and executeBindings() takes and clears them under a lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SearchVModel;

public class TabPagerBinding2 extends SearchTabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewIds;

    private final LinearLayout rootLayout;

    /**
     * Reads etSearch's text as a String and hands it to setSearchText(); with no view model the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String newVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            SearchVModel localViewModel = viewModel;
            boolean androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable = (localViewModel != null) ? true : false;
            if (androidDatabindingViewDataBindingSafeUnboxViewModelJava0Nullable) {
                localViewModel.setSearchText(newVal);
            }
        }
    };

    /**
     * Bit 0x1 marks a new view model or an all-fields report, 0x2 field id 13 and 0x4 a full
     * refresh; -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 1 (etSearch) and slot 0 (the root) have no entry.
        sViewIds.put(R.id.tabs, 2);
        sViewIds.put(R.id.view_pager, 3);
    }

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewIds));
    }

    public void setViewModel(com.fenretro.ship.vmodel.SearchVModel viewModel) {
        // Index 0 is the one onFieldChange() treats as this view model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 is inside 0x7 and 0x5, so the new view model's text and watcher are both
            // applied, but it is outside 0x4, so the inverse watcher is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String viewModelSearchText = null;
        com.fenretro.ship.vmodel.SearchVModel viewModel = this.viewModel;
        com.fenretro.ship.view.SearchTextWatcher viewModelSearchWatcher = null;

        // Example: a report for field id 13 sets 0x2, which passes 0x7 but neither 0x5 nor 0x4, so
        // the text is re-read and set while no listener is added.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchWatcher
                    viewModelSearchWatcher = viewModel.getSearchWatcher();
                }
            }
                // This read sits under the outer mask alone, so any dirty bit re-reads the search
                // text.
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // addTextChangedListener() appends, so this watcher joins any listener already on
            // etSearch.
            this.etSearch.addTextChangedListener(viewModelSearchWatcher);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // 0x4 is set only by invalidateAll() and the initial -1, so this watcher is attached on
            // full refreshes only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, watcher);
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
            setViewModel((com.fenretro.ship.vmodel.SearchVModel) variable);
        }
        else {
            variableSet = false;
        }
            // Other ids return false and leave the binding unchanged.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SearchVModel) localFieldObject, fieldId);

    }

    private boolean onChangeViewModel(SearchVModel  viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 (etSearch), slot 2 (tabs) and slot 3 (view pager) go to the base class; slot 0 is
        // the root kept here.
        super(bindingComponent, view, 1
            , (DelEditText) bindings[1]
            , (QMUITabSegment) bindings[2]
            , (QMUIViewPager) bindings[3]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
