/*
 * Supplies images for Html.fromHtml text. Each img source gets an empty drawable at once while
 * Glide loads the bitmap in the background. When the bitmap arrives, it is stretched to 150 by 100
 * pixels and stored in the drawable with matching bounds. The TextView's text is then set again so
 * the layout picks up the new size. The context and TextView given at construction serve every
 * image.
 */
package com.fenretro.ship.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.logging.Logger;

public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;
    private Context context;

    public HtmlImageGetter(Context context, TextView textView){
        this.textView = textView;
        this.context = context;
    }

    private HtmlBitmapDrawable drawable = null;

    /**
     * Draws the loaded bitmap at the top-left of its bounds. Until loading completes, bitmap is
     * null and only the base draw runs.
     */
    public class HtmlBitmapDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Scales to a fixed 150 by 100 regardless of aspect ratio. A 600x400 image gets factors 0.25
     * and 0.25, but a 300x300 one gets 0.5 and about 0.333, so it is distorted.
     */
    private Bitmap scaleBitmap(Bitmap mBitmap ) {
        int bitWidth = 150;
        int bitHeight = 100;
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        Log.e("width", "width:" + width);
        Log.e("height", "height:" + height);
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) bitWidth / width);
        float scaleHeight = ((float) bitHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);// 产生缩放后的Bitmap对象
        Bitmap newBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height,
                matrix, true);// 使用这个生成的对象产生drawable对象；
        int newWith = newBitmap.getWidth();
        int newHeight = newBitmap.getHeight();
        Log.e("newWidth", "newWidth" + newWith);
        Log.e("newHeight", "newHeight" + newHeight);
        return newBitmap;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Each call creates its own drawable for its own Glide target, and its bounds stay empty
        // until the load finishes.
        final HtmlBitmapDrawable drawable = new HtmlBitmapDrawable();

        Glide.with(context)
            .asBitmap()
            .load(source)
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    drawable.bitmap = scaleBitmap(bitmap);

                    Logger.getLogger("加载的图片，Width：\" + resource.getWidth() + \"，Height：\" + resource.getHeight()");

                    // The bounds must match the scaled size, or the image span reserves no room
                    // for the picture.
                    drawable.setBounds(0, 0, scaleBitmap(bitmap).getWidth(), scaleBitmap(bitmap).getHeight());
                    //刷新
                    textView.invalidate();
                    // Setting the current text again forces a new layout that uses the updated
                    // bounds; invalidate alone only redraws.
                    textView.setText(textView.getText());
                }
            });

        return drawable;
    }
}
