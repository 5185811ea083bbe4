/*
 * A dialog whose back-key handler is empty, so pressing back does not close it.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 不可通过返回键关闭的对话框
 */
public final class NonCancelableDialog extends Dialog {

    @Override
    public final void onBackPressed() {
    }

    public NonCancelableDialog(Context context) {
        super(context);
    }
}
