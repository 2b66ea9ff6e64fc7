/*
 * Binds a home list screen to a HomeTwoVModel: it shows the model's keyword in the search field,
 * writes edits back through an inverse listener, colors two round buttons from two Boolean
 * LiveData values, and turns three taps into refresh and switchType calls. Local fields 0, 1 and 2
 * are the model, the second-tab LiveData and the first-tab LiveData, and their changes set bits
 * 0x1, 0x2 and 0x4. Property 13 of the model sets 0x8 and invalidateAll sets 0x10. executeBindings
 * snapshots the bits, then re-reads and re-observes only the values whose masks match and writes
 * only the matching views. The first-tab value drives the search button, and the second-tab value
 * drives the apply button.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import app.binding.widget.RoundButtonTint;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.HomeTwoVModel;

public class ShipListBinding extends FragmentHomeTwoBinding implements ClickHandler.ClickCallback {

    // Unique identifiers for click listeners (keep these distinct per view/binding)
    private static final int CLICK_REFRESH    = 1;   //  cancel button -> refresh
    private static final int CLICK_APPLY      = 2;   //  search button -> type 1
    private static final int CLICK_SWITCH_TAB = 3;   //  apply button -> type 2

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        // mapBindings fills a 9-slot array: slots 0 to 4 come from binding tags, and slots 5 to 8
        // are the app bar, banner, refresh layout and recycler view, found through this map.
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final DelEditText searchInput;
    @NonNull
    private final QMUIRoundButton cancelButton;
    @NonNull
    private final QMUIRoundButton applyButton;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each callback carries a different click id, as wired in the constructor: mCallback2
     * refreshes, mCallback4 switches to type 1 and mCallback3 switches to type 2.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // inverse binding event handlers
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs after each edit of the search field and stores the text as the model's keyword when
        // a model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getKeyword() is viewModel.setKeyword(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HomeTwoVModel viewModel = ShipListBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setKeyword(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flags (for change tracking)
    private long dirtyFlags = -1L;

    public ShipListBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up all nine views once for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    @SuppressLint("RestrictedApi")
    private ShipListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observed local fields: slot 0 is the model, and slots 1 and 2 are
        // the tab LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[5]
                , (BGABanner) bindings[6]
                , (QMUIRoundButton) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7]
                , (SwipeRefreshLayout) bindings[0]
        );
        // searchButton and secondRefreshLayout are base-class fields; their tags are cleared here
        // along with the rest.
        this.searchButton.setTag(null);
        this.searchInput = (DelEditText) bindings[1];
        this.searchInput.setTag(null);
        this.cancelButton = (QMUIRoundButton) bindings[2];
        this.cancelButton.setTag(null);
        this.applyButton = (QMUIRoundButton) bindings[4];
        this.applyButton.setTag(null);
        this.secondRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, CLICK_SWITCH_TAB);
        mCallback4 = new ClickHandler(this, CLICK_APPLY);
        mCallback2 = new ClickHandler(this, CLICK_REFRESH);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is inside all four masks (0x1f, 0x19,
                // 0x13 and 0x15), so the full pass also covers any pending bit.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeTwoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeTwoVModel viewModel) {
        // Registers the model as observed field 0; a null model removes the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x19, 0x13 and 0x15, so a new model re-reads the keyword and
            // both tab LiveData.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots: 0 is the model, 1 the second-tab
        // LiveData and 2 the first-tab LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeTwoVModel) object, fieldId);
            case 1 :
                return onChangeSecondTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFirstTabVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeTwoVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondTabVisible, int fieldId) {
        // The LiveData observer reports each value change with field id 0, which is BR._all, so
        // this marks only the apply button's colors for refresh (mask 0x13).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTabVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstTabVisible, int fieldId) {
        // The same applies to the first-tab LiveData, whose bit 0x4 refreshes the search button's
        // colors (mask 0x15).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case CLICK_REFRESH: {

                HomeTwoVModel viewModel = ShipListBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                // Each of the three cases ignores the tap while no model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refresh();
                }
                break;
            }
            case CLICK_APPLY: {

                HomeTwoVModel viewModel = ShipListBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The search button selects type 1 and the apply button selects type 2, both
                    // through switchType.
                    viewModel.switchType(1);
                }
                break;
            }
            case CLICK_SWITCH_TAB: {

                HomeTwoVModel viewModel = ShipListBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchType(2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes that arrive during the pass set new bits
            // and request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelKeyword = null;
        HomeTwoVModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelSecondTabVisible = null;
        java.lang.Boolean viewModelSecondVisValue = null;
        boolean viewModelSecondVisBoolean = false;
        int applyButtonFillColor = 0;
        int applyButtonTextColor = 0;
        LiveData<java.lang.Boolean> viewModelFirstVis = null;
        java.lang.Boolean viewModelFirstVisValue = null;
        boolean viewModelFirstVisBoolean1 = false;
        int searchButtonFillColor = 0;
        int searchButtonTextColor = 0;

        // Each read below is guarded by its own mask, so a change to one source does not re-read
        // the others; the outer 0x1f test passes whenever any of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondTabVisible
                        viewModelSecondTabVisible = viewModel.getSecondTabVisible();
                    }

                    // Re-registered on each matching pass because a new model may return a
                    // different LiveData; registering null when no model is set drops the old
                    // observer.
                    updateLiveDataRegistration(1, viewModelSecondTabVisible);


                    if (viewModelSecondTabVisible != null) {
                        // read viewModel.secondTabVisible.getValue()
                        viewModelSecondVisValue = viewModelSecondTabVisible.getValue();
                    }


                    // safeUnbox turns a null value into false, so an unset or missing value shows
                    // the off colors.
                    viewModelSecondVisBoolean = ViewDataBinding.safeUnbox(viewModelSecondVisValue);
                // Bits 0x20 to 0x100 only record, in this local copy, which color branch was
                // taken; the field was already cleared.
                if((dirtyFlags & 0x13L) != 0) {
                    // Example: a true secondTabVisible gives the apply button a ship_on fill and
                    // apply_on text; false or null gives ship_off and line_off.
                    if(viewModelSecondVisBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read getColorFromResource(applyButton, secondTabVisible ? ship_on : ship_off)
                applyButtonFillColor = ViewDataBinding.getColorFromResource(this.applyButton, viewModelSecondVisBoolean ? R.color.ship_on : R.color.ship_off);
                // read getColorFromResource(applyButton, secondTabVisible ? apply_on : line_off)
                applyButtonTextColor = ViewDataBinding.getColorFromResource(this.applyButton, viewModelSecondVisBoolean ? R.color.apply_on : R.color.line_off);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstTabVisible
                        viewModelFirstVis = viewModel.getFirstTabVisible();
                    }


                    // The same registration rule as slot 1 applies to the first-tab LiveData in
                    // slot 2.
                    updateLiveDataRegistration(2, viewModelFirstVis);


                    if (viewModelFirstVis != null) {
                        // read viewModel.firstTabVisible.getValue()
                        viewModelFirstVisValue = viewModelFirstVis.getValue();
                    }


                    viewModelFirstVisBoolean1 = ViewDataBinding.safeUnbox(viewModelFirstVisValue);

                if((dirtyFlags & 0x15L) != 0) {
                    // Example: a true firstTabVisible colors the search button ship_on with
                    // apply_on text, while false colors it ship_off with line_off.
                    if(viewModelFirstVisBoolean1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read getColorFromResource(searchButton, firstTabVisible ? ship_on : ship_off)
                searchButtonFillColor = ViewDataBinding.getColorFromResource(this.searchButton, viewModelFirstVisBoolean1 ? R.color.ship_on : R.color.ship_off);
                // read getColorFromResource(searchButton, firstTabVisible ? apply_on : line_off)
                searchButtonTextColor = ViewDataBinding.getColorFromResource(this.searchButton, viewModelFirstVisBoolean1 ? R.color.apply_on : R.color.line_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listeners and the inverse text listener are attached only on a full
            // invalidate; the handlers read the model when the event happens, so a new model needs
            // no re-attaching.
            this.cancelButton.setOnClickListener(mCallback2);
            this.searchButton.setOnClickListener(mCallback4);
            this.applyButton.setOnClickListener(mCallback3);
            // Installs searchTextListener as the after-text-changed hook with no other hooks, so
            // each edit updates the keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The fill goes through RoundButtonTint, while the text color is set on the button
            // directly; both use the colors resolved from resources above.
            RoundButtonTint.setFillColor(this.applyButton, applyButtonFillColor);
            this.applyButton.setTextColor(applyButtonTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips text that equals what the field already shows, so a keyword that came
            // from the field itself leaves the field and its cursor as they are.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeyword);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for a new model, a change in the first-tab value or a full invalidate.
            RoundButtonTint.setFillColor(this.searchButton, searchButtonFillColor);
            this.searchButton.setTextColor(searchButtonTextColor);
        }
    }
}
