/*
 * Plays the slide animations that show or hide the player's right-side block and title bar when
 * controls visibility changes. The holder supplies the views, and mode selects which
 * PlayerVisibilityAction kinds are handed to the end listeners of the hide slides: 2 and 3 for
 * mode 0, 0 and 1 for mode 1, 4 and 5 otherwise. Showing makes the flow container and ad lock
 * image invisible and slides both views in with no follow-up action. Hiding slides them out, but
 * leaves the title alone while the error layout is visible. Visibility values other than 4 and 5
 * only produce a log line.
 */
package com.altavio.bingtian.haokan.ui.fragment.play;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import ads.AdManager;
import com.altavio.bingtian.haokan.app.util.ViewAnimationEndListener;

public final class VisibilityAnimationListener implements VisibilityListener {
    /**
     * Selects the branch in onVisibilityChanged; any value other than 0 or 1 takes the default
     * branch.
     */
    public final int mode;
    /**
     * Supplies every view the animations touch and is passed on to each PlayerVisibilityAction;
     * each of its views may be null and is then skipped.
     */
    public final ExoMediaHolder holder;

    public VisibilityAnimationListener(ExoMediaHolder holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    // 4: controls are being hidden, 5: controls are being shown
    @Override
    public final void onVisibilityChanged(int visibility) {
        ExoMediaHolder exoMediaHolder = this.holder;
        // The three branches follow the same steps; only the extra visibility calls in mode 1,
        // where the show log is written and the follow-up action kinds differ.
        switch (this.mode) {
            case 0: {
                int i = ExoMediaHolder.DEFAULT_VALUE;
                Log.e("playerView", "回调");
                // The hide path is handled after this block; inside it only visibility 5 does any
                // work.
                if (visibility != 4) {
                    if (visibility == 5) {
                        PlayerAdHelper rewardFragment = AdManager.INSTANCE.getRewardFragment();
                        // Before the controls slide in, the flow container and ad lock image
                        // become INVISIBLE, which unlike GONE keeps their space in the layout.
                        View flowContainer = exoMediaHolder.flowContainer;
                        if (flowContainer != null) {
                            flowContainer.setVisibility(View.INVISIBLE);
                        }
                        View adLockImage = exoMediaHolder.adLockImage;
                        if (adLockImage != null) {
                            adLockImage.setVisibility(View.INVISIBLE);
                        }
                        // clearAnimation stops any animation still running on the lock image;
                        // making it invisible alone would not cancel it.
                        if (adLockImage != null) {
                            adLockImage.clearAnimation();
                        }
                        Log.e("playerView", "开始执行展示动画");
                        // slide the right block in from the right
                        View rightBlock = exoMediaHolder.rightBlockLayout;
                        if (rightBlock != null) {
                            // The block is disabled before it slides, so it takes no clicks while
                            // it moves.
                            rightBlock.setEnabled(false);
                            // X starts at 2.0 times the block's own width and ends at 0: a 150 px
                            // block starts 300 px right of its place and slides home in 100 ms,
                            // while Y stays put.
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            // fillAfter false drops the transform at the end, leaving the view at
                            // its laid-out position, which for a show is where it belongs.
                            animation.setFillAfter(false);
                            // No follow-up action is passed on show; the end listener receives
                            // only the view.
                            animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, null));
                            rightBlock.startAnimation(animation);
                            rightBlock.setVisibility(View.VISIBLE);
                        }
                        // slide the title in from the top
                        View title = exoMediaHolder.titleLayout;
                        if (title != null) {
                            title.setEnabled(false);
                            // The title moves vertically from -2.0 of its own height: a 56 px
                            // title starts 112 px above its place and moves down to 0.
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            animation.setFillAfter(false);
                            animation.setAnimationListener(new ViewAnimationEndListener(title, null));
                            title.startAnimation(animation);
                            title.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    return;
                }
                Log.e("playerView", "开始执行消失动画");
                // Reached only for visibility 4.
                View rightBlock = exoMediaHolder.rightBlockLayout;
                if (rightBlock != null) {
                    // The kind 2 action goes to the end listener instead of running here.
                    PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 2);
                    rightBlock.setEnabled(false);
                    // Reverse of the show slide: from 0 to 2.0 widths to the right, moving the
                    // block off past its right side.
                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    animation.setDuration(100L);
                    animation.setFillAfter(false);
                    animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, action));
                    rightBlock.startAnimation(animation);
                    // GONE is set right after the slide starts; a ViewGroup still draws a child
                    // whose animation is running, so the slide-out stays visible for its 100 ms.
                    rightBlock.setVisibility(View.GONE);
                }
                // getVisibility() != 0 means the error layout is not VISIBLE; while it is visible
                // the title stays on screen, although the right block above has already been
                // hidden.
                if (exoMediaHolder.errorLayout == null || exoMediaHolder.errorLayout.getVisibility() != 0) {
                    View title = exoMediaHolder.titleLayout;
                    if (title != null) {
                        PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 3);
                        title.setEnabled(false);
                        // The title moves from 0 to -2.0 of its height, upward out of view.
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
                        animation.setDuration(100L);
                        animation.setFillAfter(false);
                        animation.setAnimationListener(new ViewAnimationEndListener(title, action));
                        title.startAnimation(animation);
                        // As with the block, the title is GONE at once while its 100 ms slide-up
                        // still plays.
                        title.setVisibility(View.GONE);
                    }
                    return;
                }
                return;
            }
            case 1: {
                int i = ExoMediaHolder.DEFAULT_VALUE;
                Log.e("playerView", "回调");
                if (visibility != 4) {
                    if (visibility == 5) {
                        // Mode 1 writes the show log before touching any view, while mode 0 and
                        // the default branch write it after hiding the flow container and lock
                        // image.
                        Log.e("playerView", "开始执行展示动画");
                        PlayerAdHelper rewardFragment = AdManager.INSTANCE.getRewardFragment();
                        View flowContainer = exoMediaHolder.flowContainer;
                        if (flowContainer != null) {
                            flowContainer.setVisibility(View.INVISIBLE);
                        }
                        View adLockImage = exoMediaHolder.adLockImage;
                        if (adLockImage != null) {
                            adLockImage.setVisibility(View.INVISIBLE);
                        }
                        if (adLockImage != null) {
                            adLockImage.clearAnimation();
                        }
                        View rightBlock = exoMediaHolder.rightBlockLayout;
                        if (rightBlock != null) {
                            // Making the block VISIBLE before the slide starts is repeated after
                            // startAnimation below, where the second call changes nothing.
                            rightBlock.setVisibility(View.VISIBLE);
                        }
                        if (rightBlock != null) {
                            rightBlock.setEnabled(false);
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            animation.setFillAfter(false);
                            animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, null));
                            rightBlock.startAnimation(animation);
                            rightBlock.setVisibility(View.VISIBLE);
                        }
                        View title = exoMediaHolder.titleLayout;
                        if (title != null) {
                            title.setEnabled(false);
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            animation.setFillAfter(false);
                            animation.setAnimationListener(new ViewAnimationEndListener(title, null));
                            title.startAnimation(animation);
                            title.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    return;
                }
                Log.e("playerView", "开始执行消失动画");
                View rightBlock = exoMediaHolder.rightBlockLayout;
                if (rightBlock != null) {
                    // The block is already GONE when its slide-out starts; its running animation
                    // is still drawn, so the movement shows.
                    rightBlock.setVisibility(View.GONE);
                }
                if (rightBlock != null) {
                    // Mode 1 gives kinds 0 and 1 to the end listeners, where mode 0 uses 2 and 3.
                    PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 0);
                    rightBlock.setEnabled(false);
                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    animation.setDuration(100L);
                    animation.setFillAfter(false);
                    animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, action));
                    rightBlock.startAnimation(animation);
                    rightBlock.setVisibility(View.GONE);
                }
                if (exoMediaHolder.errorLayout == null || exoMediaHolder.errorLayout.getVisibility() != 0) {
                    View title = exoMediaHolder.titleLayout;
                    if (title != null) {
                        PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 1);
                        title.setEnabled(false);
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
                        animation.setDuration(100L);
                        animation.setFillAfter(false);
                        animation.setAnimationListener(new ViewAnimationEndListener(title, action));
                        title.startAnimation(animation);
                        title.setVisibility(View.GONE);
                    }
                    return;
                }
                return;
            }
            // Same steps as mode 0, with action kinds 4 and 5.
            default: {
                int i = ExoMediaHolder.DEFAULT_VALUE;
                Log.e("playerView", "回调");
                if (visibility != 4) {
                    if (visibility == 5) {
                        PlayerAdHelper rewardFragment = AdManager.INSTANCE.getRewardFragment();
                        View flowContainer = exoMediaHolder.flowContainer;
                        if (flowContainer != null) {
                            flowContainer.setVisibility(View.INVISIBLE);
                        }
                        View adLockImage = exoMediaHolder.adLockImage;
                        if (adLockImage != null) {
                            adLockImage.setVisibility(View.INVISIBLE);
                        }
                        if (adLockImage != null) {
                            adLockImage.clearAnimation();
                        }
                        Log.e("playerView", "开始执行展示动画");
                        View rightBlock = exoMediaHolder.rightBlockLayout;
                        if (rightBlock != null) {
                            rightBlock.setEnabled(false);
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            animation.setFillAfter(false);
                            animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, null));
                            rightBlock.startAnimation(animation);
                            rightBlock.setVisibility(View.VISIBLE);
                        }
                        View title = exoMediaHolder.titleLayout;
                        if (title != null) {
                            title.setEnabled(false);
                            // Same -2.0 vertical start as the other modes: the title drops in from
                            // two of its own heights above.
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(100L);
                            animation.setFillAfter(false);
                            animation.setAnimationListener(new ViewAnimationEndListener(title, null));
                            title.startAnimation(animation);
                            title.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    return;
                }
                Log.e("playerView", "开始执行消失动画");
                View rightBlock = exoMediaHolder.rightBlockLayout;
                if (rightBlock != null) {
                    PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 4);
                    rightBlock.setEnabled(false);
                    // The slide-out to the right mirrors the show slide, with action kind 4
                    // waiting on its end listener.
                    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    animation.setDuration(100L);
                    animation.setFillAfter(false);
                    animation.setAnimationListener(new ViewAnimationEndListener(rightBlock, action));
                    rightBlock.startAnimation(animation);
                    rightBlock.setVisibility(View.GONE);
                }
                // Same error-layout check as the other modes: the title is left in place while the
                // error layout is VISIBLE.
                if (exoMediaHolder.errorLayout == null || exoMediaHolder.errorLayout.getVisibility() != 0) {
                    View title = exoMediaHolder.titleLayout;
                    if (title != null) {
                        // Each hide action is created only when its view exists, so a null title
                        // means kind 5 is never handed on from here.
                        PlayerVisibilityAction action = new PlayerVisibilityAction(exoMediaHolder, 5);
                        title.setEnabled(false);
                        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f);
                        animation.setDuration(100L);
                        animation.setFillAfter(false);
                        animation.setAnimationListener(new ViewAnimationEndListener(title, action));
                        title.startAnimation(animation);
                        title.setVisibility(View.GONE);
                    }
                    return;
                }
                return;
            }
        }
    }
}
