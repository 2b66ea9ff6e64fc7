/*
 * Typed view holder for layout activity_web that exposes one WebView and no view-model slot.
 * inflate uses the default binding component and calls ViewDataBinding.inflateInternal with no
 * parent and attachToParent false, so the caller must attach the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;

public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    protected WebBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a custom binding component; null is accepted.
     */
    @Deprecated
    @NonNull
    public static WebBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<WebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
}
