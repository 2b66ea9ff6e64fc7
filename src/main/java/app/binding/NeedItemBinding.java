/*
 * Row binding for a NeedListBean entry with the DemanderVModel that handles it; its only exposed
 * view is a QMUIRoundLinearLayout root. A subclass implements both setters, and getNeedList and
 * getViewModel return the stored mNeedList and mViewModel, which are null before any set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.NeedListBean;
import com.fenretro.ship.vmodel.DemanderVModel;

public abstract class NeedItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout layoutRoot;

  protected NeedListBean mNeedList;

  protected DemanderVModel mViewModel;

  protected NeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setNeedList(@Nullable NeedListBean needList);

  public abstract void setViewModel(@Nullable DemanderVModel viewModel);

  public NeedListBean getNeedList() {
    return mNeedList;
  }

  public DemanderVModel getViewModel() {
    return mViewModel;
  }
}
