/*
 * Wraps the fragment_wowork_one layout, exposing eleven views (three rounded cards, four rows,
 * three labels and a QMUIViewPager) plus an EmptyVModel4 variable. The one-argument inflate
 * supplies the default binding component to the two-argument form, which inflates the layout
 * without a parent. getViewModel returns the field written only through the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyVModel4;

public abstract class WoworkOneBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final QMUIRoundLinearLayout card3;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final QMUIViewPager pager;

  protected EmptyVModel4 viewModel;

  /**
   * Cards, rows and labels each repeat a type, so arguments in the wrong order compile yet fill
   * the wrong fields.
   */
  protected WoworkOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2, QMUIRoundLinearLayout card3,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, TextView label1,
      TextView label2, TextView label3, QMUIViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.pager = pager;
  }

  public static WoworkOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WoworkOneBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast succeeds only when the binding created for that layout is this class or a subclass;
    // otherwise it throws ClassCastException.
    return (WoworkOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wowork_one, null, false, component);
  }

  public EmptyVModel4 getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(EmptyVModel4 viewModel);
}
