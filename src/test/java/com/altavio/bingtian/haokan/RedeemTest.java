/*
 * Reads a returning user's gold from the stub server, then launches the app and opens the redeem
 * dialog. The test enters "WELCOME100", taps the redeem button and waits for the success toast. It
 * then checks that user/userKbCouponPrize was called and that the server's gold rose by exactly
 * 100. RedeemSteps is the shared opening path, also used by RewardsRulesTest.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.altavio.bingtian.haokan.app.widget.dialog.RedeemDialog;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.MyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J23: the Me page's redeem entry sends the code to user/userKbCouponPrize and shows the granted amount. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Test
    public void redeemingACodeGrantsItsCoins() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("redeemer");
        // The balance is read before launch as the baseline for the +100 check.
        int coins = ((Number) server.userInfo(token).get("gold")).intValue();
        MainActivity a = AppTestSupport.launch().get();

        RedeemDialog dialog = RedeemSteps.open(a);
        ((EditText) dialog.requireView().findViewById(R.id.edit)).setText("WELCOME100");
        RewardsSupport.tap(dialog.requireView().findViewById(R.id.duihuan_tv));
        AppTestSupport.waitUntil("redeem answer", () -> "Redeemed successfully: 100".equals(RewardsSupport.toast()));
        assertTrue(server.requests().contains("user/userKbCouponPrize"));
        assertEquals(coins + 100, ((Number) server.userInfo(token).get("gold")).intValue());
    }
}

/** Opens the redeem dialog from the Me page's entry. */
final class RedeemSteps {
    private RedeemSteps() {
    }

    static RedeemDialog open(MainActivity a) {
        RewardsSupport.tap(a.findViewById(R.id.rl_my));
        // Index 2 is the Me tab; it is looked up after the tab tap so the page exists.
        MyFragment me = RewardsSupport.page(a, 2);
        RewardsSupport.tap(me.requireView().findViewById(R.id.ctl_redeem));
        // The dialog is found by its tag in the Me page's child manager, and is null if the tap
        // did not show it.
        return (RedeemDialog) me.getChildFragmentManager().findFragmentByTag("RedeemDialog");
    }
}
