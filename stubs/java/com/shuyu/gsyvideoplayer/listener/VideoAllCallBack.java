// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player's events the app hears.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
