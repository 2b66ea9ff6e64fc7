/*
 * Binds a category list row to one GoodsCateBean.SubBean: the row shows the item's name, with a
 * white background when the item is chosen and color_bg otherwise. Setting the bean or calling
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object lock and pushes the new text and color to the views. No observable
 * fields are registered, so changes inside the bean show only after setSubBean or invalidateAll
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenretro.ship.R;

public class GoodsCateItemBinding2 extends GoodsCateItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView nameText;

    public GoodsCateItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the root and fills a two-slot array: slot 0 holds the root layout and
        // slot 1 the name text, as the casts below expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private GoodsCateItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[0]
        );
        this.layoutRoot.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setSubBean((com.fenretro.ship.model.GoodsCateBean.SubBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubBean(com.fenretro.ship.model.GoodsCateBean.SubBean subBean) {
        this.subBean = subBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending bean bit; that is harmless
                // because 0x2 alone already makes executeBindings refresh every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock, so a setSubBean that runs during
        // binding leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subBeanName = null;
        int layoutRootColor = 0;
        boolean subBeanChose = false;
        com.fenretro.ship.model.GoodsCateBean.SubBean subBean = this.subBean;

        // Mask 0x3 covers a new bean (0x1) and full invalidation (0x2); either one rebuilds both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null and chose stays false, so the text is
                // cleared and the background falls back to color_bg; chose true instead gives
                // white.
                if (subBean != null) {

                    subBeanName = subBean.getName();
                    subBeanChose = subBean.getChose();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(subBeanChose) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read subBean.chose ? R.color.white : R.color.color_bg
                layoutRootColor = getColorFromResource(this.layoutRoot, subBeanChose ? R.color.white : R.color.color_bg);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(layoutRootColor));
            TextViewBindingAdapter.setText(this.nameText, subBeanName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
