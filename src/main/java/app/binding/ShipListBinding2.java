/*
 * Text flows both ways. executeBindings writes getSearchText into the field when the model is set
 * or replaced, or when it reports field id 13, which sets the bit the flag map lists for
 * serachKey. The InverseBindingListener installed on the initial pass sends edits back. Only the
 * search field and the root layout are bound; the tab, sort and list views are only looked up and
 * handed to the base class. The model is observed in slot 0, and its notifications set bit 0x1 or
 * 0x2 to choose what is reread.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;
import com.fenretro.ship.vmodel.HomeSaleVModel;

/**
 * Binds the search field of this list screen to a HomeSaleVModel. The field shows the model's
 * search key, edits are written back through setSearchText, and the model's text watcher is
 * attached to the field.
 */
public class ShipListBinding2 extends SearchListBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are mapped by id, while the search field (1) and the root (0) are found by
        // tag, so the array size is 14.
        sViewsWithIds.put(R.id.ll_tab_one, 2);
        sViewsWithIds.put(R.id.tv_tab_one, 3);
        sViewsWithIds.put(R.id.ll_tab_two, 4);
        sViewsWithIds.put(R.id.tv_tab_two, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.img_time, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.img_price, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextView's text
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            // HomeSaleVModel
            HomeSaleVModel viewModel = ShipListBinding2.this.viewModel;
            // write the edited text back to the view model
            if (viewModel != null) {
                viewModel.setSearchText(textString);
            }
        }
    };

    public ShipListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShipListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order is not the slot order, so each cast must match
        // the slot it reads.
        super(bindingComponent, root, 1
            , (com.torverio.base.widget.DelEditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes all three masks (0x7, 0x5 and 0x4), so the first pass sets the
                // text, the watcher and the inverse listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((HomeSaleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeSaleVModel ViewModel) {
        // Slot 0 moves to the new model, so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads both the search key and the text watcher.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeSaleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeSaleVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSerachKeyGet = null;
        SearchTextWatcher viewModelSearch = null;
        com.fenretro.ship.vmodel.HomeSaleVModel viewModel = this.viewModel;

        // For example, a new model sets 0x1. Both 0x1 & 0x7 and 0x1 & 0x5 are nonzero, so both the
        // search key and the watcher are read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serachKey
                    viewModelSerachKeyGet = viewModel.getSearchText();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.getTextWatcher();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSerachKeyGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.searchInput.addTextChangedListener(viewModelSearch);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is installed only on the initial pass. The three nulls leave
            // the before, on and after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textChangedListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.serachKey
        flag 2 (0x4L): null
    flag mapping end*/
}
