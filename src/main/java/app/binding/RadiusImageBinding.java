/*
 * Abstract data-binding base for a single QMUIRadiusImageView bound to one String image URL.
 * setUrl is abstract, and getUrl returns mImageUrl, which is null until a URL is stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class RadiusImageBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView image;


  @Bindable
  protected String mImageUrl;

  protected RadiusImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setUrl(@Nullable String url);

  public String getUrl() {
    return mImageUrl;
  }
}
