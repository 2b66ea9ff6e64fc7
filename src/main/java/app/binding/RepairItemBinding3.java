/*
 * Binds one RepairListBean to a row with an image, a container and a status text view. The repair
 * value goes in through the abstract setRepair. The RepairVModel field has a getter but no setter
 * here, so it stays null unless a subclass assigns it directly.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.RepairListBean;
import com.fenretro.ship.vmodel.RepairVModel;

public abstract class RepairItemBinding3 extends ViewDataBinding {
  public final QMUIRadiusImageView image;

  public final LinearLayout container;

  public final TextView statusText;

  protected RepairListBean repair;

  protected RepairVModel viewModel;

  protected RepairItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image, LinearLayout container, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.statusText = statusText;
  }

  public RepairListBean getRepair() {
    return repair;
  }

  public abstract void setRepair(RepairListBean repair);

  public RepairVModel getViewModel() {
    return viewModel;
  }
}
