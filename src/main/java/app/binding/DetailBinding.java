/*
 * Binds the resale screen: a price input tied both ways to ResaleVModel, and three amount texts
 * fed by the model's LiveData. Slot 0 observes the view model and slots 1-3 observe the service
 * fee, royalties and profit LiveData. onFieldChange turns their notifications into dirty bits, and
 * executeBindings reads and clears those bits, then refreshes only the views whose mask matches.
 * Edits to the price flow back through priceTextChanged into setPrice. The model's priceWatcher
 * reacts to the same edits, and through the LiveData the amounts update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.ResaleVModel;

/**
 * Binds activity_resale: the root at slot 0 and the views of ActivityResaleBinding at slots 1-4,
 * found by tag.
 * Its text inputs are the views at slots 5-5.
 * The text inputs are bound both ways to the view model's price, and the price input takes the view
 * model's priceWatcher, which works out the amounts that slots 6-8 show: the service fee, the
 * royalties and the profit.
 */
public class DetailBinding extends ActivityResaleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The price input. The parent class does not hold it, so it is kept here along with the three
     * amount texts.
     */
    private final EditText mboundView5;
    private final TextView serviceFeeText;
    private final TextView royaltiesText;
    private final TextView profitText;

    private final InverseBindingListener priceTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ResaleVModel viewModel = DetailBinding.this.viewModel;
            if (viewModel != null) {
                // The typed text goes back to the view model as a String. With no view model
                // bound, edits are dropped.
                viewModel.setPrice(TextViewBindingAdapter.getTextString(DetailBinding.this.mboundView5));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x2 its text properties in the order above, 0x4 full rebind, 0x8 the
     * service fee, 0x10 the royalties, 0x20 the profit.
     */
    private long mDirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: slot 0 is the view model and slots 1-3 are the serviceFee, royalties and
        // profit LiveData.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView5 = (EditText) bindings[5];
        this.serviceFeeText = (TextView) bindings[6];
        this.royaltiesText = (TextView) bindings[7];
        this.profitText = (TextView) bindings[8];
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
        if (BR.viewModel == variableId) {
            setViewModel((ResaleVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResaleVModel viewModel) {
        // Registering slot 0 makes the model's property notifications reach onFieldChange. Passing
        // null drops the previous registration.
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
            // Slots 1-3 are the amounts' LiveData; only a whole-value change (fieldId 0) counts.
            if (localFieldId > 3 || fieldId != 0) {
                return false;
            }
            synchronized(this) {
                // The shift puts slot 1 at 0x8, slot 2 at 0x10 and slot 3 at 0x20; for example
                // royalties in slot 2 gives 0x4 << 2 = 0x10.
                mDirtyFlags |= 0x4L << localFieldId;
            }
            return true;
        }
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            // fieldId 28 sets 0x2, which only the price input's 0x7 mask reads, so that
            // notification refreshes the price text alone.
            case 28:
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
            // Bits are copied and cleared under one lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ResaleVModel viewModel = DetailBinding.this.viewModel;
        // 0x7 = view model, price property or full rebind. A null model blanks the input.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getPrice() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The two-way watcher is installed only on a full rebind, which happens after
            // construction or invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, priceTextChanged);
        }
        // 0x5 = new view model or full rebind: the current model's priceWatcher is attached to the
        // input.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            this.mboundView5.addTextChangedListener(viewModel.getPriceWatcher());
        }
        // With no view model all three are null, which unregisters slots 1-3 below and blanks the
        // amount texts.
        MutableLiveData<String> serviceFee = viewModel != null ? viewModel.getServiceFeeAmount() : null;
        MutableLiveData<String> royalties = viewModel != null ? viewModel.getRoyaltiesAmount() : null;
        MutableLiveData<String> profit = viewModel != null ? viewModel.getProfit() : null;
        // 0xD = view model 0x1, full rebind 0x4 or service-fee change 0x8. Re-registering keeps
        // slot 1 pointed at whatever LiveData the current model returns.
        if ((dirtyFlags & 0xDL) != 0) {
            updateLiveDataRegistration(1, serviceFee);
            TextViewBindingAdapter.setText(this.serviceFeeText, serviceFee != null ? serviceFee.getValue() : null);
        }
        // 0x15 = 0x1 | 0x4 | 0x10, the royalties bit.
        if ((dirtyFlags & 0x15L) != 0) {
            updateLiveDataRegistration(2, royalties);
            TextViewBindingAdapter.setText(this.royaltiesText, royalties != null ? royalties.getValue() : null);
        }
        // 0x25 = 0x1 | 0x4 | 0x20, the profit bit.
        if ((dirtyFlags & 0x25L) != 0) {
            updateLiveDataRegistration(3, profit);
            TextViewBindingAdapter.setText(this.profitText, profit != null ? profit.getValue() : null);
        }
    }
}
