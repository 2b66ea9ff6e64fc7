/*
 * Binds a LearnVModel to a list page header. executeBindings writes the view model's searchKey
 * into searchInput, and searchTextAttrChanged writes typed text back through setSearchKey. Taps on
 * addIcon and addButton reach onClick through two ClickHandler instances, which call
 * searchKnowledge or closeActivity. View model notifications come in as local field 0, set bits in
 * dirtyFlags, and are applied in the next executeBindings pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.LearnVModel;

import callback.ClickHandler;

public class ListPageBinding extends LearnBinding implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with only a resource id, placed at indices 4 to 6 and passed to LearnBinding; indices
     * 0 to 3 are the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_add, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView addIcon;
    @NonNull
    private final DelEditText searchInput;
    @NonNull
    private final QMUIRoundButton addButton;
    // listeners
    private final View.OnClickListener mRefreshClickListener;
    private final View.OnClickListener mAddClickListener;
    /**
     * Runs after each text change in searchInput. With no view model bound, the typed text is kept
     * only in the view.
     */
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey
            String viewModelNextPwd = TextViewBindingAdapter.getTextString(searchInput);
            LearnVModel viewModel = ListPageBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setSearchKey(viewModelNextPwd);
            }
        }
    };
    /**
     * Bit 0x1 means the view model was replaced or sent notify-all, 0x2 is view model field 13,
     * and 0x4 is a full rebind. The starting -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ListPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model under id 0. bindings[0], the root LinearLayout,
        // is stored by the superclass as headerLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.headerLayout.setTag(null);
        this.addIcon = (android.widget.ImageView) bindings[1];
        this.addIcon.setTag(null);
        this.searchInput = (DelEditText) bindings[2];
        this.searchInput.setTag(null);
        this.addButton = (QMUIRoundButton) bindings[3];
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        mAddClickListener = new ClickHandler(this, 2);
        mRefreshClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LearnVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks in executeBindings, so the first pass installs the
            // listeners and writes searchKey.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable LearnVModel viewModel) {
        // Subscribes to the new view model under local field id 0 and drops the old subscription,
        // so its notifications reach onSearchFieldChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                    LearnVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.searchKnowledge();
                    }
                break;
            }
            case 2: {
                    LearnVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.closeActivity();
                    }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        java.lang.String viewModelSearchKey = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearnVModel viewModel = this.viewModel;

        // 0x7 is every bit, so a new view model, field 13 or a full rebind each re-read searchKey.
        // For example, typing sets searchKey through the listener; if the view model then notifies
        // field 13, bit 0x2 makes this pass read the same string back.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // read viewModel.searchKey
            viewModelSearchKey = viewModel.getSearchKey();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addIcon.setOnClickListener(mRefreshClickListener);
            // Only the final argument is set: the InverseBindingListener that copies the text into
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextAttrChanged);
            this.addButton.setOnClickListener(mAddClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText leaves searchInput untouched when the text already matches, which ends the
            // round trip from the example above.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKey);
        }
    }
    /**
     * fieldId 0 is the notify-all signal and marks 0x1; field 13 marks 0x2. Either one re-reads
     * searchKey, since mask 0x7 covers both.
     */
    private boolean onSearchFieldChanged(LearnVModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 13:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchFieldChanged((LearnVModel) object, fieldId);
        }
        return false;
    }
}
