/*
 * Binds one collection item layout: it holds references to the views found in the inflated row,
 * and whenever a CollectionList is set it copies that item's name, stock, author image, author
 * name and price into them. Setters and the view-model observer record what changed as bits in
 * dirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits and
 * writes only the views the bits call for. The constructor ends with invalidateAll so that the
 * first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.CollectionList;
import com.fenretro.ship.vmodel.CollectionListVModel;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CollectionItemBinding3 extends CollectionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final QMUIRadiusImageView imgAuth;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvAuthName;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPrice;
    @NonNull
    private final TextView tvStock;
    // dirty flag
    private long dirtyFlags;

    static {
        sIncludes = null;

        // Views without binding tags are found by id and stored at indices 6 to 11 of the bindings
        // array; indices 0 to 5 hold the tagged views that this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_center, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.ll_one, 8);
        sViewsWithIds.put(R.id.ll_two, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.ll_three, 11);
    }

    public CollectionItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers indices 0 through 11, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CollectionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange routes to the view
        // model; the untagged views are handed to the parent by their array index.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[7]
                , (QMUILinearLayout) bindings[6]
                , (QMUIRoundLinearLayout) bindings[8]
                , (QMUIRoundLinearLayout) bindings[11]
                , (QMUIRoundLinearLayout) bindings[9]
                , (TextView) bindings[10]
        );
        // Starts with every bit set; invalidateAll below then narrows this to the full-refresh bit
        // 0x4.
        this.dirtyFlags = -1;
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that the reference
        // is held in a field.
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvStock = (TextView) bindings[2];
        this.tvStock.setTag(null);
        this.imgAuth = (QMUIRadiusImageView) bindings[3];
        this.imgAuth.setTag(null);
        this.tvAuthName = (TextView) bindings[4];
        this.tvAuthName.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means refresh everything; it is assigned rather than OR'd, so any pending
            // partial bits are folded into the full refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((CollectionListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(CollectionListVModel object, int fieldId) {
        // Only a whole-object change notification marks the view-model bit 0x1; a single-property
        // change returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Returns false for ids it does not recognise, so the caller can tell the variable was not
        // taken.
        if (10 == variableId) {
            setCollection((CollectionList) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CollectionListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollection(@Nullable CollectionList collection) {
        this.collection = collection;
        synchronized (this) {
            // Bit 0x2 marks the collection as changed so that executeBindings rewrites the item
            // views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CollectionListVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String collectionAuthName = null;
        String collectionName = null;
        String collectionAuthImg = null;
        String collectionPrice = null;
        String t1TotalPrice = null;
        CollectionList collection = this.collection;
        // Mask 0x6 is the collection bit 0x2 plus the full-refresh bit 0x4, so the view-model bit
        // 0x1 on its own updates no view.
        if ((dirtyFlags & 0x6L) != 0) {

            String t1Inventory = null;
            if (collection != null) {
                collectionAuthName = collection.getAuthName();
                collectionName = collection.getName();
                t1Inventory = collection.getInventory();
                collectionAuthImg = collection.getAuthImg();
                collectionPrice = collection.getPrice();
            }
            // Example: inventory "12" gives "12份"; Java concatenation writes a null inventory as
            // the word null before the suffix.
            t1TotalPrice = t1Inventory + "份";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null collection all five values stay null and are passed on as such, so the
            // text views show empty rather than a previous item's text.
            TextViewBindingAdapter.setText(this.tvName, collectionName);
            TextViewBindingAdapter.setText(this.tvStock, t1TotalPrice);
            ImageBindingAdapter.loadImage(this.imgAuth, collectionAuthImg, null);
            TextViewBindingAdapter.setText(this.tvAuthName, collectionAuthName);
            TextViewBindingAdapter.setText(this.tvPrice, collectionPrice);
        }
    }
}
