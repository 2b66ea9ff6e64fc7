/*
 * Keeps a wallet list screen in step with a MyWalletVModel. The view model and five of its
 * LiveData values are each watched in a numbered observer slot, and each change sets a dirty bit.
 * On the next pass, executeBindings reads only the values whose bits are set and pushes them into
 * views. The keyword string goes to the title text, and four Boolean values each pick the chose_on
 * or chose_off color for textOne to textFour. Three click listeners reach the view model through
 * onClick. Construction maps the views, builds the listeners and ends with invalidateAll, which
 * schedules the first full bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MyWalletVModel;

import callback.ClickHandler;

/**
 * Binds the wallet screen. Dirty bits 0 to 5 follow the observed slots (0 flagC, 1 flagB, 2 view
 * model, 3 keyword, 4 flagA, 5 loading13) and bit 6 (0x40) marks a full rebind.
 */
public class ListFragmentBinding extends ItemSummaryBinding implements ClickHandler.ClickCallback{

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, and the number is the index mapBindings stores each one at:
        // 9 is the refresh layout and 10 the recycler view, both handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mCoverImage;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final LinearLayout mRowOne;
    @NonNull
    private final LinearLayout mRowTwo;
    // listeners
    private final View.OnClickListener mCallbackThree;
    /**
     * The ClickHandler id in each listener is what onClick switches on, and it does not follow the
     * field name: mCallbackThree carries 2 and mCallbackTwo carries 3. Check the constructor
     * before rewiring a view.
     */
    private final View.OnClickListener mCallbackTwo;
    private final View.OnClickListener mCallbackOne;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Maps the layout into an 11-entry array, then the private constructor casts each entry into a
     * field or a superclass argument.
     */
    public ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 observes the view model itself. A whole-object change (BR._all) sets bit 2, which is
     * part of every value mask in executeBindings, so all five LiveData are fetched again and
     * re-registered. Any other field id returns false and asks for no rebind.
     */
    private boolean onChangeViewModel(MyWalletVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the loading13 LiveData registered in executeBindings; bit 5 (0x20) reaches only
     * the 0x64 mask, recoloring textOne.
     */
    private boolean onChangeFlagSix(MutableLiveData<Boolean> FlagSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 5;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds flagA. Bit 4 is only in the 0x54 mask, so only textTwo's color is recomputed.
     */
    private boolean onChangeFlagFive(MutableLiveData<Boolean> FlagFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the keyword LiveData, whatever the method name says. Bit 3 is only in the 0x4c
     * mask, so only the title text is rewritten.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 3;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds flagB. Bit 1 is only in the 0x46 mask, so only textThree is recolored.
     */
    private boolean onChangeFlagTwo(MutableLiveData<Boolean> FlagTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds flagC. Bit 0 is only in the 0x45 mask, so only textFour is recolored. As with
     * every handler here, returning true lets the base class schedule a rebind.
     */
    private boolean onChangeFlagOne(MutableLiveData<Boolean> FlagOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (long) 1 << 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false with nothing stored. A value
     * of another type under that id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyWalletVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overwrites the flags instead of ORing them, leaving just 0x40. Since 0x40 is in every mask,
     * the next pass re-reads all values and also reattaches the click listeners, which nothing but
     * 0x40 triggers.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1 << 6;
        }
        requestRebind();
    }
    /**
     * Moves the slot 2 observer to the new view model (null drops it), stores it and marks bit 2.
     * That makes every LiveData be fetched from the new object and re-registered. The listeners
     * are not reattached, because onClick reads the field at click time.
     */
    public void setViewModel(@Nullable MyWalletVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= (long) 1 << 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel
        MyWalletVModel vm = viewModel;
        // Id 1 comes from the cover image, 2 from the first row and 3 from the second row. A null
        // view model or an unknown id does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.finishActivity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.showUnavailableTip();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.showUnavailableNotice();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that lands while
        // views are being written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFlagCGetValueTextViewColorKTextViewColorV = 0;
        int viewModelFlagAGetValueTextViewColorITextViewColorV = 0;
        boolean viewModelFlagCGetValue = false;
        boolean viewModelLoading13Value = false;
        MyWalletVModel vm = viewModel;
        boolean viewModelFlagAGetValue = false;
        int viewModelFlagBGetValueTextViewColorJTextViewColorV = 0;
        int viewModelLoading13ValueTextViewColorHTextViewColorV = 0;
        boolean viewModelFlagBGetValue = false;
        // Example: a flagC change alone leaves dirtyFlags at 0x01. That passes 0x45 but none of
        // the other value masks, so only textFour is touched this pass.
        long dirtyFlagsAndMDirtyFlags0x45LLong0 = dirtyFlags & 0x45L;
        // if (dirtyFlagsAndMDirtyFlags0x45LLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0x45LLong0 != 0) {


            // read viewModel.flagC
            LiveData<java.lang.Boolean> viewModelFlagC = null;
            // With no view model the LiveData stays null, and registering null in slot 0 drops any
            // earlier observer.
            if (vm != null) {
                // read viewModel.flagC
                viewModelFlagC = vm.getFlagC();
            }
            updateLiveDataRegistration(0, viewModelFlagC);


            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
            java.lang.Boolean viewModelFlagCGetValue1 = null;
            // A missing LiveData or a null value unboxes to false, so textFour falls back to
            // chose_off.
            if (viewModelFlagC != null) {
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                viewModelFlagCGetValue1 = viewModelFlagC.getValue();
            }

            // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagC.getValue())
            viewModelFlagCGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagCGetValue1);
            if(dirtyFlagsAndMDirtyFlags0x45LLong0 != 0) {
                // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagC.getValue()) ? @color/chose_on : @color/chose_off
                dirtyFlags |= ((viewModelFlagCGetValue) ? (0x400L) : (0x200L));
            }


            // read  androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagC.getValue()) ? @color/chose_on : @color/chose_off
            viewModelFlagCGetValueTextViewColorKTextViewColorV = ((viewModelFlagCGetValue) ? (ViewDataBinding.getColorFromResource(textFour, R.color.chose_on)) : (ViewDataBinding.getColorFromResource(textFour, R.color.chose_off)));
        }
        // Same steps as the flagC block, for slot 1 and textThree.
        long dirtyFlagsAndMDirtyFlags0x46LLong0 = dirtyFlags & 0x46L;
        // if (dirtyFlagsAndMDirtyFlags0x46LLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0x46LLong0 != 0) {


            // read viewModel.flagB
            LiveData<java.lang.Boolean> viewModelFlagB = null;
            if (vm != null) {
                // read viewModel.flagB
                viewModelFlagB = vm.getFlagB();
            }
            updateLiveDataRegistration(1, viewModelFlagB);


            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
            java.lang.Boolean viewModelFlagBGetValue1 = null;
            if (viewModelFlagB != null) {
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                viewModelFlagBGetValue1 = viewModelFlagB.getValue();
            }

            // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagB.getValue())
            viewModelFlagBGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagBGetValue1);
            if(dirtyFlagsAndMDirtyFlags0x46LLong0 != 0) {
                // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagB.getValue()) ? @color/chose_on : @color/chose_off
                dirtyFlags |= ((viewModelFlagBGetValue) ? (0x1000L) : (0x800L));
            }


            // read  androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagB.getValue()) ? @color/chose_on : @color/chose_off
            viewModelFlagBGetValueTextViewColorJTextViewColorV = ((viewModelFlagBGetValue) ? (ViewDataBinding.getColorFromResource(textThree, R.color.chose_on)) : (ViewDataBinding.getColorFromResource(textThree, R.color.chose_off)));
        }
        // Stays null when 0x4c is clear. The title is then left alone, because its setText below
        // is gated by the same mask.
        java.lang.String viewModelKeywordGetValue = null;
        long dirtyFlagsAndMDirtyFlags0x4cLLong0 = dirtyFlags & 0x4cL;
        // if (dirtyFlagsAndMDirtyFlags0x4cLLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0x4cLLong0 != 0) {


            // read viewModel.keyword
            LiveData<java.lang.String> viewModelKeyword = null;
            if (vm != null) {
                // read viewModel.keyword
                viewModelKeyword = vm.getKeyword();
            }
            // The string is passed through as it is, with no unboxing, so a null keyword reaches
            // the title text as null.
            updateLiveDataRegistration(3, viewModelKeyword);


            // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
            java.lang.String viewModelKeywordGetValue1 = null;
            if (viewModelKeyword != null) {
                // read androidx.lifecycle.LiveData<java.lang.String>.getValue()
                viewModelKeywordGetValue1 = viewModelKeyword.getValue();
            }

            // read viewModel.keyword.getValue()
            viewModelKeywordGetValue = viewModelKeywordGetValue1;
        }
        // Same steps for flagA in slot 4, feeding textTwo's color.
        long dirtyFlagsAndMDirtyFlags0x54LLong0 = dirtyFlags & 0x54L;
        // if (dirtyFlagsAndMDirtyFlags0x54LLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0x54LLong0 != 0) {


            // read viewModel.flagA
            LiveData<java.lang.Boolean> viewModelFlagA = null;
            if (vm != null) {
                // read viewModel.flagA
                viewModelFlagA = vm.getFlagA();
            }
            updateLiveDataRegistration(4, viewModelFlagA);


            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
            java.lang.Boolean viewModelFlagAGetValue1 = null;
            // Example: flagA holding true gives textTwo chose_on, while false or null gives
            // chose_off.
            if (viewModelFlagA != null) {
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                viewModelFlagAGetValue1 = viewModelFlagA.getValue();
            }

            // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagA.getValue())
            viewModelFlagAGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagAGetValue1);
            if(dirtyFlagsAndMDirtyFlags0x54LLong0 != 0) {
                // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagA.getValue()) ? @color/chose_on : @color/chose_off
                dirtyFlags |= ((viewModelFlagAGetValue) ? (0x4000L) : (0x2000L));
            }


            // read  androidx.databinding.ViewDataBinding#safeUnbox(viewModel.flagA.getValue()) ? @color/chose_on : @color/chose_off
            viewModelFlagAGetValueTextViewColorITextViewColorV = ((viewModelFlagAGetValue) ? (ViewDataBinding.getColorFromResource(textTwo, R.color.chose_on)) : (ViewDataBinding.getColorFromResource(textTwo, R.color.chose_off)));
        }
        // 0x64 is view model, loading13 (0x20) and full rebind.
        long dirtyFlagsAndMDirtyFlags0x64LLong0 = dirtyFlags & 0x64L;
        // if (dirtyFlagsAndMDirtyFlags0x64LLong0 != 0)
        if (dirtyFlagsAndMDirtyFlags0x64LLong0 != 0) {


            // read viewModel.loading13
            LiveData<java.lang.Boolean> viewModelLoading13 = null;
            if (vm != null) {
                // read viewModel.loading13
                viewModelLoading13 = vm.getLoading13();
            }
            // This registration is what routes later loading13 changes to onChangeFlagSix.
            updateLiveDataRegistration(5, viewModelLoading13);


            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
            java.lang.Boolean viewModelLoading13Value1 = null;
            if (viewModelLoading13 != null) {
                // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                viewModelLoading13Value1 = viewModelLoading13.getValue();
            }

            // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.loading13.getValue())
            viewModelLoading13Value = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading13Value1);
            if(dirtyFlagsAndMDirtyFlags0x64LLong0 != 0) {
                // read androidx.databinding.ViewDataBinding#safeUnbox(viewModel.loading13.getValue()) ? @color/chose_on : @color/chose_off
                dirtyFlags |= ((viewModelLoading13Value) ? (0x100L) : (0x80L));
            }


            // read  androidx.databinding.ViewDataBinding#safeUnbox(viewModel.loading13.getValue()) ? @color/chose_on : @color/chose_off
            viewModelLoading13ValueTextViewColorHTextViewColorV = ((viewModelLoading13Value) ? (ViewDataBinding.getColorFromResource(textOne, R.color.chose_on)) : (ViewDataBinding.getColorFromResource(textOne, R.color.chose_off)));
        }
        // batch finished

        if ((dirtyFlags & 0x4cL) != 0) {

            // Runs only when 0x4c was set, so changes to the flags alone leave the title text
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, viewModelKeywordGetValue);
        }
        // Listeners are attached only on a full rebind. The invalidateAll call at the end of
        // construction makes sure the first pass does it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mCoverImage.setOnClickListener(mCallbackOne);
            this.mRowOne.setOnClickListener(mCallbackThree);
            this.mRowTwo.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each color setter is gated by the same mask that computed its value. A skipped block
            // therefore never writes its default color value of 0.
            this.textOne.setTextColor(viewModelLoading13ValueTextViewColorHTextViewColorV);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.textTwo.setTextColor(viewModelFlagAGetValueTextViewColorITextViewColorV);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.textThree.setTextColor(viewModelFlagBGetValueTextViewColorJTextViewColorV);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.textFour.setTextColor(viewModelFlagCGetValueTextViewColorKTextViewColorV);
        }
    }

    /**
     * True from construction until the first pass runs, and again whenever an observer or setter
     * marks a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Slot numbers here must match the ones used in updateRegistration and
     * updateLiveDataRegistration. An unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagOne((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFlagTwo((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModel((MyWalletVModel) object, fieldId);
            case 3:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeFlagFive((MutableLiveData) object, fieldId);
            case 5:
                return onChangeFlagSix((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Declares 6 observer slots (0 to 5) and passes the recycler view, refresh layout and the
        // text views at indices 5 to 8 to the superclass. That is why textOne to textFour are used
        // here as inherited fields.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, repeated for each mapped view below.
        this.mRootLayout.setTag(null);
        this.mCoverImage = (android.widget.ImageView) bindings[1];
        this.mCoverImage.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mRowOne = (android.widget.LinearLayout) bindings[3];
        this.mRowOne.setTag(null);
        this.mRowTwo = (android.widget.LinearLayout) bindings[4];
        this.mRowTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackThree = new ClickHandler(this, 2);
        mCallbackTwo = new ClickHandler(this, 3);
        mCallbackOne = new ClickHandler(this, 1);
        // Schedules the first bind. Until it runs, the views show their layout defaults.
        invalidateAll();
    }
}
