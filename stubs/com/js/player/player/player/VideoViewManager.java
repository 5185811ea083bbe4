// Stand-in for the com.js.player video view family's player.VideoViewManager: holds the global
// VideoViewConfig (a default one until setConfig is called).
package com.js.player.player.player;

import com.js.player.player.util.L;

public class VideoViewManager {
    private static VideoViewConfig sConfig;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig config) {
        if (sConfig == null) {
            synchronized (VideoViewConfig.class) {
                if (sConfig == null) {
                    sConfig = config == null ? VideoViewConfig.newBuilder().build() : config;
                    L.setDebug(sConfig.mIsEnableLog);
                }
            }
        }
    }

    public static VideoViewConfig getConfig() {
        setConfig(null);
        return sConfig;
    }
}
