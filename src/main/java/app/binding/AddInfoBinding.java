/*
 * Inflates the activity_add_info layout and exposes its avatar, four row containers and name text
 * as final fields fixed at construction. Callers get an instance through inflate, which forwards
 * to inflateFor with the default binding component. They then hand over an AddInfoVModel through
 * the abstract setter; getViewModel returns null until a subclass has stored one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddInfoVModel;

public abstract class AddInfoBinding extends ViewDataBinding {
  public final QMUIRadiusImageView avatar;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final TextView nameText;

  protected AddInfoVModel viewModel;

  protected AddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatar, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, LinearLayout fourthRow, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.nameText = nameText;
  }

  public static AddInfoBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInfoBinding inflateFor(LayoutInflater inflater, Object component) {
    // Passing null as the parent with attach set to false leaves the root view detached, so the
    // caller must add getRoot() to a window or container itself.
    return ViewDataBinding.<AddInfoBinding>inflateInternal(inflater, R.layout.activity_add_info, null, false, component);
  }

  public AddInfoVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(AddInfoVModel viewModel);
}
