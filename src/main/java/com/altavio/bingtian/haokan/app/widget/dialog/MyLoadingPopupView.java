/*
 * A loading popup that adds nothing to the library's LoadingPopupView beyond its own type.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;

public final class MyLoadingPopupView extends LoadingPopupView {
    public MyLoadingPopupView(Context context) {
        super(context);
    }
}
