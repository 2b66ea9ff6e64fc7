/*
 * Binds a two-view layout to a NavigationVModel so that tapping the rounded action layout calls
 * the view model's navigate. setViewModel stores the model, registers it for change callbacks and
 * requests a rebind. executeBindings then consumes the dirty bits, and only the bit set by
 * invalidateAll attaches the click listener. The listener forwards into onClick, which reads the
 * current model at tap time, so swapping models needs no new listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.NavigationVModel;

import callback.ClickHandler;

public class ActionBarBinding extends SingleVmBinding implements ClickHandler.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final QMUIRoundLinearLayout actionLayout;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a view-model change and bit 0x2 marks a full invalidation; every read and
     * write happens under the binding's lock.
     */
    private long dirtyFlags;

    public ActionBarBinding(final DataBindingComponent bindingComponent, final View view) {
        // The layout is mapped into an array of two views, index 0 the container and index 1 the
        // action layout, which the private constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, ActionBarBinding.sIncludes, ActionBarBinding.sViewsWithIds));
    }

    private boolean onChangeViewModel(final NavigationVModel navigationVModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        // Only variable id 36 is handled; any other id returns false so the caller knows the
        // variable was not taken.
        if (36 == variableId) {
            this.setViewModel((NavigationVModel)viewModel);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public void setViewModel(final NavigationVModel vm) {
        // Registering under local id 0 is what routes later property changes of this model through
        // onFieldChange into onChangeViewModel.
        this.updateRegistration(0, vm);
        super.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final NavigationVModel vm = super.vm;
        // The model is read when the tap happens; with no model set the tap does nothing.
        if (vm != null) {
            vm.navigate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A view-model change alone sets only 0x1, so such a pass clears the flags without
        // touching any view; the listener is attached on the pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.actionLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel((NavigationVModel)object, fieldId);
        }
        return false;
    }

    private ActionBarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 1);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // the full-invalidation bit and schedules the first bind.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout)array[0];
        this.container.setTag((Object)null);
        this.actionLayout = (QMUIRoundLinearLayout)array[1];
        this.actionLayout.setTag((Object)null);
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = null;
    }
}
