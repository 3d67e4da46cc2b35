/*
 * Helpers the screen tests use to act as a user. start builds MainActivity through its whole
 * lifecycle with setup, and fragment picks one by its index in the FragmentManager. Every helper
 * that clicks ends by idling the main looper, so the effects of posted work are visible when it
 * returns.
 */
package com.yc.jlhxin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.jlhxin.beans.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the screen tests do as a user: start the app, tap tiles, close the dialog on top.
 */
final class Screens {
    private Screens() {
    }

    static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static <T> T fragment(Activity activity, int index) {
        // The cast is unchecked: the caller's assignment decides the type, and a wrong one fails
        // there with ClassCastException.
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getFragmentManager().getFragments().get(index);
        return fragment;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Brings the tile into view, as a user would scroll to it, and taps it. */
    static void tap(View root, int recyclerId, int position) {
        RecyclerView recyclerView = root.findViewById(recyclerId);
        // Scrolling alone creates no row; measuring at 480 wide and up to 800 tall and then laying
        // out binds the rows, so findViewHolderForAdapterPosition can find the tapped one.
        recyclerView.scrollToPosition(position);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 480, recyclerView.getMeasuredHeight());
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Closes the dialog on top, as its close button does. */
    static void closeLatestDialog() {
        // getLatestDialog keeps returning the last dialog shown even after it is dismissed, which
        // is why callers compare it before and after an action.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }
}
