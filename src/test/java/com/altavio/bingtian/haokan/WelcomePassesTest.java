package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.altavio.bingtian.haokan.app.widget.dialog.NoAdDialog;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * J24: at start an unclaimed welcome offer shows the no-ad dialog; claiming it adds the passes, and
 * the offer does not come back when the main screen is built again.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomePassesTest {

    @Test
    public void claimingTheWelcomeOfferAddsPasses() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("welcome");
        MainActivity a = AppTestSupport.launch().get();
        NoAdDialog dialog = WelcomeSteps.dialog(a);
        assertEquals("+3", ((TextView) dialog.requireView().findViewById(R.id.tv_counts)).getText().toString());

        RewardsSupport.tap(dialog.requireView().findViewById(R.id.rtl_claim));
        AppTestSupport.waitUntil("claim answer", () -> a.getString(R.string.congrats_claimed_ad_free_pass, "3").equals(RewardsSupport.toast()));
        assertFalse(dialog.isAdded());
        assertTrue(server.requests().contains("AdReplacementCoupon/installBonus"));
        assertEquals(3, ((Number) server.userInfo(token).get("coupon_balance")).intValue());

        // the main screen built again (back from the balance page) does not offer it again
        PaySupport.openBalance(a);
        AppTestSupport.pressBack(a);
        AppTestSupport.idleFor(Duration.ofSeconds(1));
        assertNotNull(RewardsSupport.main(a).getView());
        assertNull(RewardsSupport.mainDialog(a, "NoAdDialog"));
    }
}

/** The welcome no-ad dialog the main screen shows once the start-up user info is in. */
final class WelcomeSteps {
    private WelcomeSteps() {
    }

    static NoAdDialog dialog(MainActivity a) {
        AppTestSupport.waitUntil("welcome dialog", () -> {
            NoAdDialog d = RewardsSupport.mainDialog(a, "NoAdDialog");
            return d != null && d.isResumed();
        });
        return RewardsSupport.mainDialog(a, "NoAdDialog");
    }
}
