/*
 * Typed view holder for the activity_shop_detail layout plus a ShopDetailVModel slot. The static
 * inflate pair creates the layout through ViewDataBinding and casts the result to this type. A
 * subclass fills the view fields through the protected constructor and implements setViewModel,
 * and getViewModel only returns the stored reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShopDetailVModel;

/**
 * Mixes plain platform views with an ExpandableTextView, a NestedScrollView, a RecyclerView and a
 * ViewPager, all exposed as public final fields so a screen can set adapters and listeners on them
 * directly.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected ShopDetailVModel viewModel;

  /**
   * Each view argument is copied into the field of the same name, so reordering parameters would
   * silently swap views of the same type, such as textFirst and textSecond.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView imageFirst, ImageView imageSecond,
      View dividerFirst, View dividerSecond, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      NestedScrollView scrollView, RecyclerView recyclerView, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.viewPager = viewPager;
  }

  /**
   * Convenience entry point: fetches DataBindingUtil's default component and forwards it to the
   * deprecated overload.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root stays detached, and the cast
    // relies on the layout producing a subclass of this type.
    return (ActivityShopDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  public ShopDetailVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ShopDetailVModel viewModel);
}
