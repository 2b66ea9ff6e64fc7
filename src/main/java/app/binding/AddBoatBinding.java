/*
 * Exposes nine views of the activity_add_boat layout, among them a RecyclerView, a bottom bar and
 * four text views, plus an AddBoatVModel variable. The static inflate pair creates an instance
 * from that layout resource. The view-model field is written only through the abstract setter and
 * read back by getViewModel, which returns null until the first set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddBoatVModel;

public abstract class AddBoatBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView image;

  public final LinearLayout bottomBar;

  public final FrameLayout listContainer;

  public final RecyclerView recycler;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView status;

  protected AddBoatVModel viewModel;

  /**
   * Views are stored in parameter order. The two FrameLayouts and the four TextViews share types,
   * so a caller that swaps them still compiles but stores the wrong views in these fields.
   */
  protected AddBoatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image, LinearLayout bottomBar, FrameLayout listContainer,
      RecyclerView recycler, TextView title, TextView subtitle, TextView price, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.bottomBar = bottomBar;
    this.listContainer = listContainer;
    this.recycler = recycler;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.status = status;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). The returned root has no parent.
   */
  public static AddBoatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBoatBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater does not build LayoutParams from the root's layout
    // attributes, so whoever adds this root to a container must supply them.
    return (AddBoatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_boat, null, false, component);
  }

  public AddBoatVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(AddBoatVModel viewModel);
}
