/*
 * Binds the activity_natural layout to a NaturalVModel and exposes three rounded cards, a
 * RecyclerView and a SwipeRefreshLayout. inflate yields a binding whose root has no parent. The
 * model is stored through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NaturalVModel;

public abstract class NaturalBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout topCard;

  public final QMUIRoundLinearLayout midCard;

  public final QMUIRoundLinearLayout bottomCard;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected NaturalVModel viewModel;

  /**
   * topCard, midCard and bottomCard share one type, so their argument order alone decides which
   * view each field holds; a swap compiles without error.
   */
  protected NaturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout topCard, QMUIRoundLinearLayout midCard,
      QMUIRoundLinearLayout bottomCard, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topCard = topCard;
    this.midCard = midCard;
    this.bottomCard = bottomCard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Passes DataBindingUtil's default component to the overload below.
   */
  public static NaturalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaturalBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // With a null parent and attachToParent false, the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_natural, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public NaturalVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(NaturalVModel viewModel);
}
