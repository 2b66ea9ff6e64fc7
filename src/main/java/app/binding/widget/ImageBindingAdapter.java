package app.binding.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.WeakHashMap;

public class ImageBindingAdapter {

    private static final Map<ImageView, Drawable> LAYOUT_PICTURES = new WeakHashMap<>();

    /**
     * Loads url into view, showing placeholder until it arrives; with no placeholder, the view's
     * own picture (its layout's placeholder) stays until then, and stays when there is no url.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (!LAYOUT_PICTURES.containsKey(view)) {
            LAYOUT_PICTURES.put(view, view.getDrawable());
        }
        Glide.with(view).load(url).placeholder(placeholder != null ? placeholder : LAYOUT_PICTURES.get(view)).into(view);
    }
}
