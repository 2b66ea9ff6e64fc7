/*
 * Binds activity_quotation, whose views include a rounded linear container, a header with a title
 * and three separate lists. It also keeps a QuotationVModel for the layout's expressions. The
 * constructor stores each view once, and inflate produces a detached tree. setViewModel, left to a
 * subclass, supplies the model that getViewModel reads back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.QuotationVModel;

public abstract class ActivityQuotationBinding extends ViewDataBinding {
  /**
   * The field named root is a view inside the tree. It is not necessarily the same object that
   * getRoot returns.
   */
  @NonNull
  public final QMUIRoundLinearLayout root;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RecyclerView recyclerViewThird;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView title;

  @Bindable
  protected QuotationVModel mViewModel;

  /**
   * The three RecyclerViews share a type, so their argument order must match recyclerViewFirst,
   * recyclerViewSecond and recyclerViewThird, or the lists end up swapped.
   */
  protected ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout root, RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
      RecyclerView recyclerViewThird, RelativeLayout header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.header = header;
    this.title = title;
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root is returned standalone.
    return ViewDataBinding.<ActivityQuotationBinding>inflateInternal(inflater, R.layout.activity_quotation, null, false, component);
  }

  public QuotationVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(QuotationVModel viewModel);
}
