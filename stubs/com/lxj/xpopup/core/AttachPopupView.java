// Stand-in for XPopup (com.lxj:xpopup) core.AttachPopupView: a popup placed next to
// popupInfo.atView (below it when there is room, else above), shifted by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    View createPopupContainer(Context context) {
        attachPopupContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.START;
        attachPopupContainer.setLayoutParams(params);
        attachPopupContainer.setClickable(true);
        return attachPopupContainer;
    }

    @Override
    ViewGroup getImplContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void init() {
        super.init();
        post(new Runnable() {
            @Override
            public void run() {
                doAttach();
            }
        });
    }

    /** Moves the popup content next to the anchor view. */
    public void doAttach() {
        // With no anchor view this stub just leaves the content where it is, whereas XPopup's
        // AttachPopupView falls back to popupInfo.touchPoint and throws an
        // IllegalArgumentException when neither an anchor nor a touch point was set.
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        placeNextTo(this, getPopupContentView(), popupInfo.atView, popupInfo.offsetX, popupInfo.offsetY);
    }

    static void placeNextTo(View host, View content, View atView, int offsetX, int offsetY) {
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        float left = anchor[0] - origin[0] + offsetX;
        float below = anchor[1] - origin[1] + atView.getHeight() + offsetY;
        float top = below;
        if (below + content.getHeight() > host.getHeight()) {
            top = anchor[1] - origin[1] - content.getHeight() - offsetY;
        }
        content.setTranslationX(Math.max(0, Math.min(left, host.getWidth() - content.getWidth())));
        content.setTranslationY(Math.max(0, top));
    }
}
