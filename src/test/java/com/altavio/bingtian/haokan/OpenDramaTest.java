/*
 * A first launch with no link idles past the start-up tip and expects playerFragment with vid
 * 1001, dramaNum "1" and location "default". The activity is then destroyed, the package manager
 * is shown to route a browsable VIEW intent for the haokan link to TempActivity, and MainActivity
 * is launched again with the link. The player must get vid 1004, dramaNum "2" and location
 * "Deeplink", show the EP 2 title and log 1004 at episode 2 in the server's history. The second
 * test passes a blank id and expects the app to stay on mainfragment.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.activity.TempActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/** J4: with no link the config's default drama opens once the start-up tip ends; a haokan:// link opens its drama at its episode on the next start. */
@RunWith(RobolectricTestRunner.class)
public class OpenDramaTest {

    @Test
    public void defaultDramaThenLaunchLinkOpenThePlayer() {
        ApiStubServer server = AppTestSupport.server();
        ActivityController<MainActivity> first = AppTestSupport.launch();
        NavController nav = AppTestSupport.nav(first.get());
        // Four seconds of idle run past the start-up tip's delay before the default drama is
        // awaited.
        AppTestSupport.idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitUntil("default drama", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("1001", args.getString("vid"));
        assertEquals("1", args.getString("dramaNum"));
        assertEquals("default", args.getString("location"));

        first.pause().stop().destroy();
        // the system hands a browser's link to the activity whose filter takes it
        Uri link = Uri.parse("haokan://open?fullpath=theater_play&channel=tt&source=ads&id=2&vid=1004");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the intent through the package manager checks the manifest filter, not just
        // the launch path.
        assertEquals(TempActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        MainActivity again = AppTestSupport.launch(link).get();
        NavController nav2 = AppTestSupport.nav(again);
        AppTestSupport.idleFor(Duration.ofMillis(800));
        AppTestSupport.waitUntil("linked drama", () -> nav2.getCurrentDestination().getId() == R.id.playerFragment);
        args = nav2.getCurrentBackStackEntry().getArguments();
        assertEquals("1004", args.getString("vid"));
        assertEquals("2", args.getString("dramaNum"));
        assertEquals("Deeplink", args.getString("location"));

        // the linked episode is the one shown and logged
        PlayerFragment player = (PlayerFragment) UnlockSupport.screen(again);
        PlayerSupport.until("episode 2", () -> "Hidden Billionaire Mom EP 2".equals(player.getBinding().chooseText.getText().toString()));
        // The title is checked again after settling, so no later switch away from episode 2 slips
        // by.
        PlayerSupport.settle(2000);
        assertEquals("Hidden Billionaire Mom EP 2", player.getBinding().chooseText.getText().toString());
        // Entry 0 of the server's history for the latest token must be this play.
        Map<?, ?> logged = (Map<?, ?>) ((List<?>) ((Map<?, ?>) server.call(server.latestToken(), "User/getVideoHistory", "{}")).get("list")).get(0);
        assertEquals("1004", logged.get("vid"));
        // The server logs the episode as the number 2, while the nav args hold the string "2".
        assertEquals(2, logged.get("dramaNum"));
    }

    /** A link whose episode number is blank opens no drama: the app stays on its main screen. */
    @Test
    public void aLinkWithABlankEpisodeStaysOnTheMainScreen() {
        AppTestSupport.server();
        // id= is empty here, and that alone differs from the working link.
        MainActivity a = AppTestSupport.launch(Uri.parse("haokan://open?fullpath=theater_play&channel=tt&source=ads&id=&vid=1004")).get();
        AppTestSupport.idleFor(Duration.ofMillis(800));
        assertEquals(R.id.mainfragment, AppTestSupport.nav(a).getCurrentDestination().getId());
    }
}
