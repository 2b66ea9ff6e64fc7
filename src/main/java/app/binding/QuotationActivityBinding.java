/*
 * Ties the quotation screen's reply field to replyContent and sends the reply from the button at
 * slot 8. setViewModel observes the view model at local field 0. Property changes set dirty bits
 * in onFieldChange, and executeBindings then writes replyContent into the EditText at slot 7.
 * Typing flows back through replyContentTextChanged to setReplyContent. A click reaches onClick
 * through the ClickHandler held in mCallback1, which calls submitReply. The watcher and the click
 * listener are attached only on the full rebind that the constructor starts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import callback.ClickHandler;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.QuotationVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds activity_quotation: the root at slot 0 and the views of ActivityQuotationBinding at slots 1-6,
 * found by tag or id.
 * Its text inputs are the views at slots 7-7.
 * The text inputs are bound both ways to the view model's replyContent; the button at slot 8 sends it.
 */
public class QuotationActivityBinding extends ActivityQuotationBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 2 is located by id. Slots 3 and 4 are also cast to RecyclerView but are found
        // by tag like the rest.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final EditText mboundView7;
    private final Button mboundView8;
    /**
     * Built once in the constructor and reused, so a full rebind puts the same listener instance
     * on slot 8.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Copies the field's text into replyContent after each edit. With no view model the text is
     * not stored anywhere.
     */
    private final InverseBindingListener replyContentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            QuotationVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setReplyContent(TextViewBindingAdapter.getTextString(QuotationActivityBinding.this.mboundView7));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public QuotationActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QuotationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (Button) bindings[8];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Created before invalidateAll, so it exists when the first executeBindings attaches it to
        // slot 8.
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
            setViewModel((QuotationVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuotationVModel viewModel) {
        // Observes the new view model at local field 0 and drops the old one. With null, nothing
        // is observed and the field is emptied on the next pass.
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
        // Field id 0 maps to 0x1 and id 5 to 0x2, and either makes executeBindings reread
        // replyContent. Any other object or field id returns false, so no rebind is requested.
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
        // Flags are read and cleared together under the lock, so bits set by a callback during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotationVModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getReplyContent() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached after setText in the first pass, so filling the field from the view model
            // does not call setReplyContent back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, replyContentTextChanged);
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, and with none set the click does nothing. The source
        // id is ignored.
        QuotationVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitReply();
        }
    }
}
