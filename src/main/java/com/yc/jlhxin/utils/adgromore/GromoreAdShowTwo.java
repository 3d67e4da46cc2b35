/*
 * Wraps one PlaceholderAd as a process-wide reward video. getInstance creates the single instance
 * on first use, and setContexts stores the Activity that every later show passes to the ad, so it
 * must be called before showjiliAd. showjiliAd either reports failure or shows the loaded video
 * and turns the ad's show and close events into OnAdShowCaback calls. Every request ends with a
 * new load, whether or not a video was shown.
 */
package com.yc.jlhxin.utils.adgromore;

import android.app.Activity;

import com.adnetwork.PlaceholderAd;

/**
 * The reward video: one shared instance that loads a video, shows it on request and loads the
 * next one after each show.
 */
public class GromoreAdShowTwo {
    private static GromoreAdShowTwo instance;
    private final PlaceholderAd rewardAd = new PlaceholderAd();
    private Activity activity;

    /**
     * Synchronized, so two threads asking at the same time still get one instance.
     */
    public static synchronized GromoreAdShowTwo getInstance() {
        if (instance == null) {
            instance = new GromoreAdShowTwo();
        }
        return instance;
    }

    public void setContexts(Activity activity) {
        this.activity = activity;
    }

    public void loadVideo() {
        rewardAd.load();
    }

    /**
     * With no video loaded the caller hears onRewardedAdShowFail and a video is loaded for the
     * next request.
     */
    public void showjiliAd(String tag, final OnAdShowCaback caback) {
        // In the tests a fresh instance finds no video ready on its first request, hears fail, and
        // finds one ready on the next request.
        if (!rewardAd.isReady()) {
            caback.onRewardedAdShowFail();
            loadVideo();
            return;
        }
        // The listener is kept by the ad, and its calls arrive as the ad reports events; in the
        // tests the close arrives only when the ad's dialog is dismissed.
        rewardAd.show(activity, new PlaceholderAd.Listener() {
            @Override
            public void onAdShow() {
                caback.onRewardedAdShow();
            }

            @Override
            public void onAdClosed() {
                // Every close reports onVideoComplete first and then onRewardedAdClosed(true,
                // false); no other path makes either call.
                caback.onVideoComplete();
                caback.onRewardedAdClosed(true, false);
            }
        });
        // The next load is requested as soon as show is called, not when the video closes.
        loadVideo();
    }

    public interface OnAdShowCaback {
        void onRewardedAdShow();

        void onRewardedAdShowFail();

        void onVideoComplete();

        void onRewardClick();

        void onRewardedAdClosed(boolean isVerify, boolean isError);
    }
}
