/*
 * Abstract binding for an image-and-text item. It holds one rounded image view and a String that
 * subclasses set through setText and getText reads back.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

  public final QMUIRadiusImageView imageView;

  protected String text;

  protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setText(String text);


  public String getText() {

  
  // Returns null until setText's implementation stores a value.
  return text;

  }
}
