package com.altavio.bingtian.haokan;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.db.bean.WatchHistory;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.pay.DatabaseManager;

/** Shared steps of the play-page tests: a new user opens a drama by a link on its first episode. */
final class PlayerSupport {
    final MainActivity activity;
    final NavController nav;
    final PlayerFragment player;
    final String token;

    private PlayerSupport(MainActivity activity, PlayerFragment player) {
        this.activity = activity;
        this.nav = AppTestSupport.nav(activity);
        this.player = player;
        this.token = AppTestSupport.server().latestToken();
    }

    /** Starts the app by a link to episode 1 of `vid` and waits until the player page is up. */
    static PlayerSupport open(String vid) {
        return shown(AppTestSupport.launch(Uri.parse(
                "https://example.invalid/open?fullpath=theater_play&channel=tt&source=ads&id=1&vid=" + vid)).get(), 2);
    }

    /** The player page the app navigated to, once the app asked for a drama `dramaAsked` times in all. */
    static PlayerSupport shown(MainActivity a, int dramaAsked) {
        NavController nav = AppTestSupport.nav(a);
        until("the player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PlayerSupport s = new PlayerSupport(a, (PlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment());
        // the page asks for the drama twice (on opening, and again once the profile is in)
        until("the drama", () -> AppTestSupport.server().requests().stream().filter("VideoCenter/getVideoDrama"::equals).count() == dramaAsked);
        settle(1000);
        return s;
    }

    ExoMediaHolder page(int index) {
        return player.getPoolsAdapter().getHolderByPosition().get(index);
    }

    /** The episode line above the pager ("<drama> EP <n>"). */
    String title() {
        return player.getBinding().chooseText.getText().toString();
    }

    void swipeTo(int index) {
        player.getBinding().viewPager.setCurrentItem(index);
        settle(1000);
    }

    static WatchHistory history(String vid) {
        return DatabaseManager.getInstance().database.getWatchHistoryDao().getByVid(vid);
    }

    /** A tap as the user makes it (the app drops taps closer than 500 ms on one view). */
    static void tap(View v) {
        settle(600);
        v.performClick();
        settle(500);
    }

    /** Lets the app's clock run `ms` while answers come in from the server. */
    static void settle(int ms) {
        for (int i = 0; i < ms / 100; i++) {
            AppTestSupport.idleFor(Duration.ofMillis(100));
            pause();
        }
    }

    /** Like AppTestSupport.waitUntil, but the app's clock moves too (delayed posts run). */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            AppTestSupport.idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
