/*
 * Two-way binds a LabelVModel's remark to the searchInput edit text of a search-list layout; every
 * other view is only captured and handed to the SearchListBinding2 constructor. Model to view runs
 * through executeBindings, which rewrites the text whenever any dirty bit is set. View to model
 * runs through searchTextListener, attached as a text watcher on the pass after invalidateAll,
 * which copies each edit into setRemark. setViewModel, the field-change handler, invalidateAll and
 * executeBindings share the dirty flags under synchronized(this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.LabelVModel;
import com.fenretro.ship.view.ListEmptyView;

public class SearchBinding extends SearchListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to indexes 2 to 14. Index 1, searchInput, and index 0, the root, are found by
     * mapBindings without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited text back into viewModel.remark
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires after each text change; with no view model set, the edit is not stored
            // anywhere.
            String remark = TextViewBindingAdapter.getTextString(SearchBinding.this.searchInput);
            LabelVModel viewModel = SearchBinding.this.mViewModel;
            if (viewModel != null) {
                viewModel.setRemark(remark);
            }
        }
    };

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_one, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.view_one, 4);
        sViewsWithIds.put(R.id.ll_two, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.view_two, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.img_time, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.img_price, 13);
        sViewsWithIds.put(R.id.list_empty, 14);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, searchInput at 1 and the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(LabelVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // A notification for field id 13 sets 0x2; any field id other than BR._all and 13 returns
        // false.
        if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((LabelVModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the one-time bit: it both rewrites the text and attaches the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(LabelVModel ViewModel) {
        // Points the slot 0 observer at the new model, or clears it on null, so its notifications
        // reach onFieldChange.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LabelVModel viewModel = mViewModel;
        // 0x7 spans all three bits, so any dirty pass re-reads remark; with no model, the text is
        // set to null.
        long viewModelDirty = 0x7L & dirtyFlags;
        String viewModelRemark = viewModelDirty != 0L && viewModel != null ? viewModel.getRemark() : null;
        if (viewModelDirty != 0L) {
            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so
            // writing back text the user just typed does not fire the watcher again.
            TextViewBindingAdapter.setText(this.searchInput, viewModelRemark);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only the after-change callback is given, and it is attached on 0x4 passes, not on
            // every remark change.
            TextViewBindingAdapter.setTextWatcher(this.searchInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , null
                    , null
                    , searchTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the 1 passed to the super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((LabelVModel) object, fieldId);
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[10]
                , (ListEmptyView) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (View) bindings[7]
        );
        this.searchInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The resulting 0x4 makes the first pass both write remark and attach the watcher.
        invalidateAll();
    }
}
