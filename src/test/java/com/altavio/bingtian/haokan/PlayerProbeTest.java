package com.altavio.bingtian.haokan;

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
public class PlayerProbeTest {
    static String vis(View v) { return v == null ? "null" : (v.getVisibility() == 0 ? "V" : v.getVisibility() == 4 ? "I" : "G"); }

    @Test
    public void probe() {
        MainActivity a = AppTestSupport.launch().get();
        NavController nav = AppTestSupport.nav(a);
        AppTestSupport.idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        for (int i = 0; i < 30; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} }
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
        PlayerFragment p = (PlayerFragment) f;
        System.out.println("PROBE requests " + AppTestSupport.server().requests());
        System.out.println("PROBE episodes " + p.getEpisodes().size() + " cur=" + PlayerFragment.currentPosition + " item=" + p.getBinding().viewPager.getCurrentItem());
        System.out.println("PROBE avLoading " + vis(p.getBinding().avLoading) + " choose=" + p.getBinding().chooseText.getText());
        for (java.util.Map.Entry<Integer, ExoMediaHolder> e : p.getPoolsAdapter().getHolderMap().entrySet()) {
            ExoMediaHolder h = e.getValue();
            System.out.println("PROBE holder " + e.getKey() + " loading=" + vis(h.getLoadingView()) + " error=" + vis(h.getErrorView()) + " title=" + (h.getHeaderTitleText()==null?null:h.getHeaderTitleText().getText()) + " player=" + h.getPlayer() + " state=" + (h.getPlayer()==null?-1:h.getPlayer().getPlaybackState()) + " lock=" + vis(h.getLockView()) + " unlockPopup=" + vis(h.getUnlockPopup()));
        }
        try {
            ExoMediaHolder h0 = p.getPoolsAdapter().getHolderMap().get(0);
            h0.getChooseText().performClick();
            AppTestSupport.idleFor(Duration.ofMillis(500));
            com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog d = com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog.Companion.getInstance();
            System.out.println("PROBE dialog " + d + " shown=" + (d == null ? null : d.isShow()) + " frags=" + (d == null ? null : d.getFragments().size()));
            com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment cf = (com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment) d.getFragments().get(0);
            androidx.recyclerview.widget.RecyclerView rv = cf.getBinding().recyclerView;
            System.out.println("PROBE rv children " + rv.getChildCount() + " added=" + cf.isAdded());
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = rv.getChildViewHolder(rv.getChildAt(2));
            System.out.println("PROBE vh pos=" + vh.getAdapterPosition() + " layoutPos=" + vh.getLayoutPosition() + " bap=" + vh.getBindingAdapterPosition() + " pending=" + rv.hasPendingAdapterUpdates() + " layoutReq=" + rv.isLayoutRequested() + " attached=" + rv.isAttachedToWindow() + " w=" + rv.getWidth() + " shown=" + rv.isShown());
            rv.getChildAt(2).findViewById(R.id.card).performClick();
            AppTestSupport.idleFor(Duration.ofMillis(1500));
            System.out.println("PROBE after pick cur=" + PlayerFragment.currentPosition + " item=" + p.getBinding().viewPager.getCurrentItem() + " choose=" + p.getBinding().chooseText.getText() + " dialogShown=" + d.isShow());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        AppTestSupport.waitUntil("x", () -> true);
        for (int i = 0; i < 10; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} }
        System.out.println("PROBE requests2 " + AppTestSupport.server().requests());
        try {
            ExoMediaHolder h = p.getPoolsAdapter().getHolderMap().get(PlayerFragment.currentPosition);
            System.out.println("PROBE count before " + h.getCountText().getText() + " tint " + h.getCollectButton().getImageTintList());
            h.getCollectButton().performClick();
            for (int i = 0; i < 10; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} }
            System.out.println("PROBE count after " + h.getCountText().getText() + " tint " + h.getCollectButton().getImageTintList());
            h.getCollectImage().performClick();
            for (int i = 0; i < 10; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} }
            String tok = AppTestSupport.server().latestToken();
            System.out.println("PROBE favs " + AppTestSupport.server().favourites(tok) + " tint " + h.getCollectImage().getImageTintList());
            com.altavio.bingtian.haokan.db.bean.WatchHistory w = app.pay.DatabaseManager.getInstance().database.getWatchHistoryDao().getByVid("1001");
            System.out.println("PROBE wh add=" + w.addCollectType + " hand=" + w.handCancelCollect + " can=" + w.canAutoAddCollect + " counts=" + w.counts);
            h.getCollectImage().performClick();
            for (int i = 0; i < 10; i++) { AppTestSupport.idleFor(Duration.ofMillis(200)); try { Thread.sleep(100);} catch (Exception e) {} }
            System.out.println("PROBE favs2 " + AppTestSupport.server().favourites(tok) + " tint " + h.getCollectImage().getImageTintList());
            w = app.pay.DatabaseManager.getInstance().database.getWatchHistoryDao().getByVid("1001");
            System.out.println("PROBE wh2 add=" + w.addCollectType + " hand=" + w.handCancelCollect + " can=" + w.canAutoAddCollect + " counts=" + w.counts);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("PROBE requests3 " + AppTestSupport.server().requests());
        System.out.println("PROBE wh " + app.pay.DatabaseManager.getInstance().database.getWatchHistoryDao().getByVid("1001"));
    }
}
