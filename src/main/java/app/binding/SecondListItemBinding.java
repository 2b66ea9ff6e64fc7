/*
 * Binds one SecondListTo entry, its index and a SellOrderListVModel to a row with a button, an
 * AspectRatioImageView, a badge, and left and right containers. The entry's setter is setItem and
 * its getter is getItem, though the field is named secondList. A subclass implementing setItem
 * must write that field for getItem to return it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.model.SecondListTo;
import com.fenretro.ship.view.AspectRatioImageView;
import com.fenretro.ship.vmodel.SellOrderListVModel;

public abstract class SecondListItemBinding extends ViewDataBinding {
  public final QMUIRoundButton button;

  public final AspectRatioImageView image;

  public final AppCompatImageView badge;

  public final LinearLayout left;

  public final LinearLayout right;

  protected SecondListTo secondList;

  /**
   * Boxed, so an unset index returns null, and unboxing it into an int would throw.
   */
  protected Integer index;

  protected SellOrderListVModel viewModel;

  protected SecondListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, AspectRatioImageView image, AppCompatImageView badge,
      LinearLayout left, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.badge = badge;
    this.left = left;
    this.right = right;
  }

  public abstract void setItem(SecondListTo secondList);

  public abstract void setIndex(Integer index);

  public abstract void setViewModel(SellOrderListVModel viewModel);

  public SecondListTo getItem() {
    return secondList;
  }

  public Integer getIndex() {
    return index;
  }

  public SellOrderListVModel getViewModel() {
    return viewModel;
  }
}
