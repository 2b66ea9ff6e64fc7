/*
 * Abstract data-binding base for the activity_add_take layout. It holds the four container views
 * handed in by a generated subclass, and the AddTakeVModel that the subclass stores through
 * setViewModel. Callers get an instance through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddTakeVModel;

public abstract class ActivityAddTakeBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final FrameLayout frameExtra;
    public final FrameLayout frameFooter;
    public final LinearLayout linearRoot;
    protected AddTakeVModel viewModel;

    protected ActivityAddTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, FrameLayout frameExtra, FrameLayout frameFooter,
        LinearLayout linearRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.frameExtra = frameExtra;
        this.frameFooter = frameFooter;
        this.linearRoot = linearRoot;
    }

    public static ActivityAddTakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTakeBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must place getRoot()
        // itself, for example with setContentView. The cast throws ClassCastException if the
        // binding produced for this layout does not extend this class.
        return (ActivityAddTakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_take, null, false, component);
    }

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    public AddTakeVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AddTakeVModel viewModel);
}
