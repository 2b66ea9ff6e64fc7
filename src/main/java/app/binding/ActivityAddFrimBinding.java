/*
 * Holds typed references to the views of the activity_add_frim layout and an AddVFrimModel that
 * the layout's expressions read. A caller builds it with inflate, which creates the view tree
 * without a parent. The caller then hands the model to setViewModel, whose body lives in a
 * concrete subclass, and reads it back with getViewModel. The view fields are final, so each keeps
 * the view the constructor received for the binding's whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddVFrimModel;

public abstract class ActivityAddFrimBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final FrameLayout containerSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Bindable, so the layout's expressions can read it. It is null in this class until a subclass
   * stores a model.
   */
  @Bindable
  protected AddVFrimModel mViewModel;

  /**
   * Each view arrives already looked up from the inflated tree, in this exact order. Several
   * arguments share a type, such as the four TextViews, so swapping two of them would still
   * compile but would wire the wrong view to the field.
   */
  protected ActivityAddFrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image, LinearLayout layoutFirst,
      FrameLayout containerSecond, RecyclerView recyclerView, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.layoutFirst = layoutFirst;
    this.containerSecond = containerSecond;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @NonNull
  public static ActivityAddFrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the binding's root comes back detached. The
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddFrimBinding>inflateInternal(inflater, R.layout.activity_add_frim, null, false, component);
  }

  public AddVFrimModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AddVFrimModel viewModel);
}
