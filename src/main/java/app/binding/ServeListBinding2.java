/*
 * Shows one service record (ServeList) as a card: name, phone, address and scope each behind a
 * fixed label, a raw price, and a status block whose background depends on the status. setServe
 * marks bit 0x2 and requests a rebind. executeBindings copies and clears the flags under the lock
 * and, for the serve bit or the invalidate-all bit 0x8, reads every field and writes all six views
 * together. Index and view model are only stored, so changing either alone never updates the
 * screen.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ServeList;
import com.fenretro.ship.vmodel.HomeFragmentVModel;

public class ServeListBinding2 extends ServeListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Unbound views take slots 7 to 10, after the root at 0 and the six bound views at 1 to 6,
     * giving the 11-slot array built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.ll_two, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
    }
    // views
    private final TextView nameText;
    private final TextView phoneText;
    private final TextView priceText;
    private final TextView addressText;
    private final TextView scopeText;
    private final LinearLayout statusLayout;

    public ServeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ServeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are the root container, both rounded layouts, the price layout and the
        // status text. The texts and status block bound here stay private.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
            , (TextView) bindings[7]
            );
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.scopeText = (TextView) bindings[5];
        this.scopeText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills all views, using status 0 and null
        // strings when no record is set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 0x8 alone, which lies inside mask 0xa, so the next pass rebinds every
            // view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the view-model bit 0x1, which triggers no view
            // update.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the record, 24 the index and BR.viewModel the view model; other ids
        // return false. Each value is cast unchecked, so a wrong type throws ClassCastException.
        if (10 == variableId) {
            setServe((ServeList) variable);
        } else if (24 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeFragmentVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServe(ServeList Serve) {
        this.serve = Serve;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so even a null record rewrites all six views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIndex(Integer Index) {
        // Only stores the value; no bit is set and executeBindings never reads it.
        this.index = Index;
    }
    @Override
    public void setViewModel(HomeFragmentVModel ViewModel) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeFragmentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeFragmentVModel ViewModel, int fieldId) {
        // A whole-object change (BR._all) on local field 0 sets bit 0x1; specific property ids
        // return false.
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
        // Taking and zeroing the field in one locked step lets a setter that runs during this pass
        // schedule the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String serveName = null;
        java.lang.String serveAddress = null;
        java.lang.String servePhone = null;
        java.lang.String servePrice = null;
        java.lang.String serveScope = null;
        // Status defaults to 0 for a null record, so the mt_task_off background is shown.
        int serveStatus = 0;
        boolean serveStatus0 = false;
        Drawable statusLayoutBackground = null;
        java.lang.String nameText = null;
        java.lang.String phoneText = null;
        java.lang.String addressText = null;
        java.lang.String scopeText = null;
        com.fenretro.ship.model.ServeList serve = this.serve;

        // Mask 0xa is the serve bit 0x2 plus the invalidate-all bit 0x8; the view-model bit 0x1 is
        // outside it.
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: a record with phone "123" and status 1 gives the phone label followed
                // by "123" and the mt_task_on background. A null record leaves every value null,
                // so string concatenation makes each labelled text end in "null", and the price
                // text is null.
                if (serve != null) {
                    // read serve.name
                    serveName = serve.getName();
                    // read serve.address
                    serveAddress = serve.getAddress();
                    // read serve.status
                    serveStatus = serve.getStatus();
                    // read serve.phone
                    servePhone = serve.getPhone();
                    // read serve.scope
                    serveScope = serve.getScope();
                    // read serve.price
                    servePrice = serve.getPrice();
                }

                // read ("电话：") + (serve.phone)
                phoneText = ("电话：") + (servePhone);
                // read ("地址：") + (serve.address)
                addressText = ("地址：") + (serveAddress);
                // read ("姓名：") + (serve.name)
                nameText = ("姓名：") + (serveName);
                // read serve.status == 0
                serveStatus0 = serveStatus == 0;
                // read ("检查范围：") + (serve.scope)
                scopeText = ("检查范围：") + (serveScope);
            if((dirtyFlags & 0xaL) != 0) {
                if(serveStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read serve.status == 0 ? R.drawable.mt_task_off : R.drawable.mt_task_on
                statusLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusLayout.getContext(),
                        ((serveStatus0) ? (R.drawable.mt_task_off) : (R.drawable.mt_task_on)));
        }
        // Writes use the same mask, so every view gets values computed in this pass; the price is
        // set without any label.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneText);
            // The background drawable is resolved through AppCompatResources against the status
            // layout's own context. Status 0 picks mt_task_off and any other value picks
            // mt_task_on.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, statusLayoutBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, scopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, servePrice);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): serve
        flag 3 (0x8L): everything, set by invalidateAll
    flag mapping end*/
}
