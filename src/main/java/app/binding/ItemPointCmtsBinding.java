/*
 * Binds a PointCmtsBean row inside a container, with a NewsDetailVModel alongside it. This lets
 * the layout's expressions reach both the row data and the screen's model. Each has an abstract
 * setter and a plain getter.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.PointCmtsBean;
import com.fenretro.ship.vmodel.NewsDetailVModel;

public abstract class ItemPointCmtsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The row's bean; null here until the implementation of setComments stores it.
   */
  @Bindable
  protected PointCmtsBean mComments;

  @Bindable
  protected NewsDetailVModel mViewModel;

  protected ItemPointCmtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setComments(@Nullable PointCmtsBean Comments);

  public abstract void setViewModel(@Nullable NewsDetailVModel ViewModel);

  public PointCmtsBean getComments() {
    return mComments;
  }

  public NewsDetailVModel getViewModel() {
    return mViewModel;
  }
}
