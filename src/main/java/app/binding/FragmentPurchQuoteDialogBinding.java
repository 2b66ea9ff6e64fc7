/*
 * Abstract binding for fragment_purchquote_dialog with a PurchQuoteDialogVModel slot. It exposes
 * three DelEditText fields, close and confirm images, four layouts and a RecyclerView. inflate
 * creates the unattached tree, and a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PurchQuoteDialogVModel;

public abstract class FragmentPurchQuoteDialogBinding extends ViewDataBinding {

  // views
  public final DelEditText editName;
  public final DelEditText editPhone;
  public final DelEditText editRemark;
  public final ImageView imageClose;
  public final ImageView imageConfirm;
  /**
   * layoutOne, layoutTwo and layoutFour are QMUIRoundLinearLayout while layoutThree is a plain
   * LinearLayout, so code that casts them must follow these declared types.
   */
  public final QMUIRoundLinearLayout layoutOne;
  public final QMUIRoundLinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final QMUIRoundLinearLayout layoutFour;
  /**
   * The list shows nothing until its owner attaches an adapter; none is set here.
   */
  public final RecyclerView recyclerList;

  // variables

  protected PurchQuoteDialogVModel mViewModel;

  /**
   * Three DelEditText parameters and two ImageView parameters sit next to each other. Passing them
   * out of order compiles but wires the wrong views, so the subclass's argument order is what
   * matters.
   */
  protected FragmentPurchQuoteDialogBinding(Object bindingComponent, View root, int localFieldCount
      , DelEditText editName
      , DelEditText editPhone
      , DelEditText editRemark
      , ImageView imageClose
      , ImageView imageConfirm
      , QMUIRoundLinearLayout layoutOne
      , QMUIRoundLinearLayout layoutTwo
      , LinearLayout layoutThree
      , QMUIRoundLinearLayout layoutFour
      , RecyclerView recyclerList
      ) {
    super(bindingComponent, root, localFieldCount);
    this.editName = editName;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.imageClose = imageClose;
    this.imageConfirm = imageConfirm;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.recyclerList = recyclerList;
  }

  public static FragmentPurchQuoteDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchQuoteDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller attaches the returned root.
    return (FragmentPurchQuoteDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchquote_dialog, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel runs.
   */
  public PurchQuoteDialogVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PurchQuoteDialogVModel mViewModel);
}
