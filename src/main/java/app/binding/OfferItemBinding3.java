/*
 * Binds one offer-detail row: it shows the price of an OfferDetaisBean.ListBean in a TextView and
 * leaves the tv_tips view unbound. A setter or invalidateAll sets a bit in dirtyFlags and requests
 * a rebind, and executeBindings later takes a snapshot of the flags, clears them, reads the price
 * and writes it into the view. Variable id 10 is the only one setVariable accepts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OfferDetaisBean;

public class OfferItemBinding3 extends OfferDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tv_tips id to binding slot 2, so mapBindings can find that view by id; the root and
     * the price view are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tips, 2);
    }

    // views
    @NonNull
    private final TextView priceView;
    // status
    private long dirtyFlags = -1L;

    public OfferItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: 0 is the root card layout, 1 the price TextView and 2
        // tv_tips.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OfferItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tags on the bound views once mapping has used them.
        this.cardLayout.setTag(null);
        this.priceView = (TextView) bindings[1];
        this.priceView.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // Runs after the field initializer set dirtyFlags to -1 and replaces it with 0x2, so the
        // first executeBindings writes the price even if no bean was ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setOfferDetail((OfferDetaisBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOfferDetail(@Nullable OfferDetaisBean.ListBean OfferDetail) {
        this.offerDetail = OfferDetail;
        synchronized (this) {
            // The bit is set under the lock because a setter may run off the UI thread while
            // executeBindings clears the flags; for example 0x2 after construction becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field
        OfferDetaisBean.ListBean offerDetailListBean = offerDetail;
        // Value
        String offerDetailPrice = null;
        // Dirty Check
        if ((dirtyFlags & 0x3L) != 0) {

            if (offerDetailListBean != null) {
                // read OfferDetail.price
                offerDetailPrice = offerDetailListBean.getPrice();
            }
        }
        // Update And Others
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the price stays null and the view ends up showing empty text.
            TextViewBindingAdapter.setText(this.priceView, offerDetailPrice);
        }
    }

}
