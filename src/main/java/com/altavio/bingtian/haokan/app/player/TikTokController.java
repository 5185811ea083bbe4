/*
 * Video controller built on BaseVideoController that supplies no layout resource and answers the
 * network-warning query with false.
 */
package com.altavio.bingtian.haokan.app.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.js.player.player.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {
    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Zero is not a valid resource id, so this controller provides no layout of its own.
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        // This override always reports false for the network-warning query.
        return false;
    }
}
