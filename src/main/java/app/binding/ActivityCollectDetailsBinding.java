/*
 * Binds the activity_collect_details layout: a scroll view with a list, four images, six linear
 * layouts and three text views. It also holds a CollectDetailsVModel for the layout's expressions.
 * inflate builds the tree detached from any parent, and the constructor then keeps every view in a
 * final field. The model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectDetailsVModel;

public abstract class ActivityCollectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Null in this class until a subclass stores a model. It is marked Bindable so expressions in
   * the layout can observe it.
   */
  @Bindable
  protected CollectDetailsVModel mViewModel;

  /**
   * Sixteen views arrive in declaration order. Several share a type, such as the six
   * LinearLayouts, so a reordered argument would still compile but would bind the wrong view.
   */
  protected ActivityCollectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, AppCompatImageView imageLeft,
      AppCompatImageView imageRight, ImageView imageFirst, ImageView imageSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView textFirst,
      TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, using the default component held by DataBindingUtil.
    // That component is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back standalone, and layout params that only a
    // parent would supply are not applied.
    return ViewDataBinding.<ActivityCollectDetailsBinding>inflateInternal(inflater, R.layout.activity_collect_details, null, false, component);
  }

  public CollectDetailsVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CollectDetailsVModel viewModel);
}
