/*
 * Formats a millisecond timestamp as year-month-day; Locale.US keeps ASCII digits in any device
 * language, and each call makes its own formatter.
 */
package com.yc.jlhxin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimesUtils {
    /**
     * The calendar day of millis in the device's time zone, such as "2026-12-15".
     */
    public static String getDayString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
