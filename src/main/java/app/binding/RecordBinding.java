/*
 * Binds the feedback screen to an OpinionVModel in both directions. The constructor keeps the two
 * text inputs, wires two buttons to submit and close, and forces a full pass. Changes come in
 * through setViewModel and onFieldChange, which OR bits into mDirtyFlags. executeBindings takes a
 * snapshot of those bits, clears them, writes contact and content into the inputs whose bits are
 * set, and on a full pass attaches the inverse listeners that copy typed text back into the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OpinionVModel;

/**
 * Binds activity_opinion: the root at slot 0 and the views of ActivityOpinionBinding at slots 1-2,
 * found by tag or id.
 * Its text inputs are the views at slots 3-4.
 * The text inputs are bound both ways to the view model's contact, content.
 * The view at slot 5 submits the feedback, the one at slot 6 closes the screen.
 */
public class RecordBinding extends ActivityOpinionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view carries an id rather than a binding tag, so it is mapped to slot 2
        // here.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final EditText mboundView3;
    private final EditText mboundView4;

    /**
     * Reads the field when the text changes, so text typed before a view model is set is not
     * stored anywhere.
     */
    private final InverseBindingListener contactTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpinionVModel viewModel = RecordBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContact(TextViewBindingAdapter.getTextString(RecordBinding.this.mboundView3));
            }
        }
    };

    private final InverseBindingListener contentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            OpinionVModel viewModel = RecordBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setContent(TextViewBindingAdapter.getTextString(RecordBinding.this.mboundView4));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x4 its text properties in the order above, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: field 0 is the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView4 = (EditText) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        ((View) bindings[5]).setOnClickListener(v -> {
            if (RecordBinding.this.viewModel != null) RecordBinding.this.viewModel.submit();
        });
        ((View) bindings[6]).setOnClickListener(v -> {
            if (RecordBinding.this.viewModel != null) RecordBinding.this.viewModel.close();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x8, which is the only case in which the text watchers
            // are attached.
            mDirtyFlags = 0x8L;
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
            setViewModel((OpinionVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OpinionVModel viewModel) {
        // Registers the model as local field 0 so that its property changes reach onFieldChange;
        // passing another model moves the listener to it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // fieldId 0 is the library's all-properties notice and marks the whole model, while 4 and
        // 5 set the contact and content bits. For example, fieldId 5 sets 0x4, which only the 0xd
        // mask tests, so only the content input is rewritten. Any other id returns false.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 4:
                flag = 0x2L;
                break;
            case 5:
                flag = 0x4L;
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
        // Taking the snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpinionVModel viewModel = RecordBinding.this.viewModel;
        // 0xb is 0x8 | 0x2 | 0x1, so the contact is rewritten on a full pass, a contact change or
        // a new model. setText leaves the input alone when the text is unchanged, which keeps the
        // inverse listener's write-back from looping.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getContact() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getContent() : null);
        }
        // Watchers are attached only on a full pass and stay on the inputs through later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, contactTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, contentTextChanged);
        }
    }
}
