/*
 * Reacts to layout changes in one of two ways chosen by kind. With kind 0 the target is a
 * PlayerControlView: when the laid-out view's size changes while the control view's popup window
 * is showing, the popup is moved again relative to that view. With any other kind the target is a
 * PopupPositioner: the listener compares the controls' inner size with the space the center, side
 * and bottom views need, and switches compact mode on or off. It then posts PopupUpdateRunnable
 * work so the change is applied after the current layout callback.
 */
package com.altavio.bingtian.haokan.ui.fragment.play;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        boolean z = true;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                float[] fArr = PlayerControlView.U0;
                PlayerControlView playerControlView = (PlayerControlView) obj;
                // Only a real size change matters: the new width (i3 - i) or height (i4 - i2) must
                // differ from the old one (i7 - i5, i8 - i6); a move that keeps the same size
                // leaves the popup alone.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    PopupWindow popupWindow = playerControlView.D;
                    if (popupWindow.isShowing()) {
                        playerControlView.s();
                        // Passing -1 for width and height keeps the popup's current size; only the
                        // offsets relative to the anchor view are recomputed from the control
                        // width, the popup's size and E.
                        popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - playerControlView.E, (-popupWindow.getHeight()) - playerControlView.E, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                PopupPositioner popupPositioner = (PopupPositioner) obj;
                View view2 = popupPositioner.controlView;
                // Usable area is the view size minus padding on both sides; a 300 px wide view
                // with 16 px padding on each side gives width 268.
                int width = (view2.getWidth() - view2.getPaddingLeft()) - view2.getPaddingRight();
                int height = (view2.getHeight() - view2.getPaddingBottom()) - view2.getPaddingTop();
                View centerView = popupPositioner.centerView;
                int centerWidth = PopupPositioner.widthWithMargins(centerView) - (centerView == null ? 0 : centerView.getPaddingLeft() + centerView.getPaddingRight());
                int centerHeight;
                if (centerView == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = centerView.getHeight();
                    ViewGroup.LayoutParams layoutParams = centerView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                    }
                }
                // Center padding is taken off its margin-inclusive height, and a missing center
                // view adds 0 to both dimensions.
                centerHeight -= centerView == null ? 0 : centerView.getPaddingTop() + centerView.getPaddingBottom();
                // The full layout needs room for the center view or for the left and right views
                // side by side, whichever is wider.
                int minWidth = Math.max(centerWidth, PopupPositioner.widthWithMargins(popupPositioner.leftView) + PopupPositioner.widthWithMargins(popupPositioner.rightView));
                View bottomView = popupPositioner.bottomView;
                int bottomHeight;
                if (bottomView == null) {
                    bottomHeight = 0;
                } else {
                    bottomHeight = bottomView.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = bottomView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        bottomHeight += marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
                    }
                }
                // Bottom height counts twice; center 100 and bottom 40 give minHeight 180, and
                // because the following test is strictly greater, a height of exactly 180 still
                // selects compact mode.
                int minHeight = centerHeight + (bottomHeight * 2);
                // compact mode whenever the available space cannot hold the full layout
                if (width > minWidth && height > minHeight) {
                    z = false;
                }
                // PopupUpdateRunnable kind 1 is posted only when the mode actually flips, so
                // repeated layouts at the same size queue nothing; view.post runs it after this
                // callback returns.
                if (popupPositioner.compactMode != z) {
                    popupPositioner.compactMode = z;
                    view.post(new PopupUpdateRunnable(popupPositioner, 1));
                }
                // Only a width change triggers the kind 2 update, and only outside compact mode;
                // height-only changes post nothing here.
                boolean widthChanged = i3 - i != i7 - i5;
                if (!popupPositioner.compactMode && widthChanged) {
                    view.post(new PopupUpdateRunnable(popupPositioner, 2));
                    return;
                }
                return;
        }
    }
}
