package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding with a single rounded image. The url variable stays null until a subclass sets it.
 */
public abstract class AvatarEditBinding extends ViewDataBinding {
  public final QMUIRadiusImageView imageView;

  protected String mUrl;

  protected AvatarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public String getUrl() {
    return mUrl;
  }
}
