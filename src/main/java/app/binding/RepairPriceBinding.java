/*
 * Drives two sort buttons above a refreshable list from a PurchaseListVModel. The fill, stroke and
 * text colors of the first button follow the boolean LiveData priceSort, and those of the second
 * follow timeSort. A click calls selectSort with 1 or 2. setViewModel observes the model in local
 * slot 0, and executeBindings observes the two LiveData objects in slots 1 and 2, so later value
 * changes arrive through onFieldChange as bits 0x2 and 0x4. The click listeners are set only on
 * the initial pass, which bit 0x8 marks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PurchaseListVModel;

import app.binding.widget.RoundButtonTint;
import callback.ClickHandler;

public class RepairPriceBinding extends PurchaseListBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the recycler view take slots 3 and 4 by id. The root (0) and the
        // two buttons (1 and 2) are found by tag, so the array size is 5.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton firstButton;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton secondButton;
    // listeners
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    public RepairPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepairPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: the model and the two LiveData objects, which
        // match cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.container.setTag(null);
        this.firstButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ClickHandler(this, 2);
        firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask in executeBindings (0xf, 0xb, 0xd and 0x8), so this
                // single bit redraws everything.
                dirtyFlags = 0x8L;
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
            setViewModel((com.fenretro.ship.vmodel.PurchaseListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.PurchaseListVModel ViewModel) {
        // Slot 0 moves from the previous model to this one, so the new model's field changes
        // arrive as onFieldChange(0, ...).
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside both 0xb and 0xd, so a new model rereads both sort LiveData
            // objects and recolors both buttons.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PurchaseListVModel) object, fieldId);
            case 1 :
                return onChangeLiveDataOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveDataTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PurchaseListVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the priceSort LiveData. A change sets 0x2, which is in 0xb but not in 0xd, so
     * only the first button is recolored.
     */
    private boolean onChangeLiveDataOne(androidx.lifecycle.MutableLiveData<Boolean> PriceSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the timeSort LiveData. A change sets 0x4, which is in 0xd but not in 0xb, so
     * only the second button is recolored.
     */
    private boolean onChangeLiveDataTwo(androidx.lifecycle.MutableLiveData<Boolean> TimeSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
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
        com.fenretro.ship.vmodel.PurchaseListVModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelPriceSort = null;
        LiveData<Boolean> viewModelTimeSort = null;
        boolean priceSortSelected = false;
        boolean timeSortSelected = false;
        int firstFillColor = 0;
        int firstStrokeColor = 0;
        int firstTextColor = 0;
        int secondFillColor = 0;
        int secondStrokeColor = 0;
        int secondTextColor = 0;

        // Mask 0xf means any of the model, priceSort, timeSort or the initial pass is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xb is 0x1, 0x2 and 0x8: a new model, a priceSort change or the initial
                // pass.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceSort
                            viewModelPriceSort = viewModel.getPriceSort();
                        }
                        // Slot 1 is pointed at the LiveData the current model returns, so a model
                        // swap moves observation to the new object.
                        updateLiveDataRegistration(1, viewModelPriceSort);

                        // read viewModel.priceSort.getValue()
                        priceSortSelected = safeUnbox(viewModelPriceSort != null ? viewModelPriceSort.getValue() : null);

                        if ((dirtyFlags & 0xbL) != 0) {
                            if (priceSortSelected) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // When selected, stroke and text are repair_off and fill is
                        // price_chose_on. When not selected, stroke and fill are price_chose_off
                        // and text is sp_off. The colors are resolved through the first button.
                        firstStrokeColor = getColorFromResource(this.firstButton, priceSortSelected ? R.color.repair_off : R.color.price_chose_off);
                        firstTextColor = getColorFromResource(this.firstButton, priceSortSelected ? R.color.repair_off : R.color.sp_off);
                        firstFillColor = getColorFromResource(this.firstButton, priceSortSelected ? R.color.price_chose_on : R.color.price_chose_off);
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeSort
                            viewModelTimeSort = viewModel.getTimeSort();
                        }
                        // Slot 2 follows the model's current timeSort LiveData in the same way
                        // that slot 1 follows priceSort.
                        updateLiveDataRegistration(2, viewModelTimeSort);

                        // read viewModel.timeSort.getValue()
                        timeSortSelected = safeUnbox(viewModelTimeSort != null ? viewModelTimeSort.getValue() : null);

                        if ((dirtyFlags & 0xdL) != 0) {
                            if (timeSortSelected) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // This uses the same color choice as the first button, keyed on
                        // timeSortSelected and resolved through the second button.
                        secondTextColor = getColorFromResource(this.secondButton, timeSortSelected ? R.color.repair_off : R.color.sp_off);
                        secondStrokeColor = getColorFromResource(this.secondButton, timeSortSelected ? R.color.repair_off : R.color.price_chose_off);
                        secondFillColor = getColorFromResource(this.secondButton, timeSortSelected ? R.color.price_chose_on : R.color.price_chose_off);
                }
        }
        // For example, after a timeSort change dirtyFlags is 0x4. Since 0x4 & 0xb = 0, the first
        // button is left alone, while 0x4 & 0xd = 0x4 recolors the second.
        if ((dirtyFlags & 0xbL) != 0) {
            RoundButtonTint.setFillColor(this.firstButton, firstFillColor);
            RoundButtonTint.setStrokeColor(this.firstButton, firstStrokeColor);
            this.firstButton.setTextColor(firstTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on the initial pass. They read this.viewModel at
            // click time, so a later model swap needs no new listener.
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RoundButtonTint.setFillColor(this.secondButton, secondFillColor);
            RoundButtonTint.setStrokeColor(this.secondButton, secondStrokeColor);
            this.secondButton.setTextColor(secondTextColor);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenretro.ship.vmodel.PurchaseListVModel viewModel = this.viewModel;

        // The source id comes from the ClickHandler: 1 is the first (price) button and 2 the
        // second (time) button. With no model, a click does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSort(1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSort(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.priceSort
        flag 2 (0x4L): viewModel.timeSort
        flag 3 (0x8L): null
        flags 4 to 15: branches of viewModel.priceSort and viewModel.timeSort
    flag mapping end*/
}
