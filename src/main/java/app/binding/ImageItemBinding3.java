/*
 * Holds four views of an image item, an AspectRatioImageView, a badge image, an icon and a
 * LinearLayout, plus one bound String. setTitle is abstract, so the protected title is written
 * only by a subclass, and getTitle returns null until then.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.view.AspectRatioImageView;

public abstract class ImageItemBinding3 extends ViewDataBinding {
  public final AspectRatioImageView photo;

  public final AppCompatImageView badge;

  public final ImageView icon;

  public final LinearLayout container;

  protected String title;

  protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView photo, AppCompatImageView badge, ImageView icon,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.badge = badge;
    this.icon = icon;
    this.container = container;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }
}
