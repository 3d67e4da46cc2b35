/*
 * Check for callbacks that may arrive after their activity has gone, done before touching its
 * views.
 */
package com.yc.jlhxin.utils;

import android.app.Activity;

public class CommonUtils {
    /**
     * True when there is no activity, or it is finishing or destroyed.
     */
    public static boolean isDestory(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
