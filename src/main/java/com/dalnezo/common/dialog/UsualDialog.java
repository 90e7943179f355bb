/*
 * A Dialog subclass that adds nothing of its own; its one constructor just hands the context to
 * Dialog.
 */
package com.dalnezo.common.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 通用对话框
 */
public class UsualDialog extends Dialog {

    public UsualDialog(Context context) {
        super(context);
    }
}
