/*
 * Binds an order search screen: a search field that shows and edits an OrderSearchVModel's order
 * number, an icon that closes the search, and row, label and pager views passed to the parent.
 * Dirty bits steer the updates: 0x1 marks a new view model, 0x2 its field id 13, and 0x4 a full
 * rebind, and executeBindings tests them to choose which views to touch. Typed text flows back
 * through the inverse listener into setOrderNumber. A click on the icon comes back through a
 * ClickHandler to onClick, which calls close.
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

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderSearchVModel;
import com.fenretro.ship.view.SearchTextWatcher;

public class InfoPagerBinding extends MyOrderBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 3 to 18; the icon and search field in slots 1 and 2 are not listed
        // here, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.lin_one, 5);
        sViewsWithIds.put(R.id.ll_two, 6);
        sViewsWithIds.put(R.id.tv_two, 7);
        sViewsWithIds.put(R.id.lin_two, 8);
        sViewsWithIds.put(R.id.ll_three, 9);
        sViewsWithIds.put(R.id.tv_three, 10);
        sViewsWithIds.put(R.id.lin_three, 11);
        sViewsWithIds.put(R.id.ll_four, 12);
        sViewsWithIds.put(R.id.tv_four, 13);
        sViewsWithIds.put(R.id.lin_four, 14);
        sViewsWithIds.put(R.id.ll_five, 15);
        sViewsWithIds.put(R.id.tv_five, 16);
        sViewsWithIds.put(R.id.lin_five, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }

    private final LinearLayout mRoot;
    private final ImageView mIcon;
    private final DelEditText mSearchInput;
    private final View.OnClickListener mClickListener;
    // writes the typed text back into the view model
    private InverseBindingListener mSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textToMSearchInput = TextViewBindingAdapter.getTextString(mSearchInput);
            OrderSearchVModel vmSetOrderNumber = viewModel;
            // With no view model, the typed text is dropped instead of causing a failure.
            if (vmSetOrderNumber != null) {
                vmSetOrderNumber.setOrderNumber(textToMSearchInput);
            }
        }
    };

    private long mDirtyFlags = -1;

    public InfoPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the bindings array size: the root, the two unlisted views and the sixteen mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVm(OrderSearchVModel OrderSearchVModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OrderSearchVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind, and it is the only bit that attaches the click listener
            // and the inverse text listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setVm(OrderSearchVModel Vm) {
        // Slot 0 matches case 0 in onFieldChange, so notifications from this model arrive in
        // onChangeVm.
        updateRegistration(0, Vm);
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Click callback for the icon; when no view model is set, the click does nothing.
        OrderSearchVModel vm = viewModel;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.close();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmOrderNumber = null;
        SearchTextWatcher vmTextWatcher = null;
        OrderSearchVModel vm = viewModel;

        // Mask 0x7 matches any of the three bits and rereads the order number. The watcher is read
        // only under 0x5 (a new model or a full rebind), so a field 13 change leaves the watcher
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmOrderNumber = vm.getOrderNumber();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    vmTextWatcher = vm.getTextWatcher();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These listeners are attached only during a full rebind, because the listener objects
            // are created once in the constructor.
            this.mIcon.setOnClickListener(mClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mSearchInput, null, null, null, mSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for a new model or a full rebind; with a null model the argument is null.
            this.mSearchInput.addTextChangedListener(vmTextWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a field 13 change alone gives dirtyFlags 0x2, which passes 0x7 but not 0x4
            // or 0x5, so this is the only view update that runs.
            TextViewBindingAdapter.setText(this.mSearchInput, vmOrderNumber);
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
                return onChangeVm((OrderSearchVModel) object, fieldId);
        }
        return false;
    }

    private InfoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observation slots; the listed slots fill the parent's row, label and
        // pager fields in this order.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[17]
                , (QMUIRoundLinearLayout) bindings[14]
                , (QMUIRoundLinearLayout) bindings[5]
                , (QMUIRoundLinearLayout) bindings[11]
                , (QMUIRoundLinearLayout) bindings[8]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (QMUIViewPager) bindings[18]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mSearchInput = (DelEditText) bindings[2];
        this.mSearchInput.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // The ClickHandler created just above carries id 1, which arrives as onClick's sourceId.
        // This call runs last, so the first full bind finds the views and listeners already in
        // place.
        invalidateAll();
    }
}
