/*
 * Checks the daily sign-in for a returning user: it records the server's gold, opens the dialog
 * from the home gift icon, signs in, and expects the button to show the signed text and turn off,
 * both the server and ConfigConst to gain 10 coins, and the streak line to read one day. After the
 * dialog is dismissed, opening it again must give a button that is already off, so the signed
 * state outlives the first dialog. open() is the shared step that taps the gift and finds the
 * dialog by its "SignInDialog" tag.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.altavio.bingtian.haokan.app.widget.dialog.SignInDialog;
import com.altavio.bingtian.haokan.data.ConfigConst;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J22: the home gift icon opens the sign-in dialog; signing in adds the day's coins once, then the button stays off. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInOncePerDay() {
        ApiStubServer server = AppTestSupport.server();
        MeSupport.returningUser("signer");
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("sign-in info", () -> UserInfoManager.INSTANCE.getUserSignInfo() != null);
        // The token comes from the app after start-up rather than from returningUser.
        String token = UserInfoManager.INSTANCE.getToken();
        // The gold is a baseline, so the check stays relative: with 40 on the server, signing in
        // must give 50.
        int coins = ((Number) server.userInfo(token).get("gold")).intValue();

        TextView button = open(a);
        assertTrue(button.isEnabled());
        RewardsSupport.tap(button);
        AppTestSupport.waitUntil("signed", () -> a.getString(R.string.tv_has_sign).equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        assertEquals(coins + 10, ((Number) server.userInfo(token).get("gold")).intValue());
        // The app-side total must match the server's, not only the button state.
        assertEquals(coins + 10, ConfigConst.INSTANCE.getGOLD());
        SignInDialog dialog = (SignInDialog) RewardsSupport.main(a).getChildFragmentManager().findFragmentByTag("SignInDialog");
        assertEquals("Check-in streak: 1 day", dialog.getStreakText().getText().toString());

        dialog.dismiss();
        AppTestSupport.idle();
        // A fresh dialog is opened so the disabled state is read from reloaded data, not from the
        // old view.
        TextView again = open(a);
        assertFalse(again.isEnabled());
        assertEquals(a.getString(R.string.tv_has_sign), again.getText().toString());
    }

    /**
     * Uses the first home page's gift icon; requireView throws if the dialog has no view yet.
     */
    private static TextView open(MainActivity a) {
        HomeNewUiFragment home = RewardsSupport.page(a, 0);
        RewardsSupport.tap(((FragmentHomeNewUiBinding) home.getBinding()).imgGift);
        SignInDialog dialog = (SignInDialog) home.getParentFragmentManager().findFragmentByTag("SignInDialog");
        return dialog.requireView().findViewById(R.id.signTv);
    }
}
