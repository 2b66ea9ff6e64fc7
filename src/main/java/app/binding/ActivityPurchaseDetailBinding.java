/*
 * Connects the purchase detail layout's seventeen views to a PurchaseDetailVModel. They are an
 * avatar image, plain and rounded linear containers, four recycler views and two relative-layout
 * bars. The constructor takes the views in a fixed order and stores each in a final field of the
 * same name. inflate creates the layout without a parent, and the model is exposed through
 * getVmodel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PurchaseDetailVModel;

public abstract class ActivityPurchaseDetailBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout headerLayout;

  public final QMUIRoundLinearLayout infoLayout;

  public final LinearLayout priceLayout;

  public final LinearLayout specLayout;

  public final QMUIRoundLinearLayout tabLayout;

  public final QMUIRoundLinearLayout sellerLayout;

  public final QMUIRoundLinearLayout shipLayout;

  public final QMUIRoundLinearLayout remarkLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView imageList;

  public final RecyclerView specList;

  public final RecyclerView moreList;

  public final RecyclerView recommendList;

  public final RelativeLayout bottomBar;

  public final RelativeLayout actionBar;

  public final LinearLayout emptyLayout;

  /**
   * Named vmodel rather than mViewModel, so its accessor is getVmodel. Code written against the
   * other screens' getViewModel will not compile against this type.
   */
  protected PurchaseDetailVModel vmodel;

  /**
   * Arguments must arrive in exactly this order. Swapping two views of the same type, such as two
   * RecyclerViews, still compiles but puts each view in the other's field.
   */
  protected ActivityPurchaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, LinearLayout headerLayout,
      QMUIRoundLinearLayout infoLayout, LinearLayout priceLayout, LinearLayout specLayout,
      QMUIRoundLinearLayout tabLayout, QMUIRoundLinearLayout sellerLayout,
      QMUIRoundLinearLayout shipLayout, QMUIRoundLinearLayout remarkLayout,
      LinearLayout footerLayout, RecyclerView imageList, RecyclerView specList,
      RecyclerView moreList, RecyclerView recommendList, RelativeLayout bottomBar,
      RelativeLayout actionBar, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.specLayout = specLayout;
    this.tabLayout = tabLayout;
    this.sellerLayout = sellerLayout;
    this.shipLayout = shipLayout;
    this.remarkLayout = remarkLayout;
    this.footerLayout = footerLayout;
    this.imageList = imageList;
    this.specList = specList;
    this.moreList = moreList;
    this.recommendList = recommendList;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.emptyLayout = emptyLayout;
  }

  public static ActivityPurchaseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseDetailBinding inflate(LayoutInflater inflater, Object component) {
    // The returned root is attached to nothing, so the caller must add it to a window or
    // container.
    return (ActivityPurchaseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_detail, null, false, component);
  }

  public PurchaseDetailVModel getVmodel() {
    return vmodel;
  }
}
