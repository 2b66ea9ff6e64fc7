package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.ZcListBean;

/**
 * Row binding for a ZcListBean with a rounded root. The mItem is its only variable, and there is no
 * view model.
 */
public abstract class ZcItemBinding2 extends ViewDataBinding {
  public final QMUIRoundLinearLayout layoutRoot;

  protected ZcListBean mItem;

  protected ZcItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setItem(ZcListBean mItem);

  public ZcListBean getItem() {
    return mItem;
  }
}
