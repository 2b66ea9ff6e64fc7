/*
 * Binds the quote dialog's price field to its view model and submits through the view at slot 4.
 * The price is shown in inputSearch, a superclass field, rather than in a view kept here.
 * executeBindings writes getPrice into it, and priceTextChanged sends edits back to setPrice. The
 * click handler is attached once in the constructor, not during a rebind, and its onClick calls
 * toSubmit on the current view model. Observing the view model at local field 0 drives the dirty
 * bits that onFieldChange sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.QuoteDialogVModel;
import com.torverio.base.widget.DelEditText;

/**
 * Binds fragment_quote_dialog: the root at slot 0 and the views of FragmentQuoteDialogBinding at slots 1-3,
 * found by tag or id.
 * The text inputs are bound both ways to the view model's price; the button at slot 4 submits the quote.
 */
public class QuoteDialogFragmentBinding extends FragmentQuoteDialogBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3 is found by this id. The other slots, including slot 4, are found by tag.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Called after each text change in inputSearch. When the view model is null the edit is not
     * forwarded.
     */
    private final InverseBindingListener priceTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            QuoteDialogVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPrice(TextViewBindingAdapter.getTextString(QuoteDialogFragmentBinding.this.inputSearch));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public QuoteDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the three superclass views, and the submit view at slot 4, which
        // is kept in no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuoteDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DelEditText) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        ((View) bindings[4]).setOnClickListener(new callback.ClickHandler(this, 1));
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so the dialog submits through whichever one was
        // set last.
        QuoteDialogVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.toSubmit();
        }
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
            setViewModel((QuoteDialogVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuoteDialogVModel viewModel) {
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
        // Field id 0 maps to 0x1 and id 15 to 0x2. Both pass the 0x7 test in executeBindings and
        // reload the price text. Other ids return false, so no rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 15:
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
        QuoteDialogVModel viewModel = mViewModel;
        // A new view model, a price change or a full rebind triggers the write. With no view model
        // the field gets null text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputSearch, viewModel != null ? viewModel.getPrice() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, and after setText, so the first fill does not call
            // setPrice.
            TextViewBindingAdapter.setTextWatcher(this.inputSearch, null, null, null, priceTextChanged);
        }
    }
}
