/*
 * Base binding for the activity_repair layout: the inflate methods ask ViewDataBinding to build
 * the layout and return the matching subclass instance, cast to this type. Subclasses receive the
 * looked-up views through the protected constructor and implement setViewModel, while getViewModel
 * exposes whatever they stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RepairVModel;

/**
 * Holds the views of activity_repair and a slot for a RepairVModel. Every view field is
 * assigned once in the constructor and is never null.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Only read here; it remains null until a subclass implementation of setViewModel assigns it.
   */
  protected RepairVModel viewModel;

  /**
   * The int passed on to ViewDataBinding is the number of observable local fields the subclass
   * tracks, and each view argument is stored straight into its same-named field, so the arguments
   * must arrive in the declared order.
   */
  protected ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, QMUIRoundLinearLayout roundLayout,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird,
      SwipeRefreshLayout swipeRefresh, TextView textFirst, TextView textSecond,
      TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.roundLayout = roundLayout;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.swipeRefresh = swipeRefresh;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null, and delegates to
   * the two-argument form.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is not added to any
    // ViewGroup and the caller has to place it, for example with setContentView.
    return (ActivityRepairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair, null, false, component);
  }

  public RepairVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(RepairVModel viewModel);
}
