/*
 * Abstract view binding for the record-rank fragment. It holds a linear layout, a recycler view
 * and a SwipeRefreshLayout, plus a RecorRankVModel field read by getViewModel. inflate and
 * inflateWithComponent produce a detached instance of R.layout.fragment_recor_rank.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RecorRankVModel;

public abstract class FragmentRecordRankBinding extends ViewDataBinding {

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected RecorRankVModel viewModel;

  protected FragmentRecordRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentRecordRankBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordRankBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // The resource is named fragment_recor_rank, spelled like RecorRankVModel rather than like
    // this class, so renaming the layout requires changing this reference as well.
    return (FragmentRecordRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recor_rank, null, false, _bindingComponent);
  }


  public RecorRankVModel getViewModel() {

  
  // This type declares only this getter, so the field keeps whatever value a subclass sets, and
  // null otherwise.
  return viewModel;

  }
}
