// Stand-in for XPopup (com.lxj:xpopup) core.CenterPopupView: a popup whose implementation layout sits
// in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    View createPopupContainer(Context context) {
        centerPopupContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        centerPopupContainer.setLayoutParams(params);
        centerPopupContainer.setClickable(true);
        return centerPopupContainer;
    }

    @Override
    ViewGroup getImplContainer() {
        return centerPopupContainer;
    }
}
