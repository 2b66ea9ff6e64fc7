/*
 * Binds the about screen's single text view to a fixed literal string. setViewModel only stores
 * the DefaultVModel, so the text depends solely on the full pass that invalidateAll, called at the
 * end of the constructor, starts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.DefaultVModel;

public class VersionBinding extends AboutUsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views; both mapped views come from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    private final TextView versionText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindingVariable) {
        // One observed slot, handled in onFieldChange as the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindingVariable[0];
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindingVariable[1];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets bit 0x1, which executeBindings does not test, so a model change alone writes nothing.
     */
    private boolean onChangeViewModel(DefaultVModel frame_viewModel, int fieldId) {
// set dirty field
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DefaultVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 is the only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the model without observing it or requesting a rebind.
     */
    public void setViewModel(DefaultVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long frame_dirtyFlags = 0;
        synchronized (this) {
            frame_dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full pass started by invalidateAll writes the text.
        if ((frame_dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, "1.0.4");
        }
    }

    /**
     * True while any bit waits for executeBindings, including a 0x1 bit that the pass will clear
     * without writing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DefaultVModel) object, fieldId);
        }
        return false;
    }
}
