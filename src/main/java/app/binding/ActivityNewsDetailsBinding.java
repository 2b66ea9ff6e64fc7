/*
 * Binds the activity_news_details layout to a NewsDetailVModel. The layout has an AppBarLayout, a
 * QMUIWebView, a SwipeRefreshLayout, a RecyclerView inside a content LinearLayout, and a bottom
 * LinearLayout with a DelEditText. The one-argument inflate forwards the default binding component
 * to the deprecated overload, which inflates the layout without a parent. The view model is set by
 * a subclass's setViewModel and read through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NewsDetailVModel;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final DelEditText commentEditText;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView relatedRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final QMUIWebView webView;
    protected NewsDetailVModel viewModel;
    /**
     * The view arguments arrive in this order from the subclass and are stored unchanged; their
     * order must match the parameter list.
     */
    protected ActivityNewsDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout, DelEditText commentEditText, LinearLayout bottomLayout,
                                         LinearLayout contentLayout, RecyclerView relatedRecyclerView,
                                         SwipeRefreshLayout refreshLayout, QMUIWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.commentEditText = commentEditText;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.relatedRecyclerView = relatedRecyclerView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
        // With a null parent and attach set to false, the caller must place the returned root
        // itself. The cast assumes this layout's binding is of this type.
        return ((ActivityNewsDetailsBinding)inflateInternal(inflater, R.layout.activity_news_details, null, false, bindingComponent));
    }


    public NewsDetailVModel getViewModel() {

    
    return viewModel;

    }


    /**
     * getViewModel returns null until an implementation of this stores a model in viewModel.
     */
    public abstract void setViewModel(NewsDetailVModel viewModel);
}
