// Stand-in for XPopup (com.lxj:xpopup) core.BubbleAttachPopupView: an attach popup drawn as a bubble
// next to popupInfo.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {
    protected FrameLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    View createPopupContainer(Context context) {
        bubbleContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.START;
        bubbleContainer.setLayoutParams(params);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(16f);
        bubbleContainer.setBackground(bubble);
        bubbleContainer.setClickable(true);
        return bubbleContainer;
    }

    @Override
    ViewGroup getImplContainer() {
        return bubbleContainer;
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

    /** Moves the bubble next to the anchor view. */
    public void doAttach() {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        AttachPopupView.placeNextTo(this, getPopupContentView(), popupInfo.atView,
                popupInfo.offsetX, popupInfo.offsetY);
    }
}
