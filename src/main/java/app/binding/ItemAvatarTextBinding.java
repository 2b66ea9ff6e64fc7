/*
 * Holds a list item's rounded avatar, icon and container, plus an imageUrl string that the
 * layout's expressions read. setImageUrl, implemented by a subclass, stores the string, and
 * getImageUrl returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemAvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * Null in this class until a subclass stores a value. It is Bindable so the layout can observe
   * it.
   */
  @Bindable
  protected String imageUrl;

  protected ItemAvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatar, ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
  }

  public abstract void setImageUrl(@Nullable String ImageUrl);

  public String getImageUrl() {
    return imageUrl;
  }
}
