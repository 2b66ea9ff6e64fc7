/*
 * Abstract binding for a list item with a cover image, an icon image and a container, holding one
 * bindable MyCollection value. The subclass passes the views to the constructor and implements
 * setMyCollection, and getMyCollection returns the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MyCollection;
import com.fenretro.ship.view.AspectRatioImageView;

public abstract class MyCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected MyCollection myCollection;

  protected MyCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView coverImage, AppCompatImageView iconImage, LinearLayout container) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.container = container;
  }

  public abstract void setMyCollection(@Nullable MyCollection myCollection);

  public MyCollection getMyCollection() {
    return myCollection;
  }
}
