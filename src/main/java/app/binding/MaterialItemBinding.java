/*
 * Abstract row binding for one ComposeBean.Material, holding a rounded button, a rounded image and
 * a constraint root. The item is stored in mItem by the subclass's setMaterial, and getMaterial
 * returns it unchanged, or null before that call.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.model.ComposeBean;

public abstract class MaterialItemBinding extends ViewDataBinding {
  public final QMUIRoundButton button;

  public final QMUIRadiusImageView imageView;

  public final ConstraintLayout layoutRoot;

  protected ComposeBean.Material mItem;

  /**
   * The three views are kept in the order given: button, image, then root layout. Their types
   * differ, so a wrong order fails to compile.
   */
  protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, QMUIRadiusImageView imageView, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Only the mItem is settable, because this row declares no view model variable.
   */
  public abstract void setMaterial(ComposeBean.Material mItem);

  public ComposeBean.Material getMaterial() {
    return mItem;
  }
}
