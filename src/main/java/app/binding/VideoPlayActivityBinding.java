/*
 * Holds an activity's one video player view, found by binding tag into slot 1 of a two-slot array,
 * and accepts a DefaultVModel2. The setter stores it, marks bit 0x1 and schedules a bind, yet
 * executeBindings writes nothing, so the player is driven wholly by whatever code holds this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.DefaultVModel2;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds activity_video_play: the root at slot 0 and the views of ActivityVideoPlayBinding at slots 1-1,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class VideoPlayActivityBinding extends ActivityVideoPlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 view model, 0x2 full rebind; -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoPlayActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the view model is stored, never watched.
        super(bindingComponent, root, 0
                , (StandardGSYVideoPlayer) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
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
            // Accepts only the view model id; the cast throws for any other type.
            setViewModel((DefaultVModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DefaultVModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
