// Stand-in for the com.js.player video view family's controller.MediaPlayerControl: what a controller
// may ask of the video view.
package com.js.player.player.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();

    boolean isFullScreen();

    boolean isMute();

    void setMute(boolean isMute);

    void replay(boolean resetPosition);
}
