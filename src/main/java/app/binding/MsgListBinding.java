/*
 * Abstract data-binding base for a message row with one rounded root layout and a single MsgList
 * variable. The constructor keeps the layout reference and setMsg is left abstract. getMsg returns
 * mItem, which is null until set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MsgList;

public abstract class MsgListBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundLinearLayout layout;


  @Bindable
  protected MsgList mItem;

  protected MsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setMsg(@Nullable MsgList msg);

  public MsgList getMsg() {
    return mItem;
  }
}
