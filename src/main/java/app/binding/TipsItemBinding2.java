/*
 * Binds one address suggestion (TipsItem) to a clickable row showing its name and district, and
 * forwards row taps to the MapAddressVModel. setTips and setViewModel mark dirty bits and request
 * a rebind, and setViewModel also registers the view model as observed local field 0.
 * executeBindings rewrites both texts for the tips bit or the invalidate-all bit 0x4, and attaches
 * the click listener only on the invalidate-all bit. A tap reads the current view model and tips
 * and calls selectTips only when a view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.model.bean.TipsItem;
import com.fenretro.ship.vmodel.MapAddressVModel;

import callback.ClickHandler;

public class TipsItemBinding2 extends TipsItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView districtText;
    // listeners
    private final View.OnClickListener mCallback3;

    public TipsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private TipsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field slot, used by the view model registration; the base class
        // receives only the tip text view at slot 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.districtText = (TextView) bindings[2];
        this.districtText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only bit that attaches the click listener, so this first pass from
            // the constructor is what makes the row clickable.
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
        // BR.viewModel and variable id 10 are the only accepted ids; others return false. Casts
        // are unchecked, so a wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MapAddressVModel) variable);
        } else if (10 == variableId) {
            setTips((com.fenretro.ship.model.bean.TipsItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(TipsItem Tips) {
        this.tips = Tips;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so both texts are rewritten but the listener is not
            // reattached.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MapAddressVModel ViewModel) {
        // Registering under local id 0 routes the view model's change notifications to
        // onFieldChange, replacing any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new view model changes no
            // view; the click handler picks it up by reading the field on each tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MapAddressVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MapAddressVModel ViewModel, int fieldId) {
        // Only a whole-object notification sets the bit; specific property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        MapAddressVModel viewModel = this.viewModel;
        // tips
        TipsItem tips = this.tips;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored, so every listener routed here acts the same. With a view model set,
        // a null tips is still passed on.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectTips(tips);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so setters called during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenretro.ship.model.bean.TipsItem tips = this.tips;
        java.lang.String tipsDistrict = null;
        java.lang.String tipsName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (tips != null) {
                    // read tips.district
                    tipsDistrict = tips.getDistrict();
                    // read tips.name
                    tipsName = tips.getName();
                }
        }
        // Only the invalidate-all bit sets the listener, so later item or view-model changes leave
        // the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null tips writes null to both the district and name texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, tipsDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipsName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tips
        flag 2 (0x4L): everything, set by invalidateAll
    flag mapping end*/
}
