/*
 * Stand-in for com.jaedongchicken:ytplayer's YoutubePlayerView, which no registry here serves.
 * Only what YTActivityQwali and its layout use: a WebView that sizes itself for a 16:9 player
 * and loads a page embedding YouTube's player for a video id.
 */
package com.jaedongchicken.ytplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class YoutubePlayerView extends WebView {

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the view for a 16:9 player at the screen's width
     */
    public void setAutoPlayerHeight(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        getLayoutParams().height = width * 9 / 16;
        requestLayout();
    }

    /**
     * Loads a page that embeds YouTube's player for videoId
     */
    public void initialize(String videoId, YouTubeListener listener) {
        // The listener is ignored here, so no callback ever fires, unlike the library, which
        // reports player events to it.
        getSettings().setJavaScriptEnabled(true);
        String html = "<html><body style=\"margin:0\"><iframe width=\"100%\" height=\"100%\" frameborder=\"0\""
                + " allow=\"autoplay\" allowfullscreen src=\"https://www.youtube.com/embed/" + videoId
                + "?autoplay=1\"></iframe></body></html>";
        loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }

    public enum STATE {
        UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, CUED
    }

    public interface YouTubeListener {
        void onReady();

        void onStateChange(STATE state);

        void onPlaybackQualityChange(String s);

        void onPlaybackRateChange(String playbackRate);

        void onApiChange(String s);

        void onCurrentSecond(double v);

        void onDuration(double duration);

        void logs(String log);

        void onError(String s);
    }
}
