/*
 * Typed view holder for layout activity_img_play: one AppCompatImageView and a protected
 * StubVModelTwo slot, set by a concrete subclass through the protected constructor. inflate uses
 * the default binding component and calls ViewDataBinding.inflateInternal with no parent and
 * attachToParent false, leaving the root for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.StubVModelTwo;

public abstract class ImagePlayBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Null until subclass code assigns it; getViewModel returns it as is.
     */
    protected StubVModelTwo viewModel;
    protected ImagePlayBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    
    @NonNull
    public static ImagePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImagePlayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ImagePlayBinding>inflateInternal(inflater, R.layout.activity_img_play, null, false, bindingComponent);
    }

    public StubVModelTwo getViewModel() {
        return viewModel;
    }
}
