/*
 * Collects a video item's views and passes them to the superclass: an AspectRatioImageView, an
 * AppCompatImageView, an ImageView and a LinearLayout container. A title can be set through
 * setTitle or setVariable with id 10, but it is only stored. executeBindings reads no variable and
 * only clears the dirty flags. There are no observable slots, so onFieldChange always returns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.view.AspectRatioImageView;

public class VideoItemBinding extends ImageItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // img_deatils, img_deatils_to and img_play are found by resource id into slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_deatils, 1);
        sViewsWithIds.put(R.id.img_deatils_to, 2);
        sViewsWithIds.put(R.id.img_play, 3);
    }

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0 and the three images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero observable slots; all four views become inherited fields.
        super(bindingComponent, root, 0
                , (AspectRatioImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // The container is the only tagged view, so it is the only tag cleared.
        this.container.setTag(null);

        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is cast to String.
        if (10 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the title without a dirty bit or a rebind request.
        this.title = Title;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the only bit ever set, since setTitle sets none; after the first pass
            // hasPendingBindings stays false until invalidateAll runs again.
            dirtyFlags = 2;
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
    protected void executeBindings() {
        // Pending bits are dropped unread; no view changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
