/*
 * Dialog variant: after SignDialog has set the content, it moves the window to the bottom edge and
 * sizes it to full width and content height.
 */
package com.yc.jlhxin.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A SignDialog that sits at the bottom of the screen, full width.
 */
public class BottonDialog extends SignDialog {
    public BottonDialog(Context context) {
        super(context);
    }

    @Override
    public View builder(int layoutId) {
        // super.builder inflates and sets the layout first, so the view returned is the content
        // root.
        View view = super.builder(layoutId);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }
}
