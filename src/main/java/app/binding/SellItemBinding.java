/*
 * Exposes two AppCompatImageView icons, the root LinearLayout, a QMUILinearLayout content area and
 * a QMUIRoundLinearLayout for a sale row. A subclass implements setSellList and setViewModel and
 * stores into mSellList and mViewModel. The getters return those values as stored, and both are
 * null before any set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.SellListBean;
import com.fenretro.ship.vmodel.HomeSaleVModel;

/**
 * Row binding for a SellListBean entry, with the HomeSaleVModel that handles it.
 */
public abstract class SellItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final QMUILinearLayout layoutContent;

  @NonNull
  public final QMUIRoundLinearLayout layoutRound;

  /**
   * Both item fields are read only by the getters in this class.
   */
  protected SellListBean mSellList;

  protected HomeSaleVModel mViewModel;

  /**
   * The five views are stored by position; the two image arguments share a type, so swapping them
   * would swap imageFirst and imageSecond without any error.
   */
  protected SellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, LinearLayout layoutRoot,
      QMUILinearLayout layoutContent, QMUIRoundLinearLayout layoutRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.layoutRound = layoutRound;
  }

  public abstract void setSellList(@Nullable SellListBean sellList);

  public abstract void setViewModel(@Nullable HomeSaleVModel viewModel);

  public SellListBean getSellList() {
    return mSellList;
  }

  public HomeSaleVModel getViewModel() {
    return mViewModel;
  }
}
