/*
 * Abstract binding for activity_buy_detail with a BuyDetailVModel slot. It keeps final references
 * to twenty views: eleven section layouts, three RecyclerViews, three container layouts and three
 * TextViews. Instances come from inflate, which builds the tree without a parent, and a concrete
 * subclass implements setViewModel and the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.vmodel.BuyDetailVModel;

public abstract class ActivityBuyDetailBinding extends ViewDataBinding {

  // views
  public final android.widget.LinearLayout layoutAddress;
  public final LinearLayout layoutGoods;
  /**
   * Some sections are QMUIRoundLinearLayout and others are plain LinearLayout, so code that stores
   * or casts a section has to use the type declared here.
   */
  public final QMUIRoundLinearLayout layoutPay;
  public final QMUIRoundLinearLayout layoutStatus;
  public final LinearLayout layoutInfo;
  public final LinearLayout layoutRemark;
  public final QMUIRoundLinearLayout layoutCoupon;
  public final QMUIRoundLinearLayout layoutDelivery;
  public final QMUIRoundLinearLayout layoutPrice;
  public final QMUIRoundLinearLayout layoutTotal;
  public final QMUIRoundLinearLayout layoutService;
  /**
   * None of the three lists gets an adapter in this class; each one shows nothing until the owning
   * screen attaches one.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerGoods;
  public final androidx.recyclerview.widget.RecyclerView recyclerExtra;
  public final androidx.recyclerview.widget.RecyclerView recyclerOptions;
  public final RelativeLayout layoutDialog;
  public final RelativeLayout layoutBottom;
  public final LinearLayout layoutFooter;
  public final TextView textTitle;
  public final TextView textPrice;
  public final TextView textNote;

  // variables

  protected BuyDetailVModel viewModel;

  /**
   * Every view is assigned by position. Many parameters share a type, so a subclass that passes
   * them out of order still compiles but wires the wrong view to each field.
   */
  protected ActivityBuyDetailBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout layoutAddress
      , LinearLayout layoutGoods
      , QMUIRoundLinearLayout layoutPay
      , QMUIRoundLinearLayout layoutStatus
      , LinearLayout layoutInfo
      , LinearLayout layoutRemark
      , QMUIRoundLinearLayout layoutCoupon
      , QMUIRoundLinearLayout layoutDelivery
      , QMUIRoundLinearLayout layoutPrice
      , QMUIRoundLinearLayout layoutTotal
      , QMUIRoundLinearLayout layoutService
      , androidx.recyclerview.widget.RecyclerView recyclerGoods
      , androidx.recyclerview.widget.RecyclerView recyclerExtra
      , androidx.recyclerview.widget.RecyclerView recyclerOptions
      , RelativeLayout layoutDialog
      , RelativeLayout layoutBottom
      , LinearLayout layoutFooter
      , TextView textTitle
      , TextView textPrice
      , TextView textNote
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutAddress = layoutAddress;
    this.layoutGoods = layoutGoods;
    this.layoutPay = layoutPay;
    this.layoutStatus = layoutStatus;
    this.layoutInfo = layoutInfo;
    this.layoutRemark = layoutRemark;
    this.layoutCoupon = layoutCoupon;
    this.layoutDelivery = layoutDelivery;
    this.layoutPrice = layoutPrice;
    this.layoutTotal = layoutTotal;
    this.layoutService = layoutService;
    this.recyclerGoods = recyclerGoods;
    this.recyclerExtra = recyclerExtra;
    this.recyclerOptions = recyclerOptions;
    this.layoutDialog = layoutDialog;
    this.layoutBottom = layoutBottom;
    this.layoutFooter = layoutFooter;
    this.textTitle = textTitle;
    this.textPrice = textPrice;
    this.textNote = textNote;
  }

  public static ActivityBuyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // R is written fully qualified because this file does not import it; the inflated root is
    // returned without a parent.
    return (ActivityBuyDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fenretro.ship.R.layout.activity_buy_detail, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has run.
   */
  public BuyDetailVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BuyDetailVModel viewModel);
}
