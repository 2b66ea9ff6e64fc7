/*
 * Binds a search screen for DemanderVModel. The search edit is two-way bound to the model's
 * location, the model's search watcher is added to that edit, and taps on the action image, the
 * round layout and the bottom layout call exit, goBack and openAddDemander. The flag bits are: 0x1
 * for a replaced model or a change to all its properties, 0x2 for a change to field id 13, and 0x4
 * for a full invalidation. executeBindings takes and clears the flags under the lock, then runs
 * only the steps whose masks they match. textAttrChanged copies the edit's text back through
 * setLocation.
 */
package app.binding;

import android.view.View;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.DemanderVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class SearchListBinding extends ActivityDemanderBinding implements ClickHandler.ClickCallback {
    // views
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.ImageView ivAction;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout;
    private final com.torverio.base.widget.DelEditText searchEdit;
    // listeners
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;
    // value setter listeners.
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setLocation( searchEdit )
            //         is viewModel.getLocation()
            // localize variables for thread safety
            // viewModel
            com.fenretro.ship.vmodel.DemanderVModel viewModel = SearchListBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // searchEdit
            java.lang.String editEmailGetValue = TextViewBindingAdapter.getTextString(searchEdit);

            // Copying the field into a local keeps the null check and the setLocation call on the
            // same reference, even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setLocation(((java.lang.String) (editEmailGetValue)));
            }
        }
    };

    // sparse int array, keys for data binding.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id. Slots 0 to 4 are the views the constructor assigns one by
        // one.
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 6);
    }

    // default construction.
    public SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel fills with the model.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[1];
        this.ivAction.setTag(null);
        this.roundLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.roundLayout.setTag(null);
        this.searchEdit = (com.torverio.base.widget.DelEditText) bindings[3];
        this.searchEdit.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickHandler(this, 3);
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        // This overwrites the all-ones initial value from the field initializer with 0x4 and
        // queues the first bind.
        invalidateAll();
    }

    private boolean onChangeViewModel(DemanderVModel ViewModel, int fieldId) {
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
            setViewModel((DemanderVModel) variable);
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

    public void setViewModel(DemanderVModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        // Example: if the model is set before the first bind, the flags become 0x4 | 0x1 = 0x5,
        // which passes all three masks.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, android.view.View v) {
        switch(id) {
            // Each case reads the model at tap time, so replacing it needs no rebind. With no
            // model the tap is ignored.
            case 1: {
                // viewModel.exit()
                DemanderVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.exit();
                }
                break;
            }
            case 2: {
                // viewModel.goBack()
                DemanderVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                // viewModel.openAddDemander()
                DemanderVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAddDemander();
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
        java.lang.String viewModelLocationGet = null;
        com.fenretro.ship.view.SearchTextWatcher viewModelGetSearchWatcher = null;
        // viewModel
        com.fenretro.ship.vmodel.DemanderVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Example: with flags 0x2, 0x2 & 0x7 is nonzero, so the location is read. But 0x2 & 0x5 is
        // 0, so getSearchWatcher is not called and viewModelGetSearchWatcher stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The watcher is fetched under the same 0x5 mask that guards the step at the end
                // that adds it to the edit.
                if ((dirtyFlags & 0x5L) != 0) {

                    // viewModel.getSearchWatcher()
                    viewModelGetSearchWatcher = viewModel.getSearchWatcher();
                }
                // viewModel.getLocation()
                viewModelLocationGet = viewModel.getLocation();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Click Handlers, Method Handlers
            this.ivAction.setOnClickListener(clickListener1);
            this.roundLayout.setOnClickListener(clickListener2);
            // The text watcher goes on before setText below. On a full bind, any text change that
            // setText makes reaches textAttrChanged and is passed to setLocation.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textAttrChanged);
            this.bottomLayout.setOnClickListener(clickListener3);
        }
        // With a null model, viewModelLocationGet stays null and that null is what setText
        // receives.
        if ((dirtyFlags & 0x7L) != 0) {
            // Value Setters
            TextViewBindingAdapter.setText(this.searchEdit, viewModelLocationGet);
        }
        // Runs when the model is replaced or fully invalidated. It adds whatever getSearchWatcher
        // returned above, next to the two-way text watcher.
        if ((dirtyFlags & 0x5L) != 0) {
            // Value Setters
            this.searchEdit.addTextChangedListener(viewModelGetSearchWatcher);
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DemanderVModel) object, fieldId);
        }
        return false;
    }

}
