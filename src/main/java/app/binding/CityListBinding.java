/*
 * Binds a CityVModel to a city list screen: the search input's text and text watcher, and the
 * visibility of a tip layout driven by a Boolean LiveData. The view model and the LiveData are
 * observed in local slots 1 and 0. Their change callbacks set bits in mDirtyFlags under a lock.
 * executeBindings takes a snapshot of those bits, clears them, and re-applies only the views whose
 * masks match. Edits typed into the search input flow back into the view model through
 * searchTextListener, which is attached once, on the first full bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.view.SearchTextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityListBinding extends ActivityCityBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 3 to 9. mapBindings stores each found view at its slot, and
     * the constructor passes those slots to the superclass as the app bar, city text, condition
     * labels, list, sidebar and tip views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.cl_old_key, 5);
        sViewsWithIds.put(R.id.cl_hot, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.sidebar, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.torverio.base.widget.DelEditText searchInput;
    private final android.widget.LinearLayout tipLayout;
    // Inverse binding: pushes the search text back into the view model
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(searchInput);
            com.fenretro.ship.vmodel.CityVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;

            // With no view model set, the typed text is not stored anywhere but the input itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setText(((java.lang.String) (text)));
            }
        }
    };
    public CityListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 10 slots. Slots 0 to 2 are the tagged views
        // kept in this class; slots 3 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the tipLive LiveData and slot 1
        // is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.fenretro.ship.view.ConditionLabelView) bindings[6]
            , (com.fenretro.ship.view.ConditionLabelView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenretro.ship.view.SideBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.fenretro.ship.view.CircleTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.searchInput = (com.torverio.base.widget.DelEditText) bindings[1];
        this.searchInput.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside masks 0xb, 0xe, 0xa and 0x8, so a full
                // invalidation re-runs every block of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; executeBindings resets mDirtyFlags to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false with nothing changed. A
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.CityVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.CityVModel ViewModel) {
        // Observes the model in slot 1 so its property changes reach onFieldChange with
        // localFieldId 1. Flag 0x2 makes executeBindings re-read tipLive, the text and the text
        // watcher.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenretro.ship.vmodel.CityVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TipLive, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData marks flag 0x1; other field ids
        // return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.CityVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the change callbacks use. Bits set by a change
        // during this pass stay in mDirtyFlags for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        SearchTextWatcher viewModelTextWatcher = null;
        int tipLiveBooleanValueViewVISIBLEViewGONE = View.VISIBLE;
        androidx.lifecycle.LiveData<java.lang.Boolean> tipLive = null;
        com.fenretro.ship.vmodel.CityVModel viewModel = mViewModel;
        boolean tipLiveBooleanValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xb is flags 0x1, 0x2 and 0x8: a new tipLive value, a new view model or a
                // full invalidation.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read viewModel != null ? viewModel.tipLive : null
                    tipLive = ((viewModel) != (null)) ? viewModel.getClearVisible() : null;
                    // Slot 0 follows whichever LiveData the current model returns. With no model
                    // it is given null, which drops the previous registration.
                    updateLiveDataRegistration(0, tipLive);

                    // read viewModel.tipLive.value, a missing value counts as false
                    tipLiveBooleanValue = safeUnbox(tipLive != null ? tipLive.getValue() : null);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(tipLiveBooleanValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // tipLive.value ? View.VISIBLE : View.GONE
                    if (!tipLiveBooleanValue) {
                        // False or a missing value hides the tip layout, and true shows it.
                        tipLiveBooleanValueViewVISIBLEViewGONE = View.GONE;
                    }
                }
                // Mask 0xe is 0x2, 0x4 and 0x8. For example, after only a text change the flags
                // are 0x4: 0x4 & 0xe is nonzero, so the text is re-read, while 0x4 & 0xb and 0x4 &
                // 0xa are 0, so visibility and watcher are skipped.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.text
                    viewModelText = ((dirtyFlags & 0xeL) != 0) ? ((viewModel) != (null) ? viewModel.getText() : null) : null;
                }
                // Mask 0xa is 0x2 and 0x8: the watcher is fetched only for a new view model or a
                // full invalidation, never for a plain text change.
                if ((dirtyFlags & 0xaL) != 0) {
                        // read viewModel.textWatcher
                    viewModelTextWatcher = ((dirtyFlags & 0xaL) != 0) ? ((viewModel) != (null) ? viewModel.getTextWatcher() : null) : null;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs whenever 0x2 or 0x8 is set, adding the current model's watcher to the search
            // input.
            this.searchInput.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation (0x8). From then on, edits call
            // searchTextListener, which writes them to the view model.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Applies the value computed above: VISIBLE only when tipLive holds true, otherwise
            // GONE.
            this.tipLayout.setVisibility(tipLiveBooleanValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.tipLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): null
        flag 4 (0x10L): tipLive.value ? View.VISIBLE : View.GONE, false branch
        flag 5 (0x20L): tipLive.value ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
