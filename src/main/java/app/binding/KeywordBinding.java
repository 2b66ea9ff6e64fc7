/*
 * Abstract binding base for a single keyword chip holding an icon and a label. A subclass
 * implements setKeyword, and getKeyword returns the string it stored, which may be null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class KeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Null until setKeyword in a subclass assigns it.
   */
  protected String keyword;

  protected KeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setKeyword(@Nullable String keyword);

  public String getKeyword() {
    return keyword;
  }
}
