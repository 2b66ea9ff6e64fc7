/*
 * Abstract row binding that pairs a ShengListBean item with a BringListVModel. It exposes a goods
 * view, two rounded side layouts and a label and value text pair. Subclasses implement both
 * setters, and the getters return the stored fields unchanged, so each getter gives null until its
 * own setter has run.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ShengListBean;
import com.fenretro.ship.view.CloudGoodsView;
import com.fenretro.ship.vmodel.BringListVModel;

public abstract class CloudGoodsItemBinding extends ViewDataBinding {
  public final CloudGoodsView goodsView;

  public final QMUIRoundLinearLayout layoutLeft;

  public final QMUIRoundLinearLayout layoutRight;

  public final TextView tvLabel;

  public final TextView tvValue;

  protected ShengListBean mItem;

  protected BringListVModel vm;

  /**
   * Views are stored in the order given, so a subclass must pass the left layout before the right
   * one and the label before the value; swapping either pair would still compile.
   */
  protected CloudGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudGoodsView goodsView, QMUIRoundLinearLayout layoutLeft,
      QMUIRoundLinearLayout layoutRight, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsView = goodsView;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * The mItem and the view model are separate variables, and each one is set through its own call.
   */
  public abstract void setItem(ShengListBean mItem);

  /**
   * Separate from setItem, so a row may hold an item while getViewModel still returns null.
   */
  public abstract void setViewModel(BringListVModel vm);

  public ShengListBean getItem() {
    return mItem;
  }

  public BringListVModel getViewModel() {
    return vm;
  }
}
