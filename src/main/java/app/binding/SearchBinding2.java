/*
 * Binds a search screen for a MarineVModel: a back icon, a search bar that cancels, and a text
 * field kept in step with the model's search text in both directions, plus a button, list, refresh
 * layout and add row passed to the parent. The model is registered in slot 0. A general change
 * sets bit 0x1, field id 13 sets 0x2, and a full rebind uses 0x4. Clicks on the icon and the bar
 * reach onClick through two ClickHandler instances that carry ids 1 and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MarineVModel;

public class SearchBinding2 extends MarineBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 7 are mapped by id; the icon, bar and input in slots 1 to 3 are not listed
        // here, and slot 0 is the root.
        sViewsWithIds.put(R.id.but_search, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
    }

    private final LinearLayout mRoot;
    private final ImageView mBackIcon;
    private final QMUIRoundLinearLayout mSearchBar;
    private final DelEditText mSearchInput;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    // writes the typed text back into the view model
    private InverseBindingListener mSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textToMSearchInput = TextViewBindingAdapter.getTextString(mSearchInput);
            MarineVModel vmSetKeyword = viewModel;
            if (vmSetKeyword != null) {
                vmSetKeyword.setSearchText(textToMSearchInput);
            }
        }
    };

    private long mDirtyFlags = -1;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, three unlisted views and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVm(MarineVModel MarineVModel, int fieldId) {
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
            setVm((MarineVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setVm(MarineVModel Vm) {
        // Registering in slot 0 routes model notifications to case 0 of onFieldChange, and bit 0x1
        // then schedules a text refresh.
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
        // sourceId tells the two views apart: 1 means back and 2 means cancel. Any other id is
        // ignored, and neither case does anything without a view model.
        switch (sourceId) {
            case 1: {
                MarineVModel vm = viewModel;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBack();
                }
                break;
            }
            case 2: {
                MarineVModel vm = viewModel;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCancel();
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
        String vmKeyword = null;
        MarineVModel vm = viewModel;

        // Any of the three bits rereads the search text; with a null model, null is passed to
        // setText below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmKeyword = vm.getSearchText();
            }
        }
        // Listeners are attached only during a full rebind, because they are created once in the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mBackIcon.setOnClickListener(mClickListener1);
            this.mSearchBar.setOnClickListener(mClickListener2);
            // Hooks mSearchTextAttrChanged to the input, so typed text reaches setSearchText.
            TextViewBindingAdapter.setTextWatcher(this.mSearchInput, null, null, null, mSearchTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a field 13 change alone gives 0x2, which passes 0x7 but not 0x4, so only
            // this text update runs.
            TextViewBindingAdapter.setText(this.mSearchInput, vmKeyword);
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
                return onChangeVm((MarineVModel) object, fieldId);
        }
        return false;
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRoundButton) bindings[4]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBackIcon = (ImageView) bindings[1];
        this.mBackIcon.setTag(null);
        this.mSearchBar = (QMUIRoundLinearLayout) bindings[2];
        this.mSearchBar.setTag(null);
        this.mSearchInput = (DelEditText) bindings[3];
        this.mSearchInput.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickHandler(this, 1);
        // The ids 1 and 2 given to the two ClickHandler instances are the sourceId values that
        // onClick switches on.
        mClickListener2 = new ClickHandler(this, 2);
        // Runs last, so the first full bind finds both listeners already created.
        invalidateAll();
    }
}
