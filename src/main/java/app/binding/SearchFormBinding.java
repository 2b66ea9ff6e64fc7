/*
 * Binds a shop screen to a HomeShopVModel: the keyword is two-way bound to searchEdit, a
 * hasCartItems LiveData shows or hides labelLayout, and the LiveData returned by getCartNumText
 * fills cartNumText. Clicks on searchButton, clearArea and closeIcon go through ClickHandlers to
 * onClick, which calls refresh, toShopCart or toMe. The view model is observed as local id 1 and
 * the two LiveData objects as ids 0 and 2; each change sets a bit in mDirtyFlags, and
 * executeBindings takes and clears the bits and touches only the views whose masks they hit.
 * invalidateAll sets the 0x10 bit that every mask contains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class SearchFormBinding extends FragmentHomeShopBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 7 to 12; slot 0 is the root and slots 1 to 6 are the
        // views bound in the layout, making the 13 slots given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshTo, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.cl_lable, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
        @NonNull
    private final DelEditText searchEdit;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton searchButton;
        @NonNull
    private final android.widget.FrameLayout clearArea;
        @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout labelLayout;
        @NonNull
    private final TextView cartNumText;
        @NonNull
    private final ImageView closeIcon;
    // listeners
        @Nullable
    private final android.view.View.OnClickListener resetListener;
        @Nullable
    private final android.view.View.OnClickListener filterListener;
        @Nullable
    private final android.view.View.OnClickListener searchListener;

    public SearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids: 0 for hasCartItems, 1 for the view model and
        // 2 for the LiveData read through getCartNumText.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[9]
            , (com.fenretro.ship.view.ConditionFourLabelView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Slots 0 to 6 are cast to the bound view types and their mapping tags cleared; setRootTag
        // then ties this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit = (DelEditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.searchButton.setTag(null);
        this.clearArea = (android.widget.FrameLayout) bindings[3];
        this.clearArea.setTag(null);
        this.labelLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.labelLayout.setTag(null);
        this.cartNumText = (TextView) bindings[5];
        this.cartNumText.setTag(null);
        this.closeIcon = (ImageView) bindings[6];
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        resetListener = new callback.ClickHandler(this, 3);
        // Source ids: 3 for resetListener on closeIcon, 2 for filterListener on clearArea, 1 for
        // searchListener on searchButton; onClick dispatches on them.
        filterListener = new callback.ClickHandler(this, 2);
        searchListener = new callback.ClickHandler(this, 1);
        // Replaces the all-ones start value with 0x10, so the first pass reads everything and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; other ids change nothing and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.HomeShopVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10 rather than ORing it; 0x10 is in every mask in executeBindings and is
            // the only bit that attaches the watcher and click listeners.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the local ids used by updateLiveDataRegistration and updateRegistration;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHasCartItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.fenretro.ship.vmodel.HomeShopVModel) object, fieldId);
            case 2 :
                return onChangeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        com.fenretro.ship.vmodel.HomeShopVModel viewModel = mViewModel;



        // The view model is read once into a local so the check and the call see the same object;
        // with none set the click is dropped.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            // 3 from closeIcon calls toMe, 2 from clearArea calls toShopCart, 1 from searchButton
            // calls refresh; other ids do nothing.
            switch(sourceId) {
                case 3: {
                    viewModel.toMe();
                    break;
                }
                case 2: {
                    viewModel.toShopCart();
                    break;
                }
                case 1: {
                    viewModel.refresh();
                    break;
                }
            }
        }
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.HomeShopVModel object, int fieldId) {
        // Property id 13 sets 0x8, which only the keyword mask 0x1a covers, so only the text of
        // searchEdit is rewritten; BR._all sets 0x2 and rereads everything.
        if (fieldId == 13) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        else if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasCartItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Any change of the hasCartItems value sets 0x1, covered only by mask 0x13, so only the
        // visibility of labelLayout is recomputed.
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        // Any change of the LiveData from getCartNumText sets 0x4, covered only by mask 0x16, so
        // only cartNumText is rewritten.
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.HomeShopVModel ViewModel) {
        // Registers the new model under local id 1 before storing it; bit 0x2 is in every read
        // mask, so the next pass rereads the keyword and both LiveData objects and reregisters
        // them.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> hasCartItems = null;
        boolean hasCartItemsGetValue = false;
        com.fenretro.ship.vmodel.HomeShopVModel viewModel = mViewModel;
        java.lang.String hintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> hint = null;
        java.lang.String keyword = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked example: the hasCartItems LiveData changes to true, so the flags are 0x1; 0x1
            // & 0x13 is non-zero while 0x1 & 0x1a and 0x1 & 0x16 are zero, so labelLayout becomes
            // VISIBLE and searchEdit and cartNumText are left alone.
            if((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasCartItems
                    hasCartItems = viewModel.getHasCartItems();
                }
                // Called even when hasCartItems is null, which drops the observer on any previous
                // LiveData; a non-null one is observed under local id 0.
                updateLiveDataRegistration(0, hasCartItems);


                // safeUnbox maps a null value to false, so a missing LiveData or an unset value
                // hides labelLayout with GONE.
                if (hasCartItems != null) {
                    // read viewModel.hasCartItems.getValue()
                    hasCartItemsGetValue = ViewDataBinding.safeUnbox(hasCartItems.getValue());
                }
                // These bits are set on the local copy only, matching flags 5 and 6 of the
                // mapping; mDirtyFlags is not changed.
                if(hasCartItemsGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.keyword
                    keyword = viewModel.getKeyword();
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModel != null) {
                    // read viewModel.hint
                    hint = viewModel.getCartNumText();
                }
                // Registered under local id 2 even when null, which drops any previous observer; a
                // null LiveData or value leaves cartNumText empty.
                updateLiveDataRegistration(2, hint);


                if (hint != null) {
                    // read viewModel.hint.getValue()
                    hintGetValue = hint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, keyword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a pass that includes 0x10; the watcher sends user edits to
            // searchTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.searchButton.setOnClickListener(searchListener);
            this.clearArea.setOnClickListener(filterListener);
            this.closeIcon.setOnClickListener(resetListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.labelLayout.setVisibility(((hasCartItemsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartNumText, hintGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the user changes the text of searchEdit and copies it into the keyword; with
        // no view model set nothing happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            //         is viewModel.setKeyword((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel
            com.fenretro.ship.vmodel.HomeShopVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {




                // If this write leads to a rebind, setText receives the text already shown and
                // TextViewBindingAdapter skips it, so typing does not loop.
                viewModel.setKeyword(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasCartItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.hint
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.hasCartItems
        flag 6 (0x40L): viewModel.hasCartItems
    flag mapping end*/
}
