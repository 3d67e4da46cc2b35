/*
 * Debounce for taps that uses one static timestamp shared by every caller, so a counted tap on one
 * button also blocks another button for a second.
 */
package com.yc.jlhxin.utils;

public class ClickListenName {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True, and the tap is counted, when at least a second has passed since the last counted
     * tap; false for a tap that comes sooner.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: counted tap at 5000 ms, then 5600 gives 600 < 1000, so false; 6000 gives 1000,
        // so true. The first call counts because lastClickTime starts at 0.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
