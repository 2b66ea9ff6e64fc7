/*
 * Two-way binds the search edit text to the keyword of LearnSearchVModel, and sends taps on the
 * action image and the action text to closePage. The flag bits are: 0x1 for a replaced model or a
 * change to all its properties, 0x2 for a change to field id 13, and 0x4 for a full invalidation.
 * From model to view, executeBindings reads getKeyword and sets the edit text whenever any of
 * these bits is set. From view to model, textAttrChanged is installed on a full bind and copies
 * the edit text back through setKeyword. The flags are read and cleared under the lock. Clicks and
 * text changes read the model again each time.
 */
package app.binding;

import android.view.View;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.LearnSearchVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class SearchBarBinding extends ActivityLearnSearchBinding implements ClickHandler.ClickCallback {
    // views
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.ImageView ivAction;
    private final android.widget.TextView tvAction;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;
    // value setter listeners.
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setKeyword( searchEditText )
            //         is viewModel.getKeyword()
            // localize variables for thread safety
            // searchEditText
            java.lang.String editEmailGetValue = TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenretro.ship.vmodel.LearnSearchVModel viewModel = SearchBarBinding.this.viewModel;



            // Copying the field into a local keeps the null check and the setKeyword call on the
            // same reference, even if setViewModel replaces the field in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setKeyword(((java.lang.String) (editEmailGetValue)));
            }
        }
    };

    // sparse int array, keys for data binding.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 and 5 are found by id. Slots 0 to 3 hold the views with binding expressions
        // that the constructor assigns.
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 5);
    }

    // default construction.
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel fills with the model.
        super(bindingComponent, root, 1
                , (com.torverio.base.widget.DelEditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.searchEditText.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[1];
        this.ivAction.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[3];
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        // This replaces the all-ones initial flags with 0x4, so the first bind installs the click
        // listeners and the text watcher.
        invalidateAll();
    }

    private boolean onChangeViewModel(LearnSearchVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((LearnSearchVModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(LearnSearchVModel viewModel) {
        // Registering slot 0 routes the model's change events to onFieldChange and so to the bits
        // set above.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: a setViewModel call after construction but before the first bind leaves the
            // flags at 0x4 | 0x1 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, android.view.View v) {
        switch(id) {
            // Both ids call closePage, so the image and the text act the same. With no model the
            // tap does nothing.
            case 1: {
                // viewModel.closePage()
                LearnSearchVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closePage();
                }
                break;
            }
            case 2: {
                // viewModel.closePage()
                LearnSearchVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closePage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        java.lang.String viewModelKeywordGet = null;
        com.fenretro.ship.vmodel.LearnSearchVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Example: 0x2 alone passes this mask (0x2 & 0x7 = 0x2), so the keyword is read again.
        // With a null model, viewModelKeywordGet stays null and that null goes to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getKeyword()
                viewModelKeywordGet = viewModel.getKeyword();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Value Setters
            TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
        }
        // Only invalidateAll sets 0x4, so the watcher and the click listeners are attached on the
        // first bind and after each full invalidation, not on every keyword change. On the first
        // bind the text is set above before the watcher exists, so that initial text is not copied
        // back through setKeyword.
        if ((dirtyFlags & 0x4L) != 0) {
            // Value Setters
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, textAttrChanged);
            // Click Handlers, Method Handlers
            this.ivAction.setOnClickListener(clickListener1);
            this.tvAction.setOnClickListener(clickListener2);
        }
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
        // Slot 0 is the only registered slot, so any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LearnSearchVModel) object, fieldId);
        }
        return false;
    }

}
