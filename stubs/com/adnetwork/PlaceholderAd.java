package com.adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network behind the app's reward-video and interstitial wrappers; the
 * network is not rebuilt. A loaded ad is a plain dialog with the word 广告 and a close button;
 * its listener hears when it is shown and when it is closed. One load gives one show.
 */
public class PlaceholderAd {
    public interface Listener {
        void onAdShow();

        void onAdClosed();
    }

    private boolean loaded;

    public void load() {
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Activity activity, final Listener listener) {
        loaded = false;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        TextView word = new TextView(activity);
        word.setText("广告");
        word.setTextSize(32);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(word);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
