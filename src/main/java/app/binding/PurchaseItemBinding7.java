/*
 * Copies the merchant company and the creation time of a PurchaseCollectListBean into the two text
 * views of one purchase row. setCollect stores the bean, sets bit 0x2 and requests a rebind. The
 * later executeBindings pass takes and clears the dirty bits under the lock. When bit 0x2 or the
 * initial-pass bit 0x4 is set, it walks collect.info.merchant.company and
 * collect.info.create_time, checking each link for null. Any null link leaves the matching text
 * null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BuyListVModel;

public class PurchaseItemBinding7 extends PurchaseCollectBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so the size passed there (6)
     * must exceed the highest slot, 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are mapped by id; the layout and both text views (slots 0 to 2) are
        // found by tag.
        sViewsWithIds.put(R.id.img_lable, 3);
        sViewsWithIds.put(R.id.rl_order, 4);
        sViewsWithIds.put(R.id.tc_order_list, 5);
    }
    // views
    private final android.widget.TextView companyNameView;
    private final android.widget.TextView createTimeView;

    public PurchaseItemBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the views by slot, and the private
        // constructor casts each slot, so the casts must match the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenretro.ship.view.TrainColumView) bindings[5]
            );
        // Tags are cleared on the tagged views once they have been looked up, and setRootTag then
        // sets the root's own tag.
        this.layout.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        setRootTag(root);
        // The first pass starts from the 0x4 bit alone, so both text views are written once even
        // before any collect is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 on its own already passes the 0x6 mask
                // in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // viewModel
            if (BR.viewModel == variableId) {
                // setViewModel here only stores the reference and sets no dirty bit, so this call
                // by itself schedules no rebind.
                setViewModel((com.fenretro.ship.vmodel.BuyListVModel) variable);
            }
            // collect
            else if (10 == variableId) {
                setCollect((com.fenretro.ship.model.PurchaseCollectListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCollect(com.fenretro.ship.model.PurchaseCollectListBean Collect) {
        this.collect = Collect;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new bean rewrites both text views on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fenretro.ship.vmodel.BuyListVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the only observed slot. A BR._all update sets bit 0x1 and
                // returns true, but 0x1 lies outside the 0x6 mask, so the text views keep their
                // values.
                return onChangeViewModel((BuyListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BuyListVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and then zeroing them under the lock lets a setter that runs during
            // the pass set bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String infoCreateTime = null;
        com.fenretro.ship.model.PurchaseCollectListBean collect = this.collect;
        com.fenretro.ship.model.PurchaseCollectListBean.MerchantBean infoMerchant = null;
        java.lang.String infoMerchantCompany = null;
        com.fenretro.ship.model.PurchaseCollectListBean.InfoBean info = null;

        // Mask 0x6 is collect (0x2) or the initial pass (0x4). For example, a setCollect after the
        // first bind leaves dirtyFlags at 0x2, 0x2 & 0x6 = 0x2, and so the whole chain is read
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (collect != null) {
                    // read collect.info
                    info = collect.getInfo();
                }

                if (info != null) {
                    // read collect.info.merchant
                    infoMerchant = info.getMerchant();
                    // read collect.info.createTime
                    infoCreateTime = info.getCreate_time();
                }

                if (infoMerchant != null) {
                    // read collect.info.merchant.company
                    infoMerchantCompany = infoMerchant.getCompany();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views are written together, even when only one of the two values has changed.
            TextViewBindingAdapter.setText(this.companyNameView, infoMerchantCompany);
            TextViewBindingAdapter.setText(this.createTimeView, infoCreateTime);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): collect
        flag 2 (0x4L): null
    flag mapping end*/
}
