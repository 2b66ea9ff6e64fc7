/*
 * Binds a message row: a rounded container view and a bindable MsgList item. The item is stored by
 * the abstract setItem and returned by getItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MsgList;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout container;

  /**
   * Null in this class until the implementation of setItem stores a value.
   */
  @Bindable
  protected MsgList item;

  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable MsgList Item);

  public MsgList getItem() {
    return item;
  }
}
