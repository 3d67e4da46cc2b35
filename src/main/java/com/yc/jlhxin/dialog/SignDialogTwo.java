/*
 * Subclass that adds nothing to SignDialog, so it differs only by its type.
 */
package com.yc.jlhxin.dialog;

import android.content.Context;

/**
 * The first dialog's type; it behaves as SignDialog.
 */
public class SignDialogTwo extends SignDialog {
    public SignDialogTwo(Context context) {
        super(context);
    }
}
