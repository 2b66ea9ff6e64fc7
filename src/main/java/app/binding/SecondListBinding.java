/*
 * Holds the views of an order row, stored once by the constructor, and the three bound variables
 * that a concrete subclass fills through its abstract setters. The getters only read the protected
 * fields, so mItem, mViewModel and mPosition all read null until set. getSecondList returns mItem
 * despite its name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.model.SecondList;
import com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel;

/**
 * Binding base for a SecondList row with a button, two images and a layout, driven by
 * ConsignOrderListFragmentVModel.
 */
public abstract class SecondListBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LinearLayout layout;


  @Bindable
  protected SecondList mItem;
  @Bindable
  protected ConsignOrderListFragmentVModel mViewModel;
  /**
   * Integer rather than int, so an unset position is null, and callers that unbox it must check
   * for null first.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; the four views that
   * follow are stored in the order given.
   */
  protected SecondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button,
      AppCompatImageView firstImage,
      AppCompatImageView secondImage,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layout = layout;
  }

  public abstract void setSecondList(@Nullable SecondList secondList);


  public abstract void setViewModel(@Nullable ConsignOrderListFragmentVModel viewModel);


  public abstract void setPosition(@Nullable Integer position);

  public SecondList getSecondList() {
    return mItem;
  }

  public ConsignOrderListFragmentVModel getViewModel() {
    return mViewModel;
  }

  public Integer getPosition() {
    return mPosition;
  }
}
