/*
 * Binds a search screen: a DelEditText two-way bound to the view model's input text, a title that
 * closes the screen when clicked, and visibility and background driven by two LiveData booleans.
 * setViewModel and the observers started through updateRegistration and updateLiveDataRegistration
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose masks are hit and applies them to the
 * views. Local field 0 is the saved-search LiveData, 1 the view model itself and 2 the loading
 * LiveData.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionLabelView;
import com.fenretro.ship.vmodel.SearchStoreVModel;

import callback.ClickHandler;

public class SearchPageBinding extends SearchStoreBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids 6 to 9 belong to views without binding tags; their slots follow the six tagged views 0
     * to 5 in the ten-slot array that mapBindings fills.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.recycler_view, 6);
        VIEW_IDS.put(R.id.ll_delete, 7);
        VIEW_IDS.put(R.id.cl_old_key, 8);
        VIEW_IDS.put(R.id.cl_hot, 9);
    }
    // views
    private final LinearLayout contentLayout;
    private final LinearLayout emptyLayout;
    private final TextView titleView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Every bit is set until the constructor calls invalidateAll, which narrows it to the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1;

    public SearchPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConditionLabelView) bindings[9]
            , (ConditionLabelView) bindings[8]
            , (DelEditText) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.containerTwo.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means full rebind: it satisfies every mask tested in executeBindings,
            // including the one-time listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchStoreVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchStoreVModel ViewModel) {
        // Slot 1 now observes the new view model and drops the old one, so later property changes
        // reach onDetailChanged.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x13, 0x16 and 0x1a, so a new view model recomputes all
            // three derived groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onDetailChanged((SearchStoreVModel) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData value changes arrive with fieldId 0 and mark bit 0x1, the saved-search flag.
     */
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDetailChanged(SearchStoreVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property id 16 sets bit 0x8, which only mask 0x1a tests, so just the search text is
            // re-read rather than everything.
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SearchStoreVModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {
            viewModel.closeActivity();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> searchSaved = null;
        boolean searchSavedValue = false;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean isLoading = false;
        int contentBackgroundColor = 0;
        int containerTwoVisibility = 0;
        int refreshLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;
        SearchStoreVModel viewModel = this.viewModel;
        String viewModelInputText = null;

        // 0x1f covers the five input bits: 0x1 saved-search data, 0x2 view model, 0x4 loading
        // data, 0x8 input text and 0x10 full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    searchSaved = viewModel.getSearchSaved();
                }
                // Re-registering on each pass keeps slot 0 on whichever LiveData the current view
                // model returns; passing null ends observation of the previous one.
                updateLiveDataRegistration(0, searchSaved);

                // safeUnbox turns a missing LiveData or a null value into false.
                searchSavedValue = ViewDataBinding.safeUnbox(searchSaved != null ? searchSaved.getValue() : null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(searchSavedValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // searchSaved ? @color/bg_color : @color/white
                contentBackgroundColor = ViewDataBinding.getColorFromResource(contentLayout, searchSavedValue ? R.color.bg_color : R.color.white);
                // Example: searchSaved true gives a bg_color background, containerTwo GONE and
                // refreshLayout VISIBLE; false or null gives white, VISIBLE and GONE, so exactly
                // one of the two is shown.
                containerTwoVisibility = (searchSavedValue) ? (View.GONE) : (View.VISIBLE);
                refreshLayoutVisibility = (searchSavedValue) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // isLoading true shows emptyLayout; false or null hides it.
                emptyLayoutVisibility = (isLoading) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, the input-text property or a new view
            // model.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelInputText = viewModel.getInputText();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model the text is set to null. setText skips the write when the text
            // already matches, so an edit passed back through inverseListener is not written into
            // the field again.
            TextViewBindingAdapter.setText(this.searchInput, viewModelInputText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under 0x10, so the text watcher and the click listener are attached once
            // per full rebind; the watcher reports each text change to inverseListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, inverseListener);
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.containerTwo.setVisibility(containerTwoVisibility);
            // The resolved color int is wrapped as a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentBackgroundColor));
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Applied only when 0x16 is hit, the same mask under which emptyLayoutVisibility was
            // computed.
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }
    // writes the edited search text back to the view model
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change to searchInput's text; when no view model is set the edit is
            // discarded.
            String inputText = TextViewBindingAdapter.getTextString(searchInput);
            SearchStoreVModel viewModel = SearchPageBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setInputText(inputText);
            }
        }
    };
}
