/*
 * Binds one GoodsCateBean.SubBean to a row whose only exposed view is the root LinearLayout.
 * setSubBean is left to a subclass, and getSubBean returns the stored subBean, which is null
 * before any set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.GoodsCateBean;

public abstract class GoodsCateItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  protected GoodsCateBean.SubBean subBean;

  protected GoodsCateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  public abstract void setSubBean(@Nullable GoodsCateBean.SubBean subBean);

  public GoodsCateBean.SubBean getSubBean() {
    return subBean;
  }
}
