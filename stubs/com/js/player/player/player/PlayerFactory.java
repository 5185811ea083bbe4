// Stand-in for the com.js.player video view family's player.PlayerFactory: makes the playback engine
// each video view uses (set once through VideoViewConfig).
package com.js.player.player.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
