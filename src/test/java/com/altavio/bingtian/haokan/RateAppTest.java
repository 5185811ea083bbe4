/*
 * Sets the install day two days back and clears "hasInVideo", then launches the app and waits for
 * it to open its default drama. Pressing back from the player brings up the rating dialog. Five
 * stars must store 4 under "evaluateDialog", set the shown flag, log a PlayCore review request and
 * close the prompt. The helpers promptOnTheThirdDay and rate are reused by RewardsRulesTest.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.free.baselib.base.Ktx;
import com.free.baselib.util.MMKVUtils;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** J31: on the third day after install, back from a drama the rating prompt shows; five stars asks Play for a review. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @Test
    public void fiveStarsOnTheThirdDayRequestsAPlayReview() {
        Dialog prompt = promptOnTheThirdDay();
        rate(prompt, 5);
        // The stored value is the zero-based position tapped in rate: five stars gives 5 - 1 = 4.
        assertEquals(4, (int) MMKVUtils.getInstance().decodeInt("evaluateDialog", 0));
        assertTrue(MMKVUtils.getInstance().decodeBoolean(MMKVUtils.has_show_evaluate_dialog, false));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview")));
        AppTestSupport.idleFor(Duration.ofSeconds(1));
        assertFalse(prompt.isShowing());
    }

    /** Installed two days ago: start, watch the default drama, come back; the rating prompt shows. */
    static Dialog promptOnTheThirdDay() {
        // The Ktx content provider is set up under its authority before MMKV is written and the
        // app is launched.
        Robolectric.setupContentProvider(Ktx.class, "com.altavio.bingtian.haokan.KtxInstaller");
        // An install date two days before today makes today the third day.
        MMKVUtils.getInstance().encode(MMKVUtils.install_day_format, LocalDate.now().minusDays(2).toString());
        MMKVUtils.getInstance().encode("hasInVideo", false);
        MainActivity a = AppTestSupport.launch().get();
        NavController nav = AppTestSupport.nav(a);
        // Four seconds of clock time let the app's delayed start steps run before the test waits
        // for the player.
        AppTestSupport.idleFor(Duration.ofSeconds(4));
        AppTestSupport.waitUntil("default drama", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        AppTestSupport.pressBack(a);
        AppTestSupport.waitUntil("rating prompt", () -> prompt() != null);
        Dialog prompt = prompt();
        // Two more seconds of clock time pass before the prompt is returned to callers, who then
        // tap its stars.
        AppTestSupport.idleFor(Duration.ofSeconds(2));
        return prompt;
    }

    /** Taps the n-th star, then submit. */
    static void rate(Dialog prompt, int n) {
        RecyclerView stars = prompt.findViewById(R.id.recyclerView);
        // Star n sits at adapter position n - 1; RewardsSupport.tap waits past the click throttle
        // first.
        RewardsSupport.tap(stars.findViewHolderForAdapterPosition(n - 1).itemView);
        RewardsSupport.tap(prompt.findViewById(R.id.tv_submit));
    }

    private static Dialog prompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Requiring the submit view skips any other dialog that is showing.
        return d != null && d.isShowing() && d.findViewById(R.id.tv_submit) != null ? d : null;
    }
}
