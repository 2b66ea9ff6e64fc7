/*
 * Declares no view fields, only two bound variables, a MoneyList and a MyWalletVModel. Both
 * setters are abstract, so a subclass alone writes the protected fields that the getters return,
 * which are null until set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MoneyList;
import com.fenretro.ship.vmodel.MyWalletVModel;

public abstract class MoneyItemBinding extends ViewDataBinding {
  protected MoneyList money;

  protected MyWalletVModel viewModel;

  protected MoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMoney(MoneyList money);

  public abstract void setViewModel(MyWalletVModel viewModel);

  public MoneyList getMoney() {
    return money;
  }

  public MyWalletVModel getViewModel() {
    return viewModel;
  }
}
