/*
 * Keeps a reply box and the view model's reply text in step both ways, and sends the reply on a
 * click. setViewModel registers the view model as observed local field 0, so its property changes
 * reach onFieldChange and set dirty bits; executeBindings then writes getReplyText into the
 * EditText. The other way, the text watcher hands each edit to setReplyText, and the ClickHandler
 * on the view at slot 3 calls toReply. Watcher and click listener are attached only on a pass with
 * the full-rebind bit 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import callback.ClickHandler;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.WorkerVModel;

/**
 * Binds activity_worker: the root at slot 0 and the views of ActivityWorkerBinding at slots 1-1,
 * found by tag or id.
 * Its text inputs are the views at slots 2-2.
 * The text inputs are bound both ways to the view model's replyText; the button at slot 3 sends it.
 */
public class WorkerActivityBinding extends ActivityWorkerBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is found by id; the EditText and the button view come from binding tags at
        // slots 2 and 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private final EditText mboundView2;
    private final View mboundView3;
    /**
     * A single ClickHandler with source id 1 routes clicks back to onClick below.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Reads the box's text as a String and stores it in the view model; with no view model the
     * edit is dropped.
     */
    private final InverseBindingListener replyTextTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            WorkerVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReplyText(TextViewBindingAdapter.getTextString(WorkerActivityBinding.this.mboundView2));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public WorkerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the view model is field 0 in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView3 = (View) bindings[3];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Built before invalidateAll so the first full bind has it to attach.
        mCallback1 = new ClickHandler(this, 1);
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
        if (BR.viewModel == variableId) {
            setViewModel((WorkerVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WorkerVModel viewModel) {
        // Moves the observer from the old view model to the new one; null only removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; field ids 0 and 5 set bits 0x1 and 0x2,
        // any other is ignored and false asks for no rebind.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 5:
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkerVModel viewModel = mViewModel;
        // Any of the three bits rewrites the box; a null view model empties it. Example: typing
        // "ok" runs the watcher, setReplyText stores "ok", and if field 5 is then reported, bit
        // 0x2 brings "ok" back here, where the adapter sees the same text and leaves the cursor
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getReplyText() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached after the text is set above, so the first fill does not echo back into
            // setReplyText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, replyTextTextChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, as this binding makes only one handler; with no view model a
        // click does nothing.
        WorkerVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toReply();
        }
    }
}
