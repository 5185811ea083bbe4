// Stand-in for XPopup (com.lxj:xpopup) core.BottomPopupView: a popup whose implementation layout sits
// at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    View createPopupContainer(Context context) {
        bottomPopupContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        bottomPopupContainer.setLayoutParams(params);
        bottomPopupContainer.setClickable(true);
        return bottomPopupContainer;
    }

    @Override
    ViewGroup getImplContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void doShowAnimation() {
        View content = getPopupContentView();
        content.setAlpha(1f);
        content.setTranslationY(content.getHeight());
        content.animate().translationY(0f).setDuration(getAnimationDuration()).start();
    }

    @Override
    protected void doDismissAnimation() {
        View content = getPopupContentView();
        content.animate().translationY(content.getHeight()).setDuration(getAnimationDuration()).start();
    }
}
