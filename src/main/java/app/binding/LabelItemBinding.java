/*
 * Binds one selectable label row: when a ShopLabel is set, it shows the label's name and switches
 * the text colour and row background between on and off styles according to the label's chosen
 * flag. The setter and invalidateAll record bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, then applies name, colour and background
 * together. Nothing is observed, so a change inside the same ShopLabel is not picked up until
 * setLabelData or invalidateAll sets a dirty bit.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.ShopLabel;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class LabelItemBinding extends LabelDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView tvName;
    @NonNull
    private final LinearLayout llRoot;
    // dirty flag
    private long dirtyFlags;

    static {
        sIncludes = null;

        // No views are looked up by id; all three views are found by their binding tags.
        sViewsWithIds = null;
    }

    public LabelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, and the root LinearLayout at index 0 becomes the
        // parent's container field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and setLabelData adds bit 0x1; executeBindings acts
            // on either one through mask 0x3.
            dirtyFlags = 0x2L;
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
        // No slots are observed, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setLabelData((ShopLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelData(@Nullable ShopLabel labelData) {
        this.labelData = labelData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelDataName = null;
        boolean labelDataChose = false;
        int viewsTvNameColor = 0;
        ShopLabel labelData = this.labelData;
        Drawable llRootBackground = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null label leaves the name null and the chosen flag false, so the row shows the
            // off style with no text.
            if (labelData != null) {
                labelDataName = labelData.getName();
                labelDataChose = labelData.getChose();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelDataChose) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Example: getChose() true gives the tab_on text colour and the bg_sell_on background;
            // false gives tab_off and bg_sell_off.
            viewsTvNameColor = labelDataChose ? getColorFromResource(tvName, R.color.tab_on) : getColorFromResource(tvName, R.color.tab_off);
            llRootBackground = AppCompatResources.getDrawable(llRoot.getContext(), labelDataChose ? R.drawable.bg_sell_on : R.drawable.bg_sell_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.llRoot, llRootBackground);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and colour are set in the same pass, so the name never shows in the previous
            // state's colour.
            TextViewBindingAdapter.setText(this.tvName, labelDataName);
            this.tvName.setTextColor(viewsTvNameColor);
        }
    }
}
