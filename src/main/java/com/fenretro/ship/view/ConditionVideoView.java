/*
 * Frame that shows a cover image for a video item, loading it by URL through the Glide-based
 * loader. It remembers the last URL, so a rebind with the same address does not reload.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenretro.ship.R;

import base.view.ContextView;
import image.glide.GlideImageLoader;

public class ConditionVideoView extends FrameLayout {
    private ContextView host;
    ImageView imageBg;

    public ConditionVideoView(Context context) {
        this(context, null);
    }

    public ConditionVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        inflate(context, R.layout.widget_condition_video, this);
        imageBg = findViewById(R.id.image_bg_black);
    }

    public void setCover(String image, Context context) {
        // A null or empty URL shows the dim gray color and forgets the last URL, so the next
        // non-empty URL always loads.
        if (TextUtils.isEmpty(image)) {
            imageBg.setImageResource(R.color.dim_gray);
            currentUrl = "";
            return;
        }
        // If this is the same URL as the one already requested, the reload is skipped.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(image)) {return;}
        currentUrl = image;
        if (image != null) {
            GlideImageLoader.INSTANCE.loadDefault(context, image, imageBg);
        } else {
            imageBg.setImageResource(R.color.dim_gray);
        }
    }

    /**
     * Starts empty, meaning no image has been requested yet. The initializer runs before initView,
     * so it is set before any setCover call.
     */
    private String currentUrl = "";

    /**
     * Gives callers the cover ImageView itself.
     */
    public ImageView getFrameLayout() {
        return imageBg;
    }
}
