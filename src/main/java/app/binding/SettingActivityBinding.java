/*
 * Wires the settings screen: six rows call the view model's actions when tapped, and one text view
 * follows the model's message LiveData. Setting the model marks 0x1, and a change of the observed
 * LiveData arrives through onFieldChange as 0x4. executeBindings then looks the LiveData up again,
 * re-registers it and shows its value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

/**
 * Binds activity_setting: the root at slot 0 and the views of SettingBinding at slots 1-4,
 * found by tag; the rows at slots 5-8 call the view model's open methods and its logout, those at
 * slots 9-10 open the service agreement and the protection policy. The text at slot 11 shows the
 * view model's message, the cache size.
 */
public class SettingActivityBinding extends SettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView cacheText;

    /**
     * 0x1 view model, 0x2 full rebind, 0x4 message.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, used for the message LiveData in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Each Runnable reads the viewModel field only when it runs, so it uses whatever model is
        // current at tap time.
        click(bindings[5], () -> viewModel.openMyInfo());
        click(bindings[6], () -> viewModel.openAccountInfo());
        click(bindings[7], () -> viewModel.openAboutUs());
        click(bindings[8], () -> viewModel.exit());
        click(bindings[9], () -> viewModel.openArticleDetail(2));
        click(bindings[10], () -> viewModel.openArticleDetail(1));
        this.cacheText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Wraps each action in a null check made at tap time, so taps do nothing before setViewModel
     * or after it is given null.
     */
    private void click(Object view, Runnable open) {
        ((View) view).setOnClickListener(v -> {
            if (viewModel != null) open.run();
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((com.fenretro.ship.vmodel.SettingVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.SettingVModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any property id reported on it sets 0x4.
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // 0x7 covers a new model, a full pass and a message change. With a null model the LiveData
        // is null, its registration is cleared and the text is emptied.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<String> message = viewModel != null ? viewModel.getMessage() : null;
            // Moving the registration to the newly fetched LiveData stops the previous one from
            // reporting changes.
            updateLiveDataRegistration(0, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheText, message != null ? message.getValue() : null);
        }
    }
}
