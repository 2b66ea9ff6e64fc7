/*
 * Keeps the pool screen's filter text and its view model in step, and wires the search key and the
 * close button. setVm registers the view model as observed object 0. Its change callbacks reach
 * onFieldChange, which ORs in a dirty bit and so asks for a rebind. executeBindings then copies
 * filterType into the EditText at slot 7. Edits there flow back through filterTypeTextChanged to
 * setFilterType, the keyboard search action calls reload through onEditorAction, and a tap on slot
 * 8 calls finishActivity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.EditorActionBinder;
import callbacks.EditorActionHandler;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PoolVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds activity_pool: the root at slot 0 and the views of PoolBinding at slots 1-6,
 * found by tag or id.
 * Its text inputs are the views at slots 7-7.
 * The text inputs are bound both ways to the view model's filterType; the keyboard's search action
 * reloads the list with it. Slot 8 closes the screen.
 */
public class PoolActivityBinding extends PoolBinding implements EditorActionHandler.OnEditorActionContract {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are found by these ids rather than by a tag. mapBindings puts each view in
        // the slot given here.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    private final EditText mboundView7;
    private final ImageView mboundView8;
    private final TextView.OnEditorActionListener editorListener;

    /**
     * Runs after each text change in slot 7 and pushes the current text into filterType. With no
     * view model the edit stays only in the view.
     */
    private final InverseBindingListener filterTypeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PoolVModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setFilterType(TextViewBindingAdapter.getTextString(PoolActivityBinding.this.mboundView7));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PoolActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PoolActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRoundButton) bindings[1]
                , (QMUIRoundLinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (ImageView) bindings[8];
        // The handler is given this binding and source id 1. onEditorAction below ignores that id.
        editorListener = new EditorActionHandler(this, 1);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setVm((PoolVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable PoolVModel vm) {
        // Registers the view model at local field 0, so its property changes call onFieldChange
        // with localFieldId 0. Passing null drops the earlier registration.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only object 0, the view model, is observed. Field id 0 sets 0x1 and id 13 sets 0x2, and
        // either makes the text rebind: fieldId 13 gives flags 0x2, and 0x2 & 0x7 is non-zero.
        // Returning true lets the runtime schedule executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 13:
                flag = 0x2L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change flagged while the views are being updated
        // then stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoolVModel viewModel = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Echoing the user's own edit back therefore does not reset the field or cycle through
            // the watcher.
            TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getFilterType() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for the full rebind that invalidateAll sets. Because it comes after
            // setText in the same pass, the first fill of the field does not call setFilterType.
            EditorActionBinder.setEditorActionListener(this.mboundView7, editorListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, filterTypeTextChanged);
            // The lambda reads mVm at tap time, so a later setVm takes effect without re-attaching
            // the listener.
            this.mboundView8.setOnClickListener(v -> {
                if (mVm != null) mVm.finishActivity();
            });
        }
    }

    @Override
    public final boolean onEditorAction(int sourceView, TextView view, int actionId, KeyEvent event) {
        PoolVModel viewModel = mVm;
        // Returns false for any other action, or when no view model is set, so the action is not
        // consumed here.
        if (viewModel == null || actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        viewModel.reload();
        return true;
    }
}
