package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J4: with no link the config's default drama opens once the start-up tip ends; a link opens its drama on the next start. */
@RunWith(RobolectricTestRunner.class)
public class OpenDramaTest {

    @Test
    public void defaultDramaThenLaunchLinkOpenThePlayer() {
        ActivityController<MainActivity> first = AppTestSupport.launch();
        NavController nav = AppTestSupport.nav(first.get());
        AppTestSupport.idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitUntil("default drama", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("1001", args.getString("vid"));
        assertEquals("1", args.getString("dramaNum"));
        assertEquals("default", args.getString("location"));

        first.pause().stop().destroy();
        MainActivity again = AppTestSupport.launch(Uri.parse("https://example.invalid/open?fullpath=theater_play&channel=tt&source=ads&id=2&vid=1003")).get();
        NavController nav2 = AppTestSupport.nav(again);
        AppTestSupport.idleFor(Duration.ofMillis(800));
        AppTestSupport.waitUntil("linked drama", () -> nav2.getCurrentDestination().getId() == R.id.playerFragment);
        args = nav2.getCurrentBackStackEntry().getArguments();
        assertEquals("1003", args.getString("vid"));
        assertEquals("2", args.getString("dramaNum"));
        assertEquals("Deeplink", args.getString("location"));
    }
}
