package app.binding.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {

    /**
     * Loads url into view, showing placeholder until it arrives; with no placeholder, the view's
     * own picture (its layout's placeholder) stays until then, and stays when there is no url.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder != null ? placeholder : view.getDrawable()).into(view);
    }
}
