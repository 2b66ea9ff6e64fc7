/*
 * Abstract data-binding base for the activity_add_pool layout. It keeps final references to eight
 * LinearLayouts, two RecyclerViews and a title TextView, plus an AddPoolVModel slot. Screens
 * create it through inflate, which builds the view tree without attaching it. The concrete
 * subclass returned by the data-binding runtime implements setViewModel and does the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddPoolVModel;

public abstract class ActivityAddPoolBinding extends ViewDataBinding {

  // views
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final LinearLayout layoutFive;
  public final LinearLayout layoutSix;
  public final LinearLayout layoutSeven;
  public final LinearLayout layoutEight;
  public final RecyclerView recyclerOne;
  public final RecyclerView recyclerTwo;
  public final TextView textTitle;

  // variables

  protected AddPoolVModel mViewModel;

  /**
   * The base constructor records the root and how many observable local fields the subclass
   * tracks. The views arrive by position, so the subclass must pass them in exactly this order;
   * otherwise same-typed layouts are swapped silently.
   */
  protected ActivityAddPoolBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout layoutOne
      , LinearLayout layoutTwo
      , LinearLayout layoutThree
      , LinearLayout layoutFour
      , LinearLayout layoutFive
      , LinearLayout layoutSix
      , LinearLayout layoutSeven
      , LinearLayout layoutEight
      , RecyclerView recyclerOne
      , RecyclerView recyclerTwo
      , TextView textTitle
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app registered one.
   */
  public static ActivityAddPoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPoolBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller must attach the returned root
    // itself.
    return (ActivityAddPoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_pool, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public AddPoolVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AddPoolVModel mViewModel);
}
