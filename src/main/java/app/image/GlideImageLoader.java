/*
 * Lets ImageWatcher load pictures through Glide. Each requested URI is loaded as a Drawable into a
 * bare target. The target passes its start, failure and ready events one-to-one to the viewer's
 * LoadCallback, which then shows the placeholder, the error image or the picture.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;

public class GlideImageLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        // Glide ties this request to the lifecycle of the given context.
        Glide.with(context)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        callback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        callback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The transition is ignored; the viewer shows the drawable itself.
                        callback.onResourceReady(resource);
                    }
                });
    }

}
