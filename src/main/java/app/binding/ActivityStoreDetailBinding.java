/*
 * Abstract view binding for the store-detail screen. It holds an image view, a linear layout and a
 * recycler view from the layout, plus a StoreDetailVModel in mViewModel. inflate goes through
 * inflateWithComponent with the default component, and subclasses implement setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.StoreDetailVModel;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  protected StoreDetailVModel mViewModel;

  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  public static ActivityStoreDetailBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreDetailBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attach set to false returns a root that is not in any hierarchy, so the
    // caller must place getRoot() itself.
    return (ActivityStoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_detail, null, false, _bindingComponent);
  }


  public StoreDetailVModel getViewModel() {

  
  // Yields null until a setViewModel implementation or other code assigns mViewModel.
  return mViewModel;

  }


  public abstract void setViewModel(StoreDetailVModel mViewModel);
}
