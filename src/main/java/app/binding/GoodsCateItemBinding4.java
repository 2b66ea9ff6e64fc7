/*
 * Binds one category row. The name goes into a text view, and the row background is white when the
 * category is chosen and color_bg otherwise. The root layout, bindings[0], goes to the base
 * constructor, and layoutRoot is then untagged and used for the background, while only the name
 * view is kept privately. setGoodsCate stores the bean and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears those bits, then reads the bean and applies both
 * values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public class GoodsCateItemBinding4 extends GoodsCateItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;

    public GoodsCateItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the name text. No view is found by id alone, so both
        // tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsCateItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tag on the root view, as the name view's tag is cleared below.
        this.layoutRoot.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2. This lies inside the 0x3 mask executeBindings tests, so
            // the first pass binds both name and background.
            dirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false, because nothing is observed. Only setGoodsCate and invalidateAll lead to
        // a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variant) {
        boolean variableSet = true;
        // Id 10 is the only variable routed to a setter. Other ids return false.
        if (10 == variableId) {
            setGoodsCate((com.fenretro.ship.model.GoodsCateBean) variant);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCate(com.fenretro.ship.model.GoodsCateBean GoodsCate) {
        this.goodsCate = GoodsCate;
        synchronized(this) {
            // Bit 0x1 marks a new category for the next executeBindings() pass.
            dirtyFlags |= 0x1L;
        }
        // Announces property 10, then schedules the pass that applies the bean.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits in one locked block keeps a concurrent setter's bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        com.fenretro.ship.model.GoodsCateBean goodsCate = this.goodsCate;
        java.lang.String myGoodsCateName = null;
        int myGoodsCateChoseRColorWhiteRColorColorBg = 0;
        boolean myGoodsCateChose = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean gives a null name and chose false, so the background falls back to
                // color_bg.
                if (goodsCate != null) {
                    // read goodsCate.name
                    myGoodsCateName = goodsCate.getName();
                    // read goodsCate.chose
                    myGoodsCateChose = goodsCate.getChose();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myGoodsCateChose) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read goodsCate.chose ? @color/white : @color/color_bg
                myGoodsCateChoseRColorWhiteRColorColorBg = ((myGoodsCateChose) ? (ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white)) : (ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.color_bg)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: chose true resolves R.color.white through the root view's resources.
            // Converters wraps that int in a ColorDrawable before setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(myGoodsCateChoseRColorWhiteRColorColorBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, myGoodsCateName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
