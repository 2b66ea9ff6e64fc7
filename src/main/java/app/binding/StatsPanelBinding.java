/*
 * Abstract binding for a panel of six text views that show values from an AccountBillViewModel.
 * Subclasses implement setViewModel, and getViewModel returns the stored reference.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.vmodel.AccountBillViewModel;

public abstract class StatsPanelBinding extends ViewDataBinding {

  public final TextView statView1;

  public final TextView statView2;

  public final TextView statView3;

  public final TextView statView4;

  public final TextView statView5;

  public final TextView statView6;

  protected AccountBillViewModel viewModel;

  /**
   * The six views are passed in numbered order, statView1 through statView6, each going into the
   * field with the same number.
   */
  protected StatsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statView1, TextView statView2, TextView statView3, TextView statView4,
      TextView statView5, TextView statView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statView1 = statView1;
    this.statView2 = statView2;
    this.statView3 = statView3;
    this.statView4 = statView4;
    this.statView5 = statView5;
    this.statView6 = statView6;
  }

  public abstract void setViewModel(AccountBillViewModel viewModel);


  public AccountBillViewModel getViewModel() {

  
  // Null until setViewModel's implementation assigns the field.
  return viewModel;

  }
}
