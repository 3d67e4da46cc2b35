/*
 * Singleton wrapper over the "cache_data" preferences file: each call fetches the file from the
 * App, reads with a default, or writes with apply, which returns at once and saves in the
 * background. Per-key counters are kept apart by a key prefix.
 */
package com.yc.jlhxin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lq.lianjibusiness.base_libary.App.App;

/**
 * The counters and flags the screens keep across restarts, in the app's SharedPreferences. Each
 * count is 0 until it is set.
 */
public class CacheDataUtils {
    private static final String CLICK_COUNT = "click_count";
    private static final String FIRST_COUNT = "first_count";
    private static final String MIANZE = "mianze";
    private static CacheDataUtils instance;

    public static synchronized CacheDataUtils getInstance() {
        if (instance == null) {
            instance = new CacheDataUtils();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        // Fetched on every call instead of cached; App.getInstance() must be set, so the
        // application's onCreate must already have run.
        return App.getInstance().getSharedPreferences("cache_data", Context.MODE_PRIVATE);
    }

    public int getClickCount() {
        return preferences().getInt(CLICK_COUNT, 0);
    }

    public void setClickCount(int count) {
        preferences().edit().putInt(CLICK_COUNT, count).apply();
    }

    /**
     * The key gets the prefix "count_", so key "song" is stored as "count_song", and the
     * "forever_" prefix keeps the other family apart even for the same key.
     */
    public int getCount(String key) {
        return preferences().getInt("count_" + key, 0);
    }

    public void setCount(int value, String key) {
        preferences().edit().putInt("count_" + key, value).apply();
    }

    /**
     * Same scheme with the "forever_" prefix: key "song" is stored as "forever_song".
     */
    public int getforeverCount(String key) {
        return preferences().getInt("forever_" + key, 0);
    }

    public void setforeverCount(int value, String key) {
        preferences().edit().putInt("forever_" + key, value).apply();
    }

    public int getFirstCount() {
        return preferences().getInt(FIRST_COUNT, 0);
    }

    public void setFirstCount(int count) {
        preferences().edit().putInt(FIRST_COUNT, count).apply();
    }

    /**
     * Empty until the notice has been shown once.
     */
    public String getMianze() {
        return preferences().getString(MIANZE, "");
    }

    public void setMianze() {
        // Any non-empty value marks the notice as shown; the stored text itself is never read back
        // here.
        preferences().edit().putString(MIANZE, "shown").apply();
    }
}
