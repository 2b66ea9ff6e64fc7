/*
 * Lets a subclass bind a string into the layout next to the rounded image. setText is left
 * abstract, and getText returns the stored field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding with one rounded image and a bindable string, text.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView image;

  /**
   * Starts as null in this class. Whatever setText stores is what getText returns.
   */
  @Bindable
  protected String text;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setText(@Nullable String Text);

  public String getText() {
    return text;
  }
}
