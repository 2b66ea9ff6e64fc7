/*
 * Abstract data-binding base for an info row that exposes no view fields, only an InfoListBean and
 * a HomeDriverVModel as bound variables. The constructor just forwards to ViewDataBinding.
 * getInfoList returns mItem, and both getters give null until an implementation of the abstract
 * setters stores values.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.InfoListBean;
import com.fenretro.ship.vmodel.HomeDriverVModel;

public abstract class InfoListBinding extends ViewDataBinding {

  @Bindable
  protected InfoListBean mItem;
  @Bindable
  protected HomeDriverVModel mViewModel;

  protected InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfoList(@Nullable InfoListBean infoList);


  public abstract void setViewModel(@Nullable HomeDriverVModel viewModel);

  public InfoListBean getInfoList() {
    return mItem;
  }

  public HomeDriverVModel getViewModel() {
    return mViewModel;
  }
}
