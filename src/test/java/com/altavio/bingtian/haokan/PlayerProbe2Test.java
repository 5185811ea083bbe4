package com.altavio.bingtian.haokan;

import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;
import com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerProbe2Test {
    static String vis(View v) { return v == null ? "null" : (v.getVisibility() == 0 ? "V" : v.getVisibility() == 4 ? "I" : "G"); }
    static void settle() { for (int i = 0; i < 10; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} } }

    @Test
    public void probe() {
        MainActivity a = AppTestSupport.launch(Uri.parse("https://example.invalid/open?fullpath=theater_play&channel=tt&source=ads&id=1&vid=1006")).get();
        NavController nav = AppTestSupport.nav(a);
        AppTestSupport.idleFor(Duration.ofMillis(800));
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        settle(); settle();
        System.out.println("PROBE args " + nav.getCurrentBackStackEntry().getArguments());
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PlayerFragment p = (PlayerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("PROBE requests " + AppTestSupport.server().requests());
        System.out.println("PROBE episodes " + p.getEpisodes().size() + " cur=" + PlayerFragment.currentPosition + " choose=" + p.getBinding().chooseText.getText());
        String tok = AppTestSupport.server().latestToken();
        try {
            for (int i = 1; i < 5; i++) {
                p.getBinding().viewPager.setCurrentItem(i);
                settle();
                System.out.println("PROBE swipe " + i + " cur=" + PlayerFragment.currentPosition + " choose=" + p.getBinding().chooseText.getText() + " watched=" + p.getWatched() + " favs=" + AppTestSupport.server().favourites(tok));
            }
            com.altavio.bingtian.haokan.db.bean.WatchHistory w = app.pay.DatabaseManager.getInstance().database.getWatchHistoryDao().getByVid("1006");
            System.out.println("PROBE wh add=" + w.addCollectType + " hand=" + w.handCancelCollect + " can=" + w.canAutoAddCollect + " counts=" + w.counts + " name=" + w.name);
            System.out.println("PROBE recent " + com.free.baselib.util.MMKVUtils.getInstance("recent_watch").decodeParcelable("recent", com.altavio.bingtian.haokan.data.response.EpisodeInfoBean.class));
            p.getOnStateChangeListener().onPlaybackStateChanged(androidx.media3.common.Player.STATE_ENDED);
            System.out.println("PROBE ended rec=" + vis(p.getBinding().cstRecommend) + " cur=" + PlayerFragment.currentPosition);
            for (int i = 0; i < 5; i++) { AppTestSupport.idleFor(Duration.ofMillis(1000)); try { Thread.sleep(300);} catch (Exception e) {} System.out.println("PROBE tick choose=" + p.getBinding().chooseText.getText()); }
            settle(); settle();
            System.out.println("PROBE after end args " + p.getArguments() + " vid=" + p.getVid() + " requests " + AppTestSupport.server().requests());
            System.out.println("PROBE after end episodes " + p.getEpisodes().size() + " cur=" + PlayerFragment.currentPosition + " choose=" + p.getBinding().chooseText.getText() + " rec=" + vis(p.getBinding().cstRecommend) + " adapter=" + p.getPoolsAdapter() + " pagerAdapter=" + p.getBinding().viewPager.getAdapter());
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
