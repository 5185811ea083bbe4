// Stand-in for the com.js.player video view family's player.VideoViewConfig: the global player
// settings (player factory, default screen scale, logging, cutout handling), built with newBuilder().
package com.js.player.player.player;

import com.js.player.exo.ExoMediaPlayerFactory;

public class VideoViewConfig {
    public final boolean mIsEnableLog;
    private final PlayerFactory mPlayerFactory;
    public final int mScreenScaleType;
    public final boolean mAdaptCutout;

    private VideoViewConfig(Builder builder) {
        mIsEnableLog = builder.mIsEnableLog;
        mPlayerFactory = builder.mPlayerFactory == null ? ExoMediaPlayerFactory.create() : builder.mPlayerFactory;
        mScreenScaleType = builder.mScreenScaleType;
        mAdaptCutout = builder.mAdaptCutout;
    }

    PlayerFactory getPlayerFactory() {
        return mPlayerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean mIsEnableLog;
        private PlayerFactory mPlayerFactory;
        private int mScreenScaleType;
        private boolean mAdaptCutout = true;

        public Builder setLogEnabled(boolean enableLog) {
            mIsEnableLog = enableLog;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            mPlayerFactory = playerFactory;
            return this;
        }

        public Builder setScreenScaleType(int screenScaleType) {
            mScreenScaleType = screenScaleType;
            return this;
        }

        public Builder setAdaptCutout(boolean adaptCutout) {
            mAdaptCutout = adaptCutout;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
