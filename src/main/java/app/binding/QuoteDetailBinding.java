/*
 * Inflates activity_quote_detail and exposes its two RecyclerViews as primaryList and
 * secondaryList. The bound model is an EmptyViewModel, passed in through the abstract setter.
 * inflate uses the default binding component, while inflateFor lets a caller supply another.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyViewModel;

public abstract class QuoteDetailBinding extends ViewDataBinding {
  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  protected EmptyViewModel viewModel;

  protected QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryList, RecyclerView secondaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  public static QuoteDetailBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteDetailBinding inflateFor(LayoutInflater inflater, Object component) {
    // The root comes back detached from any parent, so the caller is responsible for attaching
    // getRoot().
    return ViewDataBinding.<QuoteDetailBinding>inflateInternal(inflater, R.layout.activity_quote_detail, null, false, component);
  }

  public EmptyViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(EmptyViewModel viewModel);
}
