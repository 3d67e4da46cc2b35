/*
 * Base dialog: the constructor removes the title bar, builder inflates and installs one layout,
 * and the set* methods wrap show, dismiss and cancelling on an outside touch.
 */
package com.yc.jlhxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog without a title whose content is one layout.
 */
public class SignDialog extends Dialog {
    public SignDialog(Context context) {
        super(context);
        // Android rejects window features requested after content is set, so this has to come
        // first, in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets layoutId as the content and returns the inflated view, so the caller can find its
     * children.
     */
    public View builder(int layoutId) {
        // Inflated with a null parent, so the root's layout_ attributes are dropped and the window
        // decides the size.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(view);
        return view;
    }

    public void setShow() {
        show();
    }

    public void setDismiss() {
        dismiss();
    }

    public void setOutCancle(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
