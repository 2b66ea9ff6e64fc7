/*
 * Binds the activity_article_detail layout, exposing its title TextView and content WebView
 * together with an ArticleDetailVModel. Inflation goes through the static inflate methods, and a
 * concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ArticleDetailVModel;

public abstract class ArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView contentWebView;

    protected ArticleDetailVModel viewModel;

    protected ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, WebView contentWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentWebView = contentWebView;
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned unattached because no parent is given; the caller places it, for
        // example with setContentView.
        return (ArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
    }

    public ArticleDetailVModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding, which stores the model in the protected field that
     * getViewModel returns.
     */
    public abstract void setViewModel(ArticleDetailVModel viewModel);
}
