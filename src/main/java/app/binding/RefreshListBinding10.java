/*
 * Abstract binding base whose views are kept as public final fields set once in the constructor.
 * The HomeMyVModel flows one way: a subclass's setViewModel stores it in the protected field, and
 * getViewModel reads it back. The refresh layout and recycler view are exposed so callers can
 * attach listeners and adapters directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.vmodel.HomeMyVModel;

/**
 * Base type for a layout holding header and footer rows, a swipe-refresh list and several texts. A
 * subclass supplies the HomeMyVModel bindings.
 */
public abstract class RefreshListBinding10 extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Stays null until setViewModel in a subclass runs; getViewModel may therefore return null.
   */
  protected HomeMyVModel viewModel;

  protected RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarImage, ImageView icon, LinearLayout headerLayout,
      LinearLayout footerLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText, TextView emptyText) {
    // Superclass setup must come before the nine field assignments, since Java allows no field
    // writes ahead of super.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  public HomeMyVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(HomeMyVModel viewModel);
}
