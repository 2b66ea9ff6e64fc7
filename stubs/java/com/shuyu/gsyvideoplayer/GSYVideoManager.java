// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): knows which player is in full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    public static StandardGSYVideoPlayer fullscreenPlayer;

    /** Leaves full screen; true when a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        boolean was = fullscreenPlayer != null;
        fullscreenPlayer = null;
        return was;
    }
}
