/*
 * Abstract data-binding base for a row layout with a LinearLayout and two TextViews, bound to a
 * DemandList item and a LaborTwoVModel. The constructor stores the three views once. The setters
 * are abstract and left to a concrete binding, while the getters only return the protected fields,
 * which stay null until something assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.DemandList;
import com.fenretro.ship.vmodel.LaborTwoVModel;

public abstract class DemandListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;


  @Bindable
  protected DemandList mItem;
  @Bindable
  protected LaborTwoVModel mViewModel;

  protected DemandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setDemandList(@Nullable DemandList demandList);


  public abstract void setViewModel(@Nullable LaborTwoVModel viewModel);

  /**
   * Returns mItem, so the getter's name differs from the field it reads.
   */
  public DemandList getDemandList() {
    return mItem;
  }

  public LaborTwoVModel getViewModel() {
    return mViewModel;
  }
}
