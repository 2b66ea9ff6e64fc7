/*
 * Concrete binding for a layout with several root views. It fills two of its inherited TextViews
 * with policy texts built from string resources. The constructor maps four tagged views across all
 * roots, hands three to ThreeTextBinding, keeps one as policyTitleView, clears their binding tags
 * and then calls invalidateAll. That sets dirty bit 0x1 and requests a rebind; executeBindings
 * later reads and clears the flags under the lock and writes the texts. No variables or observable
 * fields are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PolicyTextBinding extends ThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView policyTitleView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PolicyTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root and returns four slots, each indexed by its view's binding
        // tag number.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private PolicyTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[3]
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        this.policyTitleView = (TextView) bindings[2];
        // The tags mapBindings read are cleared so the views carry no binding markers once mapped.
        this.policyTitleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Tags each root with this binding so it can be looked up again from any of the roots.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and is set only here, so the texts are rebuilt only after
            // invalidateAll.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a concurrent invalidateAll is kept for
            // the next pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueTitleTextResourceGetStringR_string_private_policy = null;
        java.lang.String subtitleTextResources = null;
        if ((dirtyFlags & 0x1L) != 0) {

                // policy titles wrapped in book title marks
                valueTitleTextResourceGetStringR_string_private_policy = new StringBuilder().append(" \u300a").append(titleText.getResources().getString(R.string.private_policy)).append("\u300b").toString();
                // Example: if user_policy resolves to P, valueText becomes a space, the opening
                // mark, P, the closing mark and a trailing space; the private_policy title has no
                // trailing space.
                subtitleTextResources = new StringBuilder().append(" \u300a").append(valueText.getResources().getString(R.string.user_policy)).append("\u300b ").toString();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, valueTitleTextResourceGetStringR_string_private_policy);
            TextViewBindingAdapter.setText(this.valueText, subtitleTextResources);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0 and nothing is registered for observation.
        return false;
    }
}
