/*
 * Binds the activity_refund layout to a RefundVModel and exposes a container and two
 * RecyclerViews, imageList and reasonList. inflate returns a detached root, and the model is set
 * through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RefundVModel;

public abstract class RefundBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView imageList;

  public final RecyclerView reasonList;

  protected RefundVModel viewModel;

  /**
   * imageList and reasonList share one type, so their argument order alone decides which list each
   * field holds.
   */
  protected RefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView imageList, RecyclerView reasonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageList = imageList;
    this.reasonList = reasonList;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static RefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The caller must attach the returned root, since it has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public RefundVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RefundVModel viewModel);
}
