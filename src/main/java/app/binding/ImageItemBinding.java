/*
 * Binds a String URL to an item view that holds one QMUIRadiusImageView. setUrl is abstract and
 * accepts null, and getUrl returns the stored string.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView ivImage;

    protected String url;

    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRadiusImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setUrl(@Nullable String url);

    public String getUrl() {
        // Null until the field is assigned.
        return url;
    }
}
