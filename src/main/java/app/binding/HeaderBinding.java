/*
 * Abstract binding base for a header row with a divider, a container and a label, driven by a
 * plain title string. The constructor stores the views, and a subclass implements setTitle to keep
 * the protected field that getTitle reads back.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  /**
   * Null until a subclass setter assigns it; getTitle returns it unchanged.
   */
  protected String title;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.labelText = labelText;
  }

  public String getTitle() {
    return title;
  }

  public abstract void setTitle(String title);
}
