/*
 * Shows a short toast with the application as its context, so callers need no Context of their
 * own.
 */
package com.lq.lianjibusiness.base_libary.utils;

import android.widget.Toast;

import com.lq.lianjibusiness.base_libary.App.App;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
