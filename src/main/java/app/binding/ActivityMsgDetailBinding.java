/*
 * Binding base for the activity_msg_detail layout. Its single view field is the WebView passed to
 * the constructor. inflate creates the tree and casts it to this type. getViewModel returns the
 * MsgDetailVModel stored in mViewModel, which a subclass assigns in setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MsgDetailVModel;

public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
    public final WebView webView;
    protected MsgDetailVModel mViewModel;

    protected ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static ActivityMsgDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgDetailBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent and attachToParent false, the inflated root is not in any hierarchy
        // yet, so the caller must attach it.
        return (ActivityMsgDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_detail, null, false, _bindingComponent);
    }

    public MsgDetailVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MsgDetailVModel mViewModel);
}
