/*
 * Wraps one PlaceholderAd as a process-wide interstitial, in the same shape as the reward-video
 * wrapper. getInstance creates the single instance on first use, and setContexts stores the
 * Activity used by each show, so it must run before showInset. showInset reports onError when
 * nothing is loaded, or shows the ad and passes on its show and close events. Each request ends
 * with a new load.
 */
package com.yc.jlhxin.utils.adgromore;

import android.app.Activity;

import com.adnetwork.PlaceholderAd;

/**
 * The interstitial: one shared instance that loads an ad, shows it on request and loads the next
 * one after each show.
 */
public class GromoreInsetShowTwo {
    private static GromoreInsetShowTwo instance;
    private final PlaceholderAd insetAd = new PlaceholderAd();
    private Activity activity;

    public static synchronized GromoreInsetShowTwo getInstance() {
        if (instance == null) {
            instance = new GromoreInsetShowTwo();
        }
        return instance;
    }

    public void setContexts(Activity activity) {
        this.activity = activity;
    }

    public void loadInset() {
        insetAd.load();
    }

    /**
     * With no ad loaded the caller hears onError and an ad is loaded for the next request.
     */
    public void showInset(final OnInsetAdShowCaback caback) {
        if (!insetAd.isReady()) {
            caback.onError();
            loadInset();
            return;
        }
        // The listener reports only show and close; onRewardClick is never called from here.
        insetAd.show(activity, new PlaceholderAd.Listener() {
            @Override
            public void onAdShow() {
                caback.onRewardedAdShow();
            }

            @Override
            public void onAdClosed() {
                // A close always passes true; after a show no path reports failure.
                caback.onRewardedAdClosed(true);
            }
        });
        // Loading starts right after show is requested, so a second request made before the close
        // may find the next ad ready.
        loadInset();
    }

    public interface OnInsetAdShowCaback {
        void onRewardedAdShow();

        void onError();

        void onRewardClick();

        void onRewardedAdClosed(boolean manSuccess);
    }
}
