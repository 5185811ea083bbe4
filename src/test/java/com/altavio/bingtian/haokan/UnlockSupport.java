package com.altavio.bingtian.haokan;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/**
 * Shared steps of the unlock tests: a new user opens drama 1001 (episodes 1-5 free, 6 and later 30
 * coins each) by a link on its first episode, then moves on to a locked page.
 */
final class UnlockSupport {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final NavController nav;
    final PlayerFragment player;
    final String token;

    private UnlockSupport(ActivityController<MainActivity> controller, PlayerFragment player, String token) {
        this.controller = controller;
        this.activity = controller.get();
        this.nav = AppTestSupport.nav(activity);
        this.player = player;
        this.token = token;
    }

    static ApiStubServer server() {
        return AppTestSupport.server();
    }

    /** Starts the app, gives the new user coins and ad-free passes, and waits until episode 1 plays. */
    static UnlockSupport open(int coins, int passes) {
        return open(coins, passes, 1);
    }

    /** The same, opened by a link on `episode`, which the coins buy if it is locked. */
    static UnlockSupport open(int coins, int passes, int episode) {
        ActivityController<MainActivity> c = AppTestSupport.launch(Uri.parse(
                "https://example.invalid/open?fullpath=theater_play&channel=tt&source=ads&id=" + episode + "&vid=1001"));
        opened = c;
        MainActivity a = c.get();
        until("a new user", () -> server().latestToken() != null);
        String token = server().latestToken();
        server().addCoins(token, coins);
        server().addPasses(token, passes);
        NavController nav = AppTestSupport.nav(a);
        until("the player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PlayerFragment p = (PlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        UnlockSupport u = new UnlockSupport(c, p, token);
        // the page opens the drama twice (episode list, then again once the profile is in)
        until("the episode playing", () -> server().requests().stream().filter("VideoCenter/getVideoDrama"::equals).count() == 2
                && u.playing(episode - 1) != null);
        settle(1000);
        return u;
    }

    /** The app the last open() started, even when opening failed. */
    static ActivityController<MainActivity> opened;

    /** The user leaves the app (its screens end before the next test starts one). */
    static void close() {
        opened.pause().stop().destroy();
        AppTestSupport.idle();
    }

    /** The user swipes to page `index` (episode index + 1). */
    void swipeTo(int index) {
        player.getBinding().viewPager.setCurrentItem(index, false);
        settle(1500);
    }

    ExoMediaHolder page(int index) {
        return player.getPoolsAdapter().getHolderByPosition().get(index);
    }

    /** The media the page's player holds, or null when it has none. */
    String playing(int index) {
        ExoMediaHolder h = page(index);
        MediaItem item = h == null || h.getPlayer() == null ? null : h.getPlayer().getCurrentMediaItem();
        return item == null || !h.getPlayer().getPlayWhenReady() ? null : item.localConfiguration.uri.toString();
    }

    int play(int index) {
        return player.getEpisodes().get(index).getPlay();
    }

    /** A tap as the user makes it (taps closer than 500 ms apart are dropped by the app). */
    static void tap(View v) {
        settle(600);
        v.performClick();
        settle(1000);
    }

    /** Reports stored by the server for this user with the given kind ("popBuy", "prepareDisplayAd"...). */
    long events(String kind) {
        return server().events().stream().filter(e -> kind.equals(e.get("kind"))).count();
    }

    String lastEvent(String kind) {
        String body = null;
        for (Map<String, Object> e : server().events()) {
            if (kind.equals(e.get("kind"))) {
                body = (String) e.get("body");
            }
        }
        return body;
    }

    /** Text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.normal_text);
        return text == null ? null : text.getText().toString();
    }

    static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    static Fragment screen(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the main looper run for `ms` of app time while answers come in from the server. */
    static void settle(int ms) {
        PlayerSupport.settle(ms);
    }

    /** Like AppTestSupport.waitUntil, but the app's clock moves too (delayed posts run). */
    static void until(String what, BooleanSupplier condition) {
        PlayerSupport.until(what, condition);
    }
}
