/*
 * Wraps the fragment_mall_list layout, exposing a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout and one MallListVModel variable. The single-argument inflate forwards to the
 * two-argument one with the default binding component. getViewModel returns the mViewModel field,
 * which only the abstract setter writes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MallListVModel;

public abstract class MallListBinding extends ViewDataBinding {
  public final LinearLayout listLayout;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refreshLayout;

  protected MallListVModel mViewModel;

  protected MallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public static MallListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    // The cast holds only if the binding made for that layout is this type or a subclass.
    return (MallListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_list, null, false, component);
  }

  public MallListVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MallListVModel mViewModel);
}
