/*
 * Holds a row layout and a bank-name text view with one bound MyBankListBean. setBank is abstract,
 * so only a subclass writes the field that getBank returns, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MyBankListBean;

public abstract class BankListItemBinding extends ViewDataBinding {
  public final LinearLayout row;

  public final TextView bankName;

  protected MyBankListBean bank;

  protected BankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row, TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.bankName = bankName;
  }

  public abstract void setBank(MyBankListBean bank);

  public MyBankListBean getBank() {
    return bank;
  }
}
