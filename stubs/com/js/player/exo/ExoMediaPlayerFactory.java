// Stand-in for the com.js.player video view family's exo.ExoMediaPlayerFactory: makes ExoMediaPlayer
// (media3 ExoPlayer) engines for video views.
package com.js.player.exo;

import android.content.Context;

import com.js.player.player.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<ExoMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public ExoMediaPlayer createPlayer(Context context) {
        return new ExoMediaPlayer(context);
    }
}
