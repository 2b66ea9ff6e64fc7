/*
 * Holds a rounded card and a bank-name text view of a list item, with a MyBankListBean and a
 * BankListVModel as bound variables. Both setters are abstract, so the protected fields are
 * written only by a subclass. The getters return them unchanged, or null before the first set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MyBankListBean;
import com.fenretro.ship.vmodel.BankListVModel;

public abstract class BankCardItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout card;

  public final TextView bankName;

  protected MyBankListBean bank;

  protected BankListVModel viewModel;

  protected BankCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card, TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.bankName = bankName;
  }

  public abstract void setBank(MyBankListBean bank);

  public MyBankListBean getBank() {
    return bank;
  }

  public BankListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BankListVModel viewModel);
}
