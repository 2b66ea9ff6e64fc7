/*
 * Abstract view binding for the upwork-detail screen. It exposes a round button, a round linear
 * layout, a recycler view and title and subtitle text views, plus an UpWorkDetailVModel field.
 * inflate passes the default component to inflateWithComponent, which inflates
 * R.layout.activity_upwork_detail detached and casts it. This type declares only a getter for the
 * view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.UpWorkDetailVModel;

public abstract class ActivityUpworkDetailBinding extends ViewDataBinding {

  public final QMUIRoundButton button;

  public final QMUIRoundLinearLayout layout;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  protected UpWorkDetailVModel viewModel;

  /**
   * Views must be passed in parameter order, which puts titleView before subtitleView although the
   * fields are declared the other way round; swapping the arguments would bind the two text views
   * crosswise.
   */
  protected ActivityUpworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, QMUIRoundLinearLayout layout, RecyclerView recyclerView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static ActivityUpworkDetailBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpworkDetailBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    return (ActivityUpworkDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upwork_detail, null, false, _bindingComponent);
  }


public UpWorkDetailVModel getViewModel() {


// Returns the protected field unchanged, which is null unless a subclass assigns it.
return viewModel;

}
}
