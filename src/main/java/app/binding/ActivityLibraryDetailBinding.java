/*
 * Lets a detail screen be inflated and handed to a generated subclass that wires its views to a
 * LibraryDetailVModel. The subclass is built through inflateInternal, passes the seven views to
 * the protected constructor and implements setViewModel. getViewModel then returns what that
 * subclass stored in mViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionVideoView;
import com.fenretro.ship.view.nine.NineGridTestLayout;
import com.fenretro.ship.vmodel.LibraryDetailVModel;

/**
 * Base binding for activity_library_detail. It exposes video, comment list, image grid, header,
 * bottom bar, content text and WebView, and holds a LibraryDetailVModel.
 */
public abstract class ActivityLibraryDetailBinding extends ViewDataBinding {
    public final ConditionVideoView videoView;
    public final RecyclerView recyclerComments;
    public final NineGridTestLayout imageGrid;
    public final QMUIRoundLinearLayout layoutBottom;
    public final RelativeLayout layoutHeader;
    public final TextView contentText;
    public final WebView webView;
    protected LibraryDetailVModel mViewModel;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed objects, which the subclass fills
     * later.
     */
    protected ActivityLibraryDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConditionVideoView videoView, RecyclerView recyclerComments,
        NineGridTestLayout imageGrid, QMUIRoundLinearLayout layoutBottom,
        RelativeLayout layoutHeader, TextView contentText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.recyclerComments = recyclerComments;
        this.imageGrid = imageGrid;
        this.layoutBottom = layoutBottom;
        this.layoutHeader = layoutHeader;
        this.contentText = contentText;
        this.webView = webView;
    }

    /**
     * Delegates with DataBindingUtil's default component, so bindings that need a custom component
     * still receive the app-wide one.
     */
    public static ActivityLibraryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLibraryDetailBinding inflate(LayoutInflater inflater,
        Object component) {
        // Creates the view tree with no parent and attachToParent false, so the caller decides
        // where the root goes. The cast fails with ClassCastException if the binding for this
        // layout is of another type.
        return (ActivityLibraryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_library_detail, null, false, component);
    }

    public LibraryDetailVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LibraryDetailVModel viewModel);
}
