/*
 * Binds the activity_webview layout and exposes its QMUIWebView so callers can load content into
 * it directly. It has no view model, and callers create it through the static inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.fenretro.ship.R;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final QMUIWebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, null unless one was registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and must be attached by the caller before the web
        // view can be shown.
        return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }
}
