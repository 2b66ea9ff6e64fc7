/*
 * Drives the shopping cart footer from five LiveData values of a ShopCartVModel: the page, two
 * select-all flags, the total price and the total count. Each pass fetches all five and registers
 * them as local fields 0-4. If any bit is dirty, it redraws the visibility of four rows, both
 * ticks and the total text. A change to one of the five arrives through onFieldChange, which sets
 * that value's bit and leads to another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShopCartVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds activity_shop_cart: the root at slot 0, the views of ShopCartBinding at slots 1-6, found
 * by tag or id, and the two select-all ticks and the total at slots 7-9. Page 1 shows the checkout
 * row, page 2 (manage) the delete row; the total shows the chosen goods' sum and count.
 */
public class ShopCartActivityBinding extends ShopCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are found by id, not by binding tag.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }

    private long mDirtyFlags = -1L;
    private final ImageView settleTick;
    private final ImageView manageTick;
    private final TextView totalText;

    public ShopCartActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopCartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
                , (QMUIRoundButton) bindings[1]
                , (QMUIRoundButton) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[6]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        settleTick = (ImageView) bindings[7];
        manageTick = (ImageView) bindings[8];
        totalText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit, just above the five LiveData bits 0x2-0x20.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopCartVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopCartVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets one bit per local field, shifted past the view model bit. For example, count at
            // field 4 sets 0x2 << 4 = 0x20.
            mDirtyFlags |= 0x2L << localFieldId;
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
        ShopCartVModel viewModel = this.viewModel;
        // All five are fetched on every pass, so a new model's LiveData values replace the old
        // registrations before anything is drawn.
        MutableLiveData<Integer> page = viewModel == null ? null : viewModel.getPage();
        MutableLiveData<Boolean> settleAll = viewModel == null ? null : viewModel.isEditMode();
        MutableLiveData<Boolean> manageAll = viewModel == null ? null : viewModel.getSelectAll();
        MutableLiveData<String> price = viewModel == null ? null : viewModel.getTotalPrice();
        MutableLiveData<String> count = viewModel == null ? null : viewModel.getTotalCount();
        updateLiveDataRegistration(0, page);
        updateLiveDataRegistration(1, settleAll);
        updateLiveDataRegistration(2, manageAll);
        updateLiveDataRegistration(3, price);
        updateLiveDataRegistration(4, count);
        // 0x7f covers the model bit, all five LiveData bits and the full pass, so any change
        // redraws every view below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Page 2 is manage mode; any other page, a null page or a null model counts as
            // checkout. For example, page 2 hides emptyLayout and checkoutButton and shows
            // contentLayout and deleteButton.
            boolean manage = page != null && Integer.valueOf(2).equals(page.getValue());
            emptyLayout.setVisibility(manage ? View.GONE : View.VISIBLE);
            checkoutButton.setVisibility(manage ? View.GONE : View.VISIBLE);
            contentLayout.setVisibility(manage ? View.VISIBLE : View.GONE);
            deleteButton.setVisibility(manage ? View.VISIBLE : View.GONE);
            // A tick shows the on drawable only when its LiveData holds Boolean.TRUE; null or
            // false shows the off drawable.
            settleTick.setImageResource(settleAll != null && Boolean.TRUE.equals(settleAll.getValue()) ? R.drawable.sp_chose_on : R.drawable.sp_chose_off);
            manageTick.setImageResource(manageAll != null && Boolean.TRUE.equals(manageAll.getValue()) ? R.drawable.sp_chose_on : R.drawable.sp_chose_off);
            // With no price LiveData the text is cleared. Otherwise the price and the count, or
            // "0" when there is no count LiveData, are joined into one label.
            TextViewBindingAdapter.setText(totalText, price == null ? null : "合计：¥" + price.getValue() + "（" + (count == null ? "0" : count.getValue()) + "件）");
        }
    }
}
