/*
 * Shows the price of one offer entry in a text view inside a rounded card. setOffer stores the
 * entry, marks bit 0 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then writes the price when the entry changed or on a full rebind. Nothing is observed, so
 * a change inside an entry appears only after setOffer or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OfferInfoBean;

public class OfferPriceBinding extends OfferItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    // bit 0: offer, bit 1: rebind everything
    private long dirtyFlags;

    public OfferPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views: index 0 is the card and index 1 the price text, both found by binding tag;
        // index 2 is the tips view, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 matches the id setOffer passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (10 == variableId) {
            setOffer((OfferInfoBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(OfferInfoBean.ListBean Offer) {
        this.offer = Offer;
        synchronized (this) {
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

    /**
     * Reads and clears the flags in one locked step, so a setter running during the pass triggers
     * a pass of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.fenretro.ship.model.OfferInfoBean.ListBean offer = this.offer;

        java.lang.String offerPrice = null;
        // 0x3 covers bit 0 (offer) and bit 1 (full rebind). Right after construction the flags are
        // 0x2, so the first pass writes the price.
        long offerDirtyFlags = dirtyFlags & 0x3L;

        // With a null entry, offerPrice stays null and the price text is set to null.
        if (offerDirtyFlags != 0L && offer != null) {
            offerPrice = offer.getPrice();
        }
        if (offerDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceText, offerPrice);
        }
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

    private OfferPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find the card and price views.
        this.cardLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_tips, 2);
    }


    private final android.widget.TextView priceText;
}
