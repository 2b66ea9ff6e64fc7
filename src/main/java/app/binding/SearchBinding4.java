/*
 * Binds a search screen to a JournVModel. The search field shows the view model's status filter,
 * edits in the field are written back through a two-way listener, and two views route taps to
 * closeActivity and reload. Only the view model is watched, in slot 0: a whole-object notification
 * sets bit 0x1, a change of property 13 sets 0x2, and invalidateAll sets 0x4. executeBindings
 * reloads the field's text on any of these bits but attaches listeners and the text watcher only
 * for 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.JournVModel;
import callback.ClickHandler;

public class SearchBinding4 extends ActivityJournBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 view model, 0x2 property 13 of the view model, 0x4 full refresh. The field starts
     * with all bits set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llContainer;
    private final ImageView ivClear;
    private final DelEditText etSearch;
    private final QMUIRoundButton btnSearch;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid, scroll view, refresh layout and recycler have no expressions and take slots 4
        // to 8, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.srcollview, 5);
        sViewsWithIds.put(R.id.gridview, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    public SearchBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field: the view model in slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (GridView) bindings[6]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (HorizontalScrollView) bindings[5]
        );
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivClear = (ImageView) bindings[1];
        this.ivClear.setTag(null);
        this.etSearch = (DelEditText) bindings[2];
        this.etSearch.setTag(null);
        this.btnSearch = (QMUIRoundButton) bindings[3];
        this.btnSearch.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full bind has both listeners to attach:
        // ivClear raises source 1 and btnSearch raises source 2.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 36: id of the viewModel variable
            case 36:
                setViewModel((JournVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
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
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other id returns false.
                return onChangeViewModel((JournVModel) object, fieldId);
        }
        return false;
    }

    /**
     * executeBindings treats 0x1 and 0x2 alike, so either one leads to re-reading getStatusFilter.
     * Any property id other than 13 returns false and schedules no rebind.
     */
    private boolean onChangeViewModel(JournVModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 13: the status filter property changed
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(JournVModel ViewModel) {
        // Re-registers slot 0 on the new model, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both cases act on whichever view model is set at tap time, and a tap before one is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                JournVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeActivity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                JournVModel viewModel = this.viewModel;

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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        JournVModel viewModel = this.viewModel;
        java.lang.String viewModelStatusFilter = null;
        // With no view model the filter stays null, and null is what reaches the field's setter
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatusFilter()
                    viewModelStatusFilter = viewModel.getStatusFilter();
                }
        }
        // Attached only on a full refresh. The watcher's last argument is the inverse listener, so
        // each edit in etSearch calls searchListener.onChange.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClear.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchListener);
            this.btnSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library setter returns early when the text already matches, so echoing back a
            // value that came from the field does not reset it or start another round through
            // searchListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelStatusFilter);
        }
    }

    // Two-way binding: pushes the edited search text back to the view model
    private InverseBindingListener searchListener = new InverseBindingListener() {
        // Field initializers run right after the superclass constructor and before this class's
        // constructor body, so the listener exists before invalidateAll schedules the first bind.
        // It reads the edited text as a String and drops it when no view model is set.
        @Override
        public void onChange() {
            // etSearch.getText()
            java.lang.String etSearchTextJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            JournVModel viewModel = SearchBinding4.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // If setStatusFilter notifies property 13, bit 0x2 is set and the rebind writes the
            // same text back, which the setter then skips.
            if (viewModelJavaLangObjectNull) {
                viewModel.setStatusFilter(etSearchTextJavaLangObjectNull);
            }
        }
    };
}
