/*
 * Row binding for a ChoseMapAddress entry paired with the MapAddressVModel that handles it. It
 * exposes an icon, the root layout and two text views. A subclass implements the two abstract
 * setters and stores into mAddress and mViewModel, and the getters return those references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.bean.ChoseMapAddress;
import com.fenretro.ship.vmodel.MapAddressVModel;

public abstract class MapAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Null until the subclass setAddress runs, so callers of getAddress must handle null.
   */
  protected ChoseMapAddress mAddress;

  protected MapAddressVModel mViewModel;

  protected MapAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout layoutRoot, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setAddress(@Nullable ChoseMapAddress address);

  public abstract void setViewModel(@Nullable MapAddressVModel viewModel);

  public ChoseMapAddress getAddress() {
    return mAddress;
  }

  public MapAddressVModel getViewModel() {
    return mViewModel;
  }
}
