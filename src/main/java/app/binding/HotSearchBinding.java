/*
 * Binds a search screen's views to a SearchKeyVModel: the keyword field, a history panel, a
 * results refresh area, an action row and two click targets. The view-model setter and the
 * LiveData and field callbacks only OR bits into dirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads only the view-model values
 * whose bits are set, and pushes them into the matching views. Text typed into the keyword field
 * flows back through keywordListener, and both click listeners reach the view model through
 * onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionLabelView;
import com.fenretro.ship.vmodel.SearchKeyVModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class HotSearchBinding extends SearchKeyBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 7 to 10 follow the tagged views in slots 0 to 6, which is why mapBindings is asked for
     * 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view,7);
        sViewsWithIds.put(R.id.img_delete,8);
        sViewsWithIds.put(R.id.flowlayout,9);
        sViewsWithIds.put(R.id.cl_hot,10);
    }

    private final LinearLayout llHeader;
    
    private final ImageView ivSearchIcon;
    
    private final TextView tvSearch;
    
    private final LinearLayout llAction;
    private final View.OnClickListener clickListenerPrimary;
    private final View.OnClickListener clickListenerSecondary;
    
    // writes the edited keyword back to the view model
    private InverseBindingListener keywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stringKeywordGet = TextViewBindingAdapter.getTextString(HotSearchBinding.this.keywordInput);
            SearchKeyVModel viewModel = HotSearchBinding.this.viewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setSearchText(stringKeywordGet);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 searchDone LiveData, 0x2 view model, 0x4 hasHistory LiveData, 0x8
     * view-model field 16, 0x10 full invalidation. The value starts at -1 so the binding reports
     * pending work until the constructor's invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1;
    public HotSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves all 11 view slots from the inflated root first, then hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HotSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed slots, matching ids 0 to 2 used by
        // updateRegistration and updateLiveDataRegistration below.
        super(bindingComponent, root, 3
            , (com.fenretro.ship.view.ConditionLabelView) bindings[10]
            , (com.torverio.base.widget.DelEditText) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.keywordInput.setTag(null);
        this.historyLayout.setTag(null);
        this.llHeader = (android.widget.LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.ivSearchIcon = (android.widget.ImageView) bindings[1];
        this.ivSearchIcon.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[3];
        this.tvSearch.setTag(null);
        this.llAction = (android.widget.LinearLayout) bindings[6];
        this.llAction.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerPrimary = new ClickHandler(this, 2);
        clickListenerSecondary = new ClickHandler(this, 1);
        // Sets dirtyFlags to 0x10 so the first pass reads every value and installs the listeners.
        invalidateAll();
    }
    /**
     * Callback for observed slot 1, the view model. A whole-object change marks 0x2, which lies in
     * every mask below, so all dependent views refresh. Field 16 marks only 0x8, which reaches
     * just the keyword text through mask 0x1a. Any other field id returns false.
     */
    private boolean onChangeViewModel(SearchKeyVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles observed slot 2, which executeBindings registers to the hasHistory LiveData. Bit 0x4
     * feeds mask 0x16 and so affects only llAction's visibility.
     */
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles observed slot 0, which executeBindings registers to the searchDone LiveData. Bit 0x1
     * feeds mask 0x13, which controls historyLayout and refreshLayout visibility.
     */
    private boolean onChangeHistoryFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchKeyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns rather than ORs, since 0x10 alone already forces every section of executeBindings to
     * run.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setViewModel(SearchKeyVModel ViewModel) {
        // Registering slot 1 before storing the field makes later property changes of the new view
        // model arrive in onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 sits in masks 0x13, 0x16 and 0x1a, so swapping view models recomputes both
            // visibilities and the keyword text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both source ids lead to finishActivity, and each is ignored when no view model is set.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change raised during this pass sets new
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchKeyVModel viewModel = this.viewModel;
        int refreshLayoutVisibility;
        java.lang.String viewModelSearchText;
        int historyLayoutVisibility;
        int llActionVisibility;

        // 0x1f covers all five bits; when none are set, no value is read and every local stays at
        // its default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs on a searchDone, view-model or full-invalidation change. Re-registering slot 0
            // on each run keeps the observer on the current view model's LiveData.
            long searchDoneDirty = dirtyFlags & 0x13L;
            if (searchDoneDirty != 0) {
                LiveData viewModelSearchDone;
                if (viewModel != null) {
                    // read ViewModel.searchDone
                    viewModelSearchDone = viewModel.getSearchDone();
                }
                else {
                    viewModelSearchDone = null;
                }
                updateLiveDataRegistration(0, viewModelSearchDone);
                // safeUnbox turns a null LiveData or a null value into false. For example,
                // searchDone true gives historyLayout GONE and refreshLayout VISIBLE, while false
                // or unset gives the reverse.
                boolean viewModelSearchDoneValue = ViewDataBinding.safeUnbox(viewModelSearchDone != null ? (Boolean) viewModelSearchDone.getValue() : null);
                if (searchDoneDirty != 0) {
                    if (viewModelSearchDoneValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                historyLayoutVisibility = viewModelSearchDoneValue ? View.GONE : View.VISIBLE;
                refreshLayoutVisibility = viewModelSearchDoneValue ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholder values. The setVisibility calls that would use them run only when
                // 0x13 is set, which is the branch above.
                historyLayoutVisibility = 0;
                refreshLayoutVisibility = 0;
            }
            // Mask 0x16 combines hasHistory (0x4), view model (0x2) and invalidation (0x10); slot
            // 2 is re-registered here to the current hasHistory LiveData.
            long loadingDirty = dirtyFlags & 0x16L;
            if (loadingDirty != 0) {
                LiveData viewModelHasHistory;
                if (viewModel != null) {
                    // read ViewModel.hasHistory
                    viewModelHasHistory = viewModel.getHasHistory();
                }
                else {
                    viewModelHasHistory = null;
                }
                updateLiveDataRegistration(2, viewModelHasHistory);
                boolean viewModelHasHistoryValue = ViewDataBinding.safeUnbox(viewModelHasHistory != null ? (Boolean) viewModelHasHistory.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= viewModelHasHistoryValue ? 0x100L : 0x80L;
                }
                // llAction shows only while hasHistory is true; a null value counts as false.
                llActionVisibility = viewModelHasHistoryValue ? View.VISIBLE : View.GONE;
            }
            else {
                llActionVisibility = 0;
            }
            // read ViewModel.searchText
            viewModelSearchText = (dirtyFlags & 0x1aL) != 0 && viewModel != null ? viewModel.getSearchText() : null;
        }
        else {
            viewModelSearchText = null;
            llActionVisibility = 0;
            historyLayoutVisibility = 0;
            refreshLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // TextViewBindingAdapter.setText leaves the field alone when the text is
                // unchanged, so the value echoed back after keywordListener stores it does not
                // rewrite the field.
                TextViewBindingAdapter.setText(this.keywordInput, viewModelSearchText);
        }
        // Listeners are attached only on full invalidation; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordListener);
                this.ivSearchIcon.setOnClickListener(clickListenerSecondary);
                this.tvSearch.setOnClickListener(clickListenerPrimary);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                this.historyLayout.setVisibility(historyLayoutVisibility);
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                this.llAction.setVisibility(llActionVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the initial -1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHistoryFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModel((SearchKeyVModel) object, fieldId);
        case 2 :
            return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
}
