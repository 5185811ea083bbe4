/*
 * Toggles My List from the player page of drama 1001 and checks both ends of each tap. The stub
 * server's favourites list and the local watch-history row must agree, and so must the heart's
 * tint. Each tap is followed by polling the server and a 300 ms settle, so the local row is
 * written before it is read.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.altavio.bingtian.haokan.db.bean.WatchHistory;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/** J11 (player side): add the drama to My List from the player and take it off again. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteFromPlayerTest {

    @Test
    public void addAndRemoveReachTheServerAndTheWatchRecord() {
        Context c = RuntimeEnvironment.getApplication();
        ApiStubServer server = AppTestSupport.server();
        PlayerSupport s = PlayerSupport.open("1001");
        ExoMediaHolder page = s.page(0);

        PlayerSupport.tap(page.getCollectImage());
        // The add is sent asynchronously, so this polls until the server's list is exactly drama
        // 1001.
        PlayerSupport.until("the favourite", () -> server.favourites(s.token).equals(List.of("1001")));
        PlayerSupport.settle(300);
        // After an add from the player, the local row's addCollectType reads "2".
        assertEquals("2", PlayerSupport.history("1001").addCollectType);
        // The filled state is shown by tinting the icon with _E53361.
        assertEquals(c.getColor(R.color._E53361), page.getCollectImage().getImageTintList().getDefaultColor());

        PlayerSupport.tap(page.getCollectImage());
        PlayerSupport.until("the removal", () -> server.favourites(s.token).isEmpty());
        PlayerSupport.settle(300);
        WatchHistory row = PlayerSupport.history("1001");
        // A manual removal sets handCancelCollect to "1" and canAutoAddCollect to "0" on the watch
        // row. The icon tint returns to _F3F3F3.
        assertEquals("1", row.handCancelCollect);
        assertEquals("0", row.canAutoAddCollect);
        assertEquals(c.getColor(R.color._F3F3F3), page.getCollectImage().getImageTintList().getDefaultColor());
    }
}
