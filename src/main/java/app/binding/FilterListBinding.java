/*
 * Binds a BidsVModel to a search row: etSearch shows getSearchText and writes edits back through
 * setSearchText, imgSearch calls finish2, and btnFilter calls reload. Eleven id-only views are
 * passed to the superclass. Change notices set bits in mDirtyFlags, and executeBindings takes them
 * under the lock. It re-reads the search text on any pending bit and attaches listeners only when
 * bit 0x4 from invalidateAll is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterListBinding extends ActivityBidsBinding implements ClickHandler.ClickCallback {

    // Callbacks
    private final View.OnClickListener clickListenerA;
    /**
     * clickListenerA carries id 2 and goes on btnFilter; clickListenerB carries id 1 and goes on
     * imgSearch. onClick branches on these ids, so each id and its handler must stay paired.
     */
    private final View.OnClickListener clickListenerB;

    private final LinearLayout rootLayout;
    private final ImageView imgSearch;
    private final DelEditText etSearch;
    private final QMUIRoundButton btnFilter;

    /**
     * Bits: 0x1 for a replaced viewmodel or a change to all its properties, 0x2 for property id
     * 13, and 0x4 set only by invalidateAll.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        // Id-only views at indices 4 to 14, after the tagged views 0 to 3; all of them go to the
        // superclass.
        sViewsWithIds.put(R.id.ll_default, 4);
        sViewsWithIds.put(R.id.tv_default, 5);
        sViewsWithIds.put(R.id.ll_time_start, 6);
        sViewsWithIds.put(R.id.tv_time_start, 7);
        sViewsWithIds.put(R.id.img_time_start, 8);
        sViewsWithIds.put(R.id.ll_time_end, 9);
        sViewsWithIds.put(R.id.tv_time_end, 10);
        sViewsWithIds.put(R.id.img_time_end, 11);
        sViewsWithIds.put(R.id.ll_screen, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }

    public FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the bindings array length: four tagged views plus eleven from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the viewmodel.
        super(bindingComponent, root, 1
                , (ImageView) bindings[11], (ImageView) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9], (LinearLayout) bindings[6], (RecyclerView) bindings[14], (SwipeRefreshLayout) bindings[13]
                , (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgSearch = (ImageView) bindings[1];
        this.imgSearch.setTag(null);
        this.etSearch = (DelEditText) bindings[2];
        this.etSearch.setTag(null);
        this.btnFilter = (QMUIRoundButton) bindings[3];
        this.btnFilter.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerA = new ClickHandler(this, 2);
        clickListenerB = new ClickHandler(this, 1);
        invalidateAll();
    }
    /**
     * Only id 13 and the all-properties id count; id 13 sets 0x2, which lies in 0x7, so the next
     * pass re-reads getSearchText. Any other id returns false and no rebind follows.
     */
    private boolean onChangeViewModelField(com.fenretro.ship.vmodel.BidsVModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches listeners, and it is also inside 0x7, so the first
            // pass wires and fills etSearch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.BidsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.BidsVModel ViewModel) {
        // Moves the slot 0 observation to the new viewmodel; with null, the search text read stays
        // null and etSearch is given null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((com.fenretro.ship.vmodel.BidsVModel) object, fieldId);
        }
        return false;
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the field to a local before its null check; clicks before a viewmodel
        // is set do nothing.
        switch(sourceId) {
            case 1: {
                com.fenretro.ship.vmodel.BidsVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.finish2();
                }
                break;
            }
            case 2: {
                com.fenretro.ship.vmodel.BidsVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.reload();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        com.fenretro.ship.vmodel.BidsVModel viewModel = this.viewModel;

        // 0x7 holds all three bits, so the search text is re-read on any pending change, including
        // the first pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelNameGetValue = viewModel.getSearchText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidateAll pass, so listeners are attached once.
            this.imgSearch.setOnClickListener(clickListenerB);
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, nameWatcherListener);
            this.btnFilter.setOnClickListener(clickListenerA);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library setText skips text equal to what the view already shows, so the watcher
            // round trip does not loop.
            TextViewBindingAdapter.setText(this.etSearch, viewModelNameGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcherListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText
            //         is viewModel.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.fenretro.ship.vmodel.BidsVModel viewModel = FilterListBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) callbackArg0));
            }
        }
    };
}
