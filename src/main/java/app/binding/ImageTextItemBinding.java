/*
 * Binds a title and a badge count to a row holding an icon and a label. Subclasses implement both
 * setters, and the getters return mTitle and mBadgeCount as stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLabel;

  protected String mTitle;

  /**
   * This is a boxed Integer, so it can be null when no count has been set.
   */
  protected Integer mBadgeCount;

  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textLabel = textLabel;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public Integer getBadgeCount() {
    return mBadgeCount;
  }

  public abstract void setBadgeCount(Integer badgeCount);
}
