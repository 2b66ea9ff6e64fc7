/*
 * Gives bid detail screen code the layout's views as final fields, so it does not look them up by
 * id. The constructor lets the base class record the root and field count, then stores the five
 * views it was given. inflate builds an instance from the bid detail layout resource. getViewModel
 * exposes the protected model slot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BidsDetailsVModel;

/**
 * Holds the bid detail screen's views, including a list, a cover image and a web view, plus its
 * BidsDetailsVModel.
 */
public abstract class ActivityBidsDetailBinding extends ViewDataBinding {
  public final RecyclerView bidsList;

  public final FrameLayout contentLayout;

  public final ImageView coverImage;

  public final TextView titleText;

  public final QMUIWebView webView;

  protected BidsDetailsVModel mViewModel;

  protected ActivityBidsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bidsList, FrameLayout contentLayout, ImageView coverImage, TextView titleText,
      QMUIWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsList = bidsList;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Convenience entry point that supplies the default component, so callers need not fetch one.
   */
  public static ActivityBidsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidsDetailBinding inflate(LayoutInflater inflater, Object component) {
    // The inflated result is cast to this type. Its root has no parent and is not attached.
    return (ActivityBidsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bids_detail, null, false, component);
  }

  public BidsDetailsVModel getViewModel() {
    return mViewModel;
  }
}
