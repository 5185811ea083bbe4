/*
 * Overlay control component for a video item: each constructor inflates layout_tiktok_controller
 * into this FrameLayout and keeps the thumbnail image. The player drives it through the
 * IControlComponent callbacks. Of these, only play-state changes do anything: they toggle the
 * thumbnail and log the state together with this view's hash code. The progress, visibility,
 * player-state, lock and attach callbacks are empty, and touch events are not consumed.
 */
package com.altavio.bingtian.haokan.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.js.player.player.controller.ControlWrapper;
import com.js.player.player.controller.IControlComponent;
import com.js.player.player.render.MeasureHelper;
import com.js.player.player.util.L;
import com.altavio.bingtian.haokan.R;

public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Cover image looked up from R.id.iv_thumb in every constructor; play-state changes show it at
     * idle and hide it while playing or paused.
     */
    public final ImageView thumbView;

    public TikTokView(@NonNull Context context) {
        super(context);
        new MeasureHelper().setScreenScale(1);
        // Passing true attaches the inflated views as children of this layout, so the findViewById
        // calls that follow can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);


        int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TextView countView = findViewById(R.id.tv_count);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new MeasureHelper().setScreenScale(1);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TextView countView = findViewById(R.id.tv_count);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new MeasureHelper().setScreenScale(1);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        TextView countView = findViewById(R.id.tv_count);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setProgress(int duration, int position) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Each handled code logs the state name given in its log text: -1 error, 0 idle, 2 prepared, 3
     * playing, 4 paused. Any other code, such as 1, falls to default and changes nothing.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
                L.e("STATE_ERROR " + hashCode());
                break;
            case 0:
                L.e("STATE_IDLE " + hashCode());
                // Idle makes the cover visible, while error and prepared leave its visibility as
                // it was.
                thumbView.setVisibility(VISIBLE);
                break;
            case 2:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case 3:
                L.e("STATE_PLAYING " + hashCode());
                // Paused also hides the cover, so it does not reappear until the state goes back
                // to idle.
                thumbView.setVisibility(GONE);
                break;
            case 4:
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @NonNull
    @Override
    public View getView() {
        // Returns this layout itself as the component's view.
        return this;
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Returning false leaves touch events unconsumed, so they pass on to other views.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        return false;
    }
}
