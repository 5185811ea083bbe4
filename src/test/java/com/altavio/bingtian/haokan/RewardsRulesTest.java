/*
 * Checks the refusals in four flows: redeem, welcome claim, sign-in and rating. Each test sets up
 * the server state that causes the refusal, taps the real control through RewardsSupport.tap, and
 * checks the toast, the dialog or button state, and the server-side balance or calls.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.altavio.bingtian.haokan.app.widget.dialog.NoAdDialog;
import com.altavio.bingtian.haokan.app.widget.dialog.RedeemDialog;
import com.altavio.bingtian.haokan.app.widget.dialog.SignInDialog;
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** Refusals the reward jobs rest on: the server's error codes and the dialogs' own input checks. */
@RunWith(RobolectricTestRunner.class)
public class RewardsRulesTest {

    /** J23: an empty code never reaches the server; an unknown one gets the failure toast. */
    @Test
    public void redeemRefusesEmptyAndUnknownCodes() {
        ApiStubServer server = AppTestSupport.server();
        MeSupport.returningUser("redeem-rules");
        MainActivity a = AppTestSupport.launch().get();
        RedeemDialog dialog = RedeemSteps.open(a);
        // The edit box is still empty here, so the dialog answers with its input hint toast and
        // never calls the endpoint.
        RewardsSupport.tap(dialog.requireView().findViewById(R.id.duihuan_tv));
        assertEquals(a.getString(R.string.redeem_dialog_input_hint), RewardsSupport.toast());
        assertFalse(server.requests().contains("user/userKbCouponPrize"));

        ((EditText) dialog.requireView().findViewById(R.id.edit)).setText("NOSUCHCODE");
        RewardsSupport.tap(dialog.requireView().findViewById(R.id.duihuan_tv));
        // An unknown code does reach the server, and its refusal is shown with the my_redeem_fail
        // string.
        AppTestSupport.waitUntil("refusal", () -> a.getString(R.string.my_redeem_fail).equals(RewardsSupport.toast()));
    }

    /** J24: 4105 (not eligible) keeps the dialog with the error toast; 4104 (already claimed) closes it. */
    @Test
    public void welcomeClaimRefusals() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("welcome-rules");
        MainActivity a = AppTestSupport.launch().get();
        NoAdDialog dialog = WelcomeSteps.dialog(a);
        // VIP level 7 is what the server refuses with 4105 (not eligible); it is set after the
        // dialog is up.
        server.setVip(token, 7);
        RewardsSupport.tap(dialog.requireView().findViewById(R.id.rtl_claim));
        // Both refusal codes surface as the network_connection_error toast; the dialog's state
        // tells them apart.
        AppTestSupport.waitUntil("4105", () -> a.getString(R.string.network_connection_error).equals(RewardsSupport.toast()));
        assertTrue(dialog.isAdded());

        server.setVip(token, 0);
        // Resetting VIP and claiming the bonus directly on the server makes the next in-app claim
        // an already-claimed one (4104).
        server.call(token, "AdReplacementCoupon/installBonus", "{}");
        RewardsSupport.tap(dialog.requireView().findViewById(R.id.rtl_claim));
        AppTestSupport.waitUntil("4104", () -> !dialog.isAdded());
        assertEquals(a.getString(R.string.network_connection_error), RewardsSupport.toast());
    }

    /** J22: a dialog opened before the day's sign-in happened elsewhere gets 2001: error toast, button back on. */
    @Test
    public void secondSignInTheSameDayIsRefused() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("sign-rules");
        MainActivity a = AppTestSupport.launch().get();
        HomeNewUiFragment home = RewardsSupport.page(a, 0);
        // The gift opens the sign-in dialog only once the sign-in info is loaded.
        AppTestSupport.waitUntil("sign-in info", () -> com.altavio.bingtian.haokan.data.manager.UserInfoManager.INSTANCE.getUserSignInfo() != null);
        RewardsSupport.tap(((FragmentHomeNewUiBinding) home.getBinding()).imgGift);
        SignInDialog dialog = (SignInDialog) home.getParentFragmentManager().findFragmentByTag("SignInDialog");
        TextView button = dialog.requireView().findViewById(R.id.signTv);
        // The day's sign-in is made on the server after the dialog opened, so the dialog's tap is
        // a second sign-in and gets 2001.
        server.call(token, "WechatPay/userAbroadSign", "{}");
        // Gold is read after the server-side sign-in, so an unchanged value shows the refused tap
        // granted nothing.
        int coins = ((Number) server.userInfo(token).get("gold")).intValue();

        RewardsSupport.tap(button);
        AppTestSupport.waitUntil("refusal", () -> a.getString(R.string.network_connection_error).equals(RewardsSupport.toast()));
        // The sign button must be enabled again after the refusal.
        assertTrue(button.isEnabled());
        assertEquals(coins, ((Number) server.userInfo(token).get("gold")).intValue());
    }

    /** J31: fewer than five stars, down to one, are stored and thanked for, with no Play review request. */
    @Test
    public void fewerStarsAreThankedWithoutAReview() {
        android.app.Dialog prompt = RateAppTest.promptOnTheThirdDay();
        RateAppTest.rate(prompt, 1);
        // The default of -1 tells a stored 0 (one star, position 0) apart from nothing stored.
        assertEquals(0, (int) com.free.baselib.util.MMKVUtils.getInstance().decodeInt("evaluateDialog", -1));
        assertEquals(prompt.getContext().getString(R.string.thanks_for_your_review), RewardsSupport.toast());
        // No PlayCore log at all means no review was requested.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PlayCore").isEmpty());
    }
}
