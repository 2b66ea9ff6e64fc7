package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;

import i4.g_2;

public class GlideImageLoader implements ImageWatcher.l_2 {

    @Override
    public void a(Context context, Uri uri, final ImageWatcher.k_2 callback) {
        // Glide.with ties the request to the context's lifecycle, so it may be cancelled when that
        // ends.
        Glide.with(context)
                .load(uri)
                .into(new g_2<Drawable>() {
                    @Override
                    public void a(Drawable placeholder) {
                        callback.a(placeholder);
                    }

                    @Override
                    public void b(Drawable errorDrawable) {
                        callback.b(errorDrawable);
                    }

                    @Override
                    public void i(Drawable resource, j4.b_2<? super Drawable> transition) {
                        // The loaded drawable is passed on unchanged; the transition argument is
                        // ignored.
                        callback.c(resource);
                    }
                });
    }

}
