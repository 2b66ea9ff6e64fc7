/*
 * Binds the fragment_push layout to an EmployVModel and exposes a send button, a container, three
 * RecyclerViews and a TextView. The model field is named mViewModel, and getViewModel and
 * setViewModel are the ways to reach it. inflate returns a root with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmployVModel;

public abstract class FragmentPushBinding extends ViewDataBinding {
  public final QMUIRoundButton sendButton;

  public final LinearLayout container;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final TextView emptyText;

  /**
   * Unlike the other bindings here this field carries an m prefix; it is null until setViewModel
   * runs.
   */
  protected EmployVModel mViewModel;

  /**
   * firstList, secondList and thirdList share one type, so a swapped argument order compiles but
   * binds the wrong list.
   */
  protected FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton sendButton, LinearLayout container, RecyclerView firstList,
      RecyclerView secondList, RecyclerView thirdList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.emptyText = emptyText;
  }

  /**
   * Passes DataBindingUtil's default component to the overload below.
   */
  public static FragmentPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // With a null parent and attachToParent false, the returned root is not in any hierarchy yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, null, false, viewModelComponent);
  }

  public EmployVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EmployVModel mViewModel);
}
