/*
 * Binds one attachment row of a bid to a container view and a FilesBean, which is set through the
 * abstract setFile. No setter exists here for the MsgVModel, so getViewModel returns null unless a
 * subclass writes the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.BidDetailsBean;
import com.fenretro.ship.vmodel.MsgVModel;

public abstract class BidFileItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected BidDetailsBean.FilesBean file;

  protected MsgVModel viewModel;

  protected BidFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setFile(BidDetailsBean.FilesBean file);

  public BidDetailsBean.FilesBean getFile() {
    return file;
  }

  public MsgVModel getViewModel() {
    return viewModel;
  }
}
