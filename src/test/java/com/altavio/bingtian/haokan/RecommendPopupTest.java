/*
 * Shows HomeRecommendDialog by hand over the main page with vid "1002" and an empty thumbnail. It
 * checks that the showing was counted once in MMKV and that the play button navigates to the
 * player with that vid.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.altavio.bingtian.haokan.app.widget.dialog.HomeRecommendDialog;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.free.baselib.util.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J32: the recommended-drama popup (no trigger in the code: shown as its owner would) counts its showing and plays its drama. */
@RunWith(RobolectricTestRunner.class)
public class RecommendPopupTest {

    @Test
    public void popupPlaysTheRecommendedDrama() {
        MainActivity a = AppTestSupport.launch().get();
        NavController nav = AppTestSupport.nav(a);
        // Popping back to mainfragment keeps it current, so the dialog's navigation starts from
        // the main page.
        nav.popBackStack(R.id.mainfragment, false);
        HomeRecommendDialog dialog = new HomeRecommendDialog();
        Bundle args = new Bundle();
        args.putString("vid", "1002");
        args.putString("thumb", "");
        dialog.setArguments(args);
        dialog.show(a.getSupportFragmentManager(), "recommend");
        AppTestSupport.idle();
        // One showing has stored 1 under "video_recommend_show_times"; the default 0 would mean it
        // was never counted.
        assertEquals(1L, (long) MMKVUtils.getInstance().decodeLong("video_recommend_show_times", 0L));

        // tv_ljbf is the button that opens the drama.
        MeSupport.tap(dialog.requireView().findViewById(R.id.tv_ljbf));
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        assertEquals("1002", nav.getCurrentBackStackEntry().getArguments().getString("vid"));
    }
}
